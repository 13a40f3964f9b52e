/*
 * Opens a fixed web address in a viewing app when clicked from settings.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class OpenWebsiteClick implements View.OnClickListener {
    public final SettingsFragment owner;

    public OpenWebsiteClick(SettingsFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        Fragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // getContext returns null once the fragment is detached; the click is then ignored rather
        // than throwing as requireContext would.
        Context context = owner.getContext();
        if (context != null) {
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("http://company.example/fa/")));
        }
    }
}
