package app;

/**
 * The header names for the Http requests.
 */
public class RequestHeaders {
    /**
     * The header names.
     */
    public static final String[] HEADER_NAMES = new String[]{
            "X-AppInstallId", "X-ApiKey", "X-PlayId",
            "X-DeviceInfo", "X-DataVersion", "Authorization",
            "X-SdkVersion", "Time",
    };

}
