// Stand-in for the Metrix SDK's MetrixConfig (Metrix is not on Maven Central): holds the settings.
package ir.dorravo.sdk;

import android.app.Application;

public class MetrixConfig {
    public final Application application;
    public final String appId;
    public String store;
    public long[] appSecret;
    public boolean screenFlowsAutoFill, logging;
    public int logLevel;

    public MetrixConfig(Application application, String appId) {
        this.application = application;
        this.appId = appId;
    }

    public void setScreenFlowsAutoFill(boolean on) { screenFlowsAutoFill = on; }
    public void setStore(String store) { this.store = store; }
    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
        appSecret = new long[]{secretId, info1, info2, info3, info4};
    }
    public void enableLogging(boolean on) { logging = on; }
    public void setLogLevel(int level) { logLevel = level; }
}
