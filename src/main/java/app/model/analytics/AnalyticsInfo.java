package app.model.analytics;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AnalyticsInfo {
    @SerializedName("providers")
    private Map<String, AnalyticsProviderInfo> providers;

    public Map<String, AnalyticsProviderInfo> getProviders() { return providers; }
}
