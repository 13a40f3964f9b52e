package app.ui.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import d.a.a.a.x0.m.k1.c;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the fixed wa.me support link from StoreFragment.
 */
public final class WhatsAppSupportClickListener implements View.OnClickListener {
    public final StoreFragment fragment;

    public WhatsAppSupportClickListener(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StoreFragment storeFragment = this.fragment;
        int zero = StoreFragment.ZERO;
        Intrinsics.checkNotNullParameter(storeFragment, "this$0");
        FragmentActivity activity = storeFragment.k();
        // When k() returns null the click is ignored, so c.H never gets a null activity.
        if (activity != null) {
            c.H(activity, "https://wa.me/980000000000");
        }
    }
}
