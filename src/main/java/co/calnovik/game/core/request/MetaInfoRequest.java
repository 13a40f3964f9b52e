/*
 * Gson request body carrying the installed-app set, store name and appMetricaId, with fixed JSON
 * keys and fields kept under shrinking.
 */
package co.calnovik.game.core.request;

import androidx.annotation.Keep;

import java.util.Set;

import com.google.gson.annotations.SerializedName;

public class MetaInfoRequest {
    @SerializedName("installedApps")
    @Keep
    private Set<String> installedApps;
    @SerializedName("store")
    @Keep
    private String store;
    @SerializedName("appMetricaId")
    @Keep
    private String appMetricaId;

    /**
     * All fields are set only here; the set is stored as passed, not copied, so later changes to
     * it show up when serialized.
     */
    public MetaInfoRequest(String appMetricaId, String store, Set<String> installedApps) {
        this.appMetricaId = appMetricaId;
        this.store = store;
        this.installedApps = installedApps;
    }
}
