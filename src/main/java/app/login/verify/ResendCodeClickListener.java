/*
 * On click, shows the loading dialog with a SubmitCodeLambda for VerifyFragment, so the code can
 * be requested again.
 */
package app.login.verify;

import android.content.Context;
import android.view.View;

import app.profile.dialogs.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ResendCodeClickListener implements View.OnClickListener {
    public final VerifyFragment fragment;
    public ResendCodeClickListener(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        VerifyFragment fragment = this.fragment;
        int REQUEST_CODE = VerifyFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // No input field is read here; the lambda receives only the fragment.
        LoadingDialog.showLoadingDialog(context, new SubmitCodeLambda(fragment));
    }
}
