package app.ui.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import d.a.a.a.x0.m.k1.c;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the fixed wa.me contact link from SettingsFragment.
 */
public final class WhatsAppContactClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public WhatsAppContactClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        int zero = SettingsFragment.ZERO;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        FragmentActivity activity = settingsFragment.k();
        // When k() returns null the click is ignored, so c.H never gets a null activity.
        if (activity != null) {
            c.H(activity, "https://wa.me/980000000000");
        }
    }
}
