package app;

import app.network2.AbrStudioCore;

/**
 * Holds the shared instance of the configuration.
 */
public class AppConfigHolder {
    /**
     * Stays null until something assigns it; SimpleCallback reads it without a null check.
     */
    public static AbrStudioCore config;

    public static AbrStudioCore getConfig() {
        return config;
    }
}
