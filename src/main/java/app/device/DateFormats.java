package app.device;

import k.f.e.k_2;
import k.f.e.l_2;

public class DateFormats {

    /**
     * Built once at class load and shared by every caller. Dates use day-month-year with a 12-hour
     * hour field.
     */
    public static final k_2 dateFormat;

    static {
        l_2 builder = new l_2();
        builder.g = "dd-MM-yyyy hh:mm:ss";
        dateFormat = builder.a();
    }

}
