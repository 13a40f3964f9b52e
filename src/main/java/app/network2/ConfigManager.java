package app.network2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.model.GeneralResponse;
import app.device.DateFormats;
import app.device.Logger;

import java.util.Observer;
import java.util.WeakHashMap;

import com.google.gson.JsonSyntaxException;

/**
 * Holds the current SDK config and notifies the observers when it changes.
 */
public class ConfigManager {
    public GeneralResponse config = null;
    public Context context;
    /**
     * Observers are held weakly, so registering one does not keep it alive. notifying is true only
     * while updateConfig is calling them.
     */
    public WeakHashMap<Observer, Void> observers = new WeakHashMap<>();
    public boolean notifying = false;

    /**
     * Constructor.
     *
     * @param context      The application context.
     * @param initialJson  The initial config as json.
     */
    public ConfigManager(Context context, String initialJson) {
        // The application context is kept instead of the one passed in.
        this.context = context.getApplicationContext();

        // create an empty config, so something is set for the app even if nothing else is set!
        String emptyJson = "{\"version\":1}";
        // The initial or minimal config is applied first, without saving. The saved config then
        // replaces it only if it passes the version and timestamp rule in updateConfig.
        loadConfig(TextUtils.isEmpty(initialJson) ? emptyJson : initialJson, false);
        SharedPreferences preferences = this.context.getSharedPreferences("AbrStudio", 0);
        String savedJson = null;
        if (preferences != null) {
            savedJson = preferences.getString("AbrStudioSDK_config", null);
        }
        Logger.info("ConfigManager", "Loading initial config: " + savedJson);
        loadConfig(savedJson, false);
    }

    /**
     * Upgrade the current config, and notify other listeners.
     * Once a config is set, a new one is only accepted if its data version is higher
     * and its timestamp is positive.
     * The save field directly controls the saving.
     */
    public final void updateConfig(GeneralResponse newConfig, boolean save) {
        // The first config is always accepted; later ones need a strictly higher data version and
        // a positive timestamp. For example, with current version 3, a config at 3 is ignored, 4
        // with timestamp 0 is ignored, and 4 with timestamp 1 replaces it.
        if (config != null) {
            if (newConfig.getDataVersion() <= config.getDataVersion()
                    || newConfig.getTimestamp() <= 0)
                return;
        }
        GeneralResponse oldConfig = config;
        // Observers receive the previous config, which is null on the first update.
        synchronized (this) {
            Logger.info("ConfigManager", "Updating GameKitSDK config: " +
                    DateFormats.dateFormat.toJson(newConfig));
            config = newConfig;
            // Responses pass save as true; the constructor's loads pass false, so a stored config
            // is not written back on load.
            if (save) {
                Logger.info("ConfigManager", "Saving new config.");
                String configText = DateFormats.dateFormat.toJson(newConfig);
                SharedPreferences preferences = context.getSharedPreferences("AbrStudio", 0);
                if (preferences != null && !TextUtils.isEmpty("config")) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("AbrStudioSDK_config", configText);
                    editor.apply();
                }
            }
        }
        notifying = true;
        for (Observer observer : observers.keySet()) {
            observer.update(null, oldConfig);
        }
        notifying = false;
    }

    public final void loadConfig(String configJson, boolean save) {
        if (TextUtils.isEmpty(configJson))
            return;
        GeneralResponse data = null;
        try {
            data = DateFormats.dateFormat.fromJson(configJson, GeneralResponse.class);
        } catch (JsonSyntaxException ex) {
            Logger.error("ConfigManager", "convertToConfig: Failed to convert from json!", ex);
            Logger.info("ConfigManager", "Bad json: " + configJson);
        }
        if (data != null) {
            updateConfig(data, save);
        }
    }
}
