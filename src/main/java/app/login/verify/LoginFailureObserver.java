/*
 * Handles a request result on the verify screen. It dismisses the loading dialog and shows the
 * server's message whenever a response was returned, then starts the fragment's countdown if the
 * result holds no exception.
 */
package app.login.verify;

import ir.brilabex.arashana_zarin.R;
import android.widget.Toast;
import app.util.AppExtensionsKt;
import android.app.Dialog;

import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.data.remote.BaseResponse;

import app.profile.dialogs.LoadingDialog;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFailureObserver implements Observer {
    public final LoadingDialog dialog;
    public final VerifyFragment fragment;
    public LoginFailureObserver(LoadingDialog dialog, VerifyFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Dialog ld = this.dialog;
        VerifyFragment fragment = this.fragment;
        Result r = (Result)o;
        Intrinsics.checkNotNullParameter(ld, "$ld");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ld.dismiss();
        Intrinsics.checkNotNullExpressionValue(r, "r");
        Object o1 = AppExtensionsKt.resultValue(r);
        // A value that is a Result.Failure is treated as having no response, so no toast is shown
        // for it.
        BaseResponse response = (BaseResponse)(o1 instanceof Result.Failure ? null : o1);
        if (response != null) {
            String message = response.getResultMessage();
            // A response without a message falls back to error_try_again; the toast also shows for
            // successful responses.
            Toast.makeText(fragment.requireContext(), message != null ? message : AppExtensionsKt.getStringRes(R.string.error_try_again), Toast.LENGTH_SHORT).show();
        }
        // The countdown starts whenever no exception is present, regardless of whether the
        // response reports OK.
        if (AppExtensionsKt.resultException(r) == null) fragment.startCountdown();
    }

}
