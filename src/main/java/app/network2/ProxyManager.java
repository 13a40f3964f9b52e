package app.network2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * The process-wide ProxySelector that AbrApplication installs. It keeps the SDK's "useProxy" flag
 * (stored by the response interceptor in the "AbrStudio" preferences); no proxy server is
 * configured anywhere in the app, so every connection goes direct.
 */
public class ProxyManager extends ProxySelector {
    public static ProxyManager instance;

    public boolean useProxy;

    public ProxyManager(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("AbrStudio", 0);
        useProxy = Boolean.parseBoolean(preferences.getString("AbrStudioSDK_useProxy", "false"));
    }

    public void setUseProxy(boolean useProxy) {
        this.useProxy = useProxy;
    }

    public void log(String message) {
        Log.d("ProxyManager", message);
    }

    @Override
    public List<Proxy> select(URI uri) {
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
        log("Connection to " + uri + " failed: " + e);
    }
}
