/*
 * Opens the app's website in an external viewer from the settings screen by starting a view intent
 * on the fragment's context.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.View;

import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class WebsiteClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public WebsiteClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        // The null check on the captured fragment throws NullPointerException before any other
        // work if the fragment is missing.
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        Context context = settingsFragment.getContext();
        // When getContext() returns null the click is ignored, so the link never gets a null context.
        if (context != null) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://website.example/")));
        }
    }
}
