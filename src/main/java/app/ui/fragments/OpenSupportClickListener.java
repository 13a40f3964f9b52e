package app.ui.fragments;

import android.view.View;

import d.a.a.a.x0.m.k1.c;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows CallUsFragment from SettingsFragment's stacked activity.
 */
public final class OpenSupportClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public OpenSupportClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        int zero = SettingsFragment.ZERO;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        // Each click creates a new CallUsFragment instance.
        c.Q(settingsFragment.getStackedActivity(), new CallUsFragment(), false, 2, null);
    }
}
