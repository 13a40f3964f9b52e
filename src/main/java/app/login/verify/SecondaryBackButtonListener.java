/*
 * Forwards a click to the hosting activity's back handling for VerifyFragment.
 */
package app.login.verify;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryBackButtonListener implements View.OnClickListener {
    public final VerifyFragment fragment;
    public SecondaryBackButtonListener(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VerifyFragment fragment = this.fragment;
        int REQUEST_CODE = VerifyFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getActivity is null when the fragment is detached, so the back press is skipped then.
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) activity.onBackPressed();
    }
}
