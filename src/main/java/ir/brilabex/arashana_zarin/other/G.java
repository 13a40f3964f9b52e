package ir.brilabex.arashana_zarin.other;

import android.content.Context;

/** The context the old store builds its helpers and register dialog with (set by the screen that uses it). */
public class G {
    public static Context context;
}
