/*
 * Handles the result of submitting the verification code, after dismissing the loading dialog. On
 * an OK response it sets RESULT_OK (-1) on the host activity, finishes it and toasts that login
 * succeeded. Otherwise it toasts the server's message when a response exists.
 */
package app.login.verify;

import app.util.AppExtensionsKt;
import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.remote.BaseResponse;

import app.profile.dialogs.LoadingDialog;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class LoginSuccessObserver implements Observer {
    public final LoadingDialog dialog;
    public final VerifyFragment fragment;
    public LoginSuccessObserver(LoadingDialog dialog, VerifyFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Dialog ld = dialog;
        VerifyFragment fragment = this.fragment;
        Result r = (Result)o;
        Intrinsics.checkNotNullParameter(ld, "$ld");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ld.dismiss();
        Intrinsics.checkNotNullExpressionValue(r, "result");
        Object o1 = AppExtensionsKt.resultValue(r);
        // A Failure value or a null response counts as unsuccessful, in the same way as in
        // LoginResultObserver.
        boolean success = ((BaseResponse) (o1 instanceof Result.Failure ? null : o1)) != null ? (((BaseResponse) (o1 instanceof Result.Failure ? null : o1)).isResultOK()) : (false);
        if (success){
            Activity activity = fragment.getActivity();
            // The result is set before finish so that the activity which started this screen
            // receives RESULT_OK.
            if (activity != null) activity.setResult(-1);

            activity = fragment.getActivity();
            if (activity != null) activity.finish();
            Toast.makeText(fragment.requireContext(), R.string.login_was_successful, Toast.LENGTH_LONG).show();
        } else{
            Object o2 = AppExtensionsKt.resultValue(r);
            BaseResponse response = (BaseResponse) (o2 instanceof Result.Failure ? null : o2);
            // Unlike LoginResultObserver, a Failure value or a null response shows no toast here
            // at all; only a present response gets its message or error_try_again.
            if (response != null) {
                String message = response.getResultMessage();
            Toast.makeText(fragment.requireContext(), message != null ? message : AppExtensionsKt.getStringRes(R.string.error_try_again), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
