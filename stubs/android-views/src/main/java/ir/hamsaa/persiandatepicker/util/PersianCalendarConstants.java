package ir.hamsaa.persiandatepicker.util;

public final class PersianCalendarConstants {
    /** Saturday first. */
    public static final String[] persianWeekDays = {
            "شنبه", "یک‌شنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنج‌شنبه", "جمعه"};
    public static final String[] persianMonthNames = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private PersianCalendarConstants() {
    }
}
