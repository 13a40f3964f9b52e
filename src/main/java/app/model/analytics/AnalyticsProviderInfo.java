package app.model.analytics;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** One provider's entry in the config's analytics map: its key and extra settings. */
public class AnalyticsProviderInfo {
    @SerializedName("key")
    private String key;
    @SerializedName("extras")
    private Map<String, Object> extras;

    public String getKey() { return key; }
    public Map<String, Object> getExtras() { return extras; }
}
