/*
 * Closes the challenge categories activity whenever a bottom navigation item is selected,
 * whichever item it is.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.brilabex.zangemadrese.ui.activities.ChallengeCatsActivity;

public final class ChallengeCatsNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final ChallengeCatsActivity activity;

    @Override
    public final boolean onNavigationItemSelected(final MenuItem item) {
        final Activity activity;
        activity = this.activity;
        activity.finish();
        // Returning true tells the view to show the tapped item as selected.
        return true;
    }

    public ChallengeCatsNavListener(ChallengeCatsActivity activity) {
        this.activity = activity;
    }

}
