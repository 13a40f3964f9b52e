package app.network2;

import java.util.Date;

/** The SDK's clock for notification times and request signing. */
public class TimeManager {
    public static final TimeManager instance = new TimeManager();

    public Date getServerTime() {
        return new Date();
    }
}
