package app;

import app.network2.GameKitCore;

/**
 * Holds the shared instance of the configuration.
 */
public class AppConfigHolder {
    /**
     * Stays null until something assigns it; SimpleCallback reads it without a null check.
     */
    public static GameKitCore config;

    public static GameKitCore getConfig() {
        return config;
    }
}
