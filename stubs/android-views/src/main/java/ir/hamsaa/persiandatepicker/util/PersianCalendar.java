package ir.hamsaa.persiandatepicker.util;

import java.util.GregorianCalendar;

/**
 * A GregorianCalendar read and set in the Persian (Jalali) calendar; months are 1-based.
 * The conversion is the 33-year-cycle arithmetic of the Jalali calendar (years 1 to 3177).
 */
public class PersianCalendar extends GregorianCalendar {
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    public PersianCalendar() {
        super();
    }

    public PersianCalendar(long millis) {
        super();
        setTimeInMillis(millis);
    }

    public void setPersianDate(int year, int month, int day) {
        int[] g = toGregorian(year, month, day);
        set(g[0], g[1] - 1, g[2]);
    }

    public int getPersianYear() {
        return persian()[0];
    }

    public int getPersianMonth() {
        return persian()[1];
    }

    public int getPersianDay() {
        return persian()[2];
    }

    public String getPersianMonthName() {
        return PersianCalendarConstants.persianMonthNames[getPersianMonth() - 1];
    }

    /** Saturday is day 0 of the Persian week. */
    public String getPersianWeekDayName() {
        return PersianCalendarConstants.persianWeekDays[get(DAY_OF_WEEK) % 7];
    }

    public String getPersianLongDate() {
        return getPersianWeekDayName() + "  " + getPersianDay() + "  " + getPersianMonthName() + "  " + getPersianYear();
    }

    private int[] persian() {
        return toPersian(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH));
    }

    /** {year, month, day} in the Jalali calendar for a Gregorian date. */
    public static int[] toPersian(int gy, int gm, int gd) {
        int jdn = g2d(gy, gm, gd);
        int jy = d2gYear(jdn) - 621;
        int[] cal = jalCal(jy);
        int k = jdn - g2d(cal[1], 3, cal[2]);
        if (k >= 0) {
            if (k <= 185) {
                return new int[]{jy, 1 + k / 31, k % 31 + 1};
            }
            k -= 186;
        } else {
            jy -= 1;
            k += 179;
            if (cal[0] == 1) k += 1;
        }
        return new int[]{jy, 7 + k / 30, k % 30 + 1};
    }

    /** {year, month, day} in the Gregorian calendar for a Jalali date. */
    public static int[] toGregorian(int jy, int jm, int jd) {
        int[] cal = jalCal(jy);
        int jdn = g2d(cal[1], 3, cal[2]) + (jm - 1) * 31 - (jm / 7) * (jm - 7) + jd - 1;
        int j = 4 * jdn + 139361631;
        j = j + ((4 * jdn + 183187720) / 146097 * 3 / 4) * 4 - 3908;
        int i = (j % 1461) / 4 * 5 + 308;
        int gd = (i % 153) / 5 + 1;
        int gm = (i / 153) % 12 + 1;
        int gy = j / 1461 - 100100 + (8 - gm) / 6;
        return new int[]{gy, gm, gd};
    }

    /** {leap (0 = leap year), Gregorian year of Farvardin 1, its day in March}. */
    private static int[] jalCal(int jy) {
        int gy = jy + 621, leapJ = -14, jp = BREAKS[0], jump = 0;
        if (jy < jp || jy >= BREAKS[BREAKS.length - 1]) {
            throw new IllegalArgumentException("Invalid Jalali year " + jy);
        }
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) break;
            leapJ = leapJ + jump / 33 * 8 + (jump % 33) / 4;
            jp = jm;
        }
        int n = jy - jp;
        leapJ = leapJ + n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) leapJ += 1;
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33;
        int leap = ((n + 1) % 33 - 1) % 4;
        if (leap == -1) leap = 4;
        return new int[]{leap, gy, march};
    }

    private static int g2d(int gy, int gm, int gd) {
        int d = (gy + (gm - 8) / 6 + 100100) * 1461 / 4 + (153 * ((gm + 9) % 12) + 2) / 5 + gd - 34840408;
        return d - (gy + 100100 + (gm - 8) / 6) / 100 * 3 / 4 + 752;
    }

    private static int d2gYear(int jdn) {
        int j = 4 * jdn + 139361631;
        j = j + ((4 * jdn + 183187720) / 146097 * 3 / 4) * 4 - 3908;
        int i = (j % 1461) / 4 * 5 + 308;
        int gm = (i / 153) % 12 + 1;
        return j / 1461 - 100100 + (8 - gm) / 6;
    }
}
