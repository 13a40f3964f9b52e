package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Each id lives in a ValueSlot and is mirrored into the "Vendor" preferences under a "VendorSDK_"
 * key.
 */
public class DeviceInfo {

    /**
     * Unlike the other slots, adId starts as null, which is why getAdId checks it first.
     */
    public ValueSlot<String> adId = null;
    public ValueSlot<String> imei = new ValueSlot<>();
    public ValueSlot<String> deviceId = new ValueSlot<>();
    public ValueSlot<String> appInstallId = new ValueSlot<>();

    /**
     * Unlike the other setters, a null imei is still written. Putting null removes the stored key.
     */
    public final void saveImei(Context context, String imei) {

        this.imei.value = imei;
        this.imei.isUnset = false;

        String thisImei = this.imei.get();

        SharedPreferences sharedPref = context.getSharedPreferences("Vendor", Context.MODE_PRIVATE);
        if (sharedPref != null && !TextUtils.isEmpty("imei")) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("VendorSDK_" + "imei", thisImei);

            editor.apply();
        }

    }

    /**
     * A null id marks the slot as set but leaves the stored preference unchanged.
     */
    public void saveDeviceId(Context context, String deviceId) {

        this.deviceId.value = deviceId;
        this.deviceId.isUnset = false;

        if (this.deviceId.get() != null){

            String thisDeviceId = this.deviceId.get();

            SharedPreferences sharedPref = context.getSharedPreferences("Vendor", Context.MODE_PRIVATE);
            if (sharedPref != null && !TextUtils.isEmpty("deviceId")) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("VendorSDK_" + "deviceId", thisDeviceId);

                editor.apply();
            }
        }

    }

    /**
     * A null id marks the slot as set but leaves the stored preference unchanged.
     */
    public final void saveAppInstallId(Context context, String appInstallId) {

        this.appInstallId.value = appInstallId;
        this.appInstallId.isUnset = false;

        if (this.appInstallId.get() != null) {

            String thisAppInstallId = this.appInstallId.get();

            SharedPreferences sharedPref = context.getSharedPreferences("Vendor", Context.MODE_PRIVATE);
            if (sharedPref != null && !TextUtils.isEmpty("appInstallId")) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("VendorSDK_" + "appInstallId", thisAppInstallId);

                editor.apply();
            }
        }
    }

    /**
     * Only the slot update runs under the lock. The null check and the preference write happen
     * outside it.
     */
    public final void saveAdId(Context context, String adId) {
        synchronized (this) {
            this.adId.value = adId;
            this.adId.isUnset = false;
        }

        if (this.adId.get() != null) {

            SharedPreferences sharedPref = context.getSharedPreferences("Vendor", Context.MODE_PRIVATE);
            if (sharedPref != null && !TextUtils.isEmpty("adId")) {
                SharedPreferences.Editor editor = sharedPref.edit();
                // Writes the argument, not the slot, which can differ if another thread saved in
                // between.
                editor.putString("VendorSDK_" + "adId", adId);
                editor.apply();
            }
        }
    }

    public String getImei() {
        return imei.get();
    }

    public String getDeviceId() {
        return deviceId.get();
    }

    public String getAppInstallId() {
        return appInstallId.get();
    }

    /**
     * Returns null both when no slot exists and when the slot is unset.
     */
    public String getAdId() {
        if (adId != null) {
            return adId.get();
        }
        return null;
    }

}
