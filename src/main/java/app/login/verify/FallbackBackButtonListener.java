/*
 * Forwards a click to the hosting activity's back handling for LoginFragment, and does nothing
 * when the fragment has no activity.
 */
package app.login.verify;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackBackButtonListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public FallbackBackButtonListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        LoginFragment fragment = this.fragment;
        int REQUEST_CODE = LoginFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getActivity returns null once the fragment is detached, so the null check keeps the
        // click harmless then.
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) activity.onBackPressed();
    }
}
