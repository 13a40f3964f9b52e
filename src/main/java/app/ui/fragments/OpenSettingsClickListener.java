package app.ui.fragments;

import android.view.View;

import d.a.a.a.x0.m.k1.c;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows ChangeThemeFragment from SettingsFragment's stacked activity.
 */
public final class OpenSettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public OpenSettingsClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        int zero = SettingsFragment.ZERO;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        // Each click creates a new ChangeThemeFragment instance.
        c.Q(settingsFragment.getStackedActivity(), new ChangeThemeFragment(), false, 2, null);
    }
}
