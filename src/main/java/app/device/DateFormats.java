package app.device;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class DateFormats {

    /**
     * Built once at class load and shared by every caller. Dates use day-month-year with a 12-hour
     * hour field.
     */
    public static final Gson dateFormat;

    static {
        dateFormat = new GsonBuilder().setDateFormat("dd-MM-yyyy hh:mm:ss").create();
    }

}
