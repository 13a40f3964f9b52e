package ir.brilabex.arashana_zarin.other;

import android.app.Activity;

public class ActivityHelper {
    /** Nothing to prepare for the old screens. */
    public static void setup(Activity activity) {
    }
}
