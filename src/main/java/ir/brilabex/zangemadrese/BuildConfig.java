package ir.brilabex.zangemadrese;

/**
 * The build settings that the code reads. This build is the "google" flavor, the one the purchase
 * screens name.
 */
public final class BuildConfig {
    public static final String FLAVOR = "google";

    private BuildConfig() {
    }
}
