/*
 * Clears the checked state of every item in the lesson screen's bottom navigation view when run,
 * so no tab appears selected.
 */
package app.ui.listeners;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.LessonActivity;

public final class BottomNavHideRunnable implements Runnable {
    public final LessonActivity activity;

    @Override
    public final void run() {
        final AppCompatActivity appCompatActivity;
        appCompatActivity = this.activity;
        BottomNavigationView bn = appCompatActivity.findViewById(R.id.bottom_nav);
        // Unchecks every item: the progress tab is outside the bottom nav.
        bn.getMenu().setGroupCheckable(0, true, false);
        for (int i = 0; i < bn.getMenu().size(); i++) {
            bn.getMenu().getItem(i).setChecked(false);
        }
        // Exclusive checking is restored afterwards so a later tap selects exactly one item again.
        bn.getMenu().setGroupCheckable(0, true, true);
    }

    public BottomNavHideRunnable(LessonActivity activity) {
        this.activity = activity;
    }

}
