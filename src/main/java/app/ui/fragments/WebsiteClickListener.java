package app.ui.fragments;

import android.content.Context;
import android.view.View;

import d.a.a.a.x0.m.k1.c;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the fixed website address from SettingsFragment.
 */
public final class WebsiteClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public WebsiteClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        int zero = SettingsFragment.ZERO;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        Context context = settingsFragment.n();
        // When n() returns null the click is ignored, so c.H never gets a null context.
        if (context != null) {
            c.H(context, "http://website.example/");
        }
    }
}
