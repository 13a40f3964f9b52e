/*
 * Opens the theme-change screen from settings by handing a ChangeThemeFragment to the activity's
 * tab switching.
 */
package app.ui.fragments;

import app.ui.navigation.TabChangeListener;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public OpenSettingsClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The stacked activity must implement TabChangeListener or the cast throws; a new fragment
        // is created on every click.
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        ((TabChangeListener) settingsFragment.getStackedActivity()).onTabChanged(new ChangeThemeFragment(), false);
    }
}
