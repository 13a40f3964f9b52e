package app.ui.listeners;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.LessonActivity;

/**
 * Works on the lesson screen's bottom_nav view; findViewById gives null if the current layout
 * lacks that id.
 */
public final class BottomNavHideRunnable implements Runnable {
    public final LessonActivity activity;

    @Override
    public final void run() {
        final AppCompatActivity appCompatActivity;
        appCompatActivity = this.activity;
        int defaultCode = LessonActivity.DEFAULT_CODE;
        BottomNavigationView bn = appCompatActivity.findViewById(R.id.bottom_nav);
        k.f.b.f.q.d_2.B3(bn);
    }

    public BottomNavHideRunnable(LessonActivity activity) {
        this.activity = activity;
    }

}
