/*
 * Opens a WhatsApp chat through a fixed link from the store screen by starting a view intent on
 * the fragment's activity.
 */
package app.ui.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppSupportClickListener implements View.OnClickListener {
    public final StoreFragment fragment;

    public WhatsAppSupportClickListener(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StoreFragment storeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(storeFragment, "this$0");
        FragmentActivity activity = storeFragment.getActivity();
        // When getActivity() returns null the click is ignored, so the link never gets a null activity.
        if (activity != null) {
            // Starting from an activity context needs no new-task flag, unlike starting from a
            // non-activity context.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/980000000000")));
        }
    }
}
