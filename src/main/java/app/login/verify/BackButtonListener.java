/*
 * Forwards a click to the hosting activity's back handling for LoginFragment.
 */
package app.login.verify;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackButtonListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public BackButtonListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LoginFragment fragment = this.fragment;
        int REQUEST_CODE = LoginFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getActivity is null when the fragment is not attached; the back press is then skipped
        // rather than failing.
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) activity.onBackPressed();
    }
}
