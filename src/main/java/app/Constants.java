package app;

/**
 * The SDK constants.
 */
public final class Constants {
    /**
     * Boxed Integer, so == against another Integer compares references, not values.
     */
    public static final Integer VERSION = 4;
}
