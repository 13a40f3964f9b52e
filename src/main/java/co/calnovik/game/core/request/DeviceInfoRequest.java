/*
 * Gson request body carrying device and app identifiers. Each @SerializedName fixes the JSON key
 * independently of the Java field name, and @Keep stops shrinking tools from removing or renaming
 * the fields. Callers fill the fields through the setters before serializing.
 */
package co.calnovik.game.core.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public class DeviceInfoRequest {
    @SerializedName("adId")
    @Keep
    private String adId;
    @SerializedName("osVersion")
    @Keep
    private String osVersion;
    /**
     * Primitive fields default to 0 when never set and are always written, unlike null strings,
     * which Gson skips by default.
     */
    @SerializedName("androidSdkVersion")
    @Keep
    private int androidSdkVersion;
    @SerializedName("deviceId")
    @Keep
    private String deviceId;
    @SerializedName("imei")
    @Keep
    private String imei;
    @SerializedName("packageName")
    @Keep
    private String packageName;
    /**
     * No setter exists for storeName, so it stays null unless set by reflection and is then left
     * out of the JSON.
     */
    @SerializedName("storeName")
    @Keep
    private String storeName;
    @SerializedName("deviceBrand")
    @Keep
    private String deviceBrand;
    @SerializedName("deviceModel")
    @Keep
    private String deviceModel;
    @SerializedName("gameVersion")
    @Keep
    private String gameVersion;
    @SerializedName("gameVersionCode")
    @Keep
    private int gameVersionCode;

    public void setAndroidSdkVersion(int i) {
        this.androidSdkVersion = i;
    }

    public void setAdId(String id) {
        this.adId = id;
    }

    public void setGameVersionCode(int code) {
        this.gameVersionCode = code;
    }

    public void setDeviceBrand(String brand) {
        this.deviceBrand = brand;
    }

    public void setDeviceId(String id) {
        this.deviceId = id;
    }

    public void setDeviceModel(String model) {
        this.deviceModel = model;
    }

    public void setGameVersion(String version) {
        this.gameVersion = version;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
