/*
 * Handles the result of the phone-and-code login request on LoginFragment, after dismissing the
 * loading dialog. An OK response replaces the fragment container with a VerifyFragment that
 * carries the submitted code and phone, and the transaction is added to the back stack. A failed
 * response shows a dialog when its single result has status 205, and otherwise shows a toast with
 * the server's message or a default error.
 */
package app.login.verify;

import android.widget.Toast;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.remote.BaseResponse;

import app.profile.dialogs.LoadingDialog;
import app.util.AppExtensionsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultObserver implements Observer {
    public final LoadingDialog dialog;
    public final LoginFragment fragment;
    public final String code;
    public final String phone;

    public LoginResultObserver(LoadingDialog dialog, LoginFragment fragment, String code, String phone) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.code = code;
        this.phone = phone;
    }

    @Override
    public final void onChanged(Object o) {
        Dialog ld = dialog;
        LoginFragment fragment = this.fragment;
        String code = this.code;
        String phone = this.phone;
        Result r = (Result)o;
        Intrinsics.checkNotNullParameter(ld, "$ld");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(code, "$code");
        Intrinsics.checkNotNullParameter(phone, "$phone");
        ld.dismiss();
        Intrinsics.checkNotNullExpressionValue(r, "result");
        Object o1 = AppExtensionsKt.resultValue(r);
        // Success needs a non-Failure, non-null value whose isResultOK is true; a Failure or a
        // null response counts as not successful.
        boolean success = ((BaseResponse) (o1 instanceof Result.Failure ? null : o1)) != null ? (((BaseResponse) (o1 instanceof Result.Failure ? null : o1)).isResultOK()) : (false);

        if (success) {
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            VerifyFragment fragment2 = new VerifyFragment();
            // The arguments are attached before the fragment is placed in the transaction, so it
            // holds the code and phone under the keys "code" and "phone" from the start.
            AppExtensionsKt.withArguments(fragment2, new Pair<String, String>("code", code), new Pair<String, String>("phone", phone));
            fragmentTransaction.replace(R.id.fragment_container, fragment2);
            // Adding the replace to the back stack lets a back press return from the verify screen
            // to this login screen.
            fragmentTransaction.addToBackStack((String)null);
            fragmentTransaction.commit();
        } else{
            Object o3 = AppExtensionsKt.resultValue(r);
            BaseResponse response = (BaseResponse) (o3 instanceof Result.Failure ? null : o3);
            BaseResponse.Result singleResult;
            // status 205: the account is already logged in on another device
            boolean multiple = response != null
                    && (singleResult = response.getSingleResult()) != null
                    && singleResult.getStatusCode() == 205;

            if (multiple) {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setMessage(R.string.login_error_multiple_session);
                // With a null listener, the OK button only closes the dialog.
                AlertDialog.Builder positiveBuilder = builder.setPositiveButton(R.string.ok, null);
                Intrinsics.checkNotNullExpressionValue(positiveBuilder,
                        "Builder(requireContext())\n                                    .setMessage(R.string.login_error_multiple_session)\n                                    .setPositiveButton(R.string.ok, null)");
                positiveBuilder.show();
            } else {
                o3 = AppExtensionsKt.resultValue(r);
                BaseResponse failed = (BaseResponse) (o3 instanceof Result.Failure ? null : o3);
                String message = failed == null ? null : failed.getResultMessage();
                // A Failure value or a response without a message shows error_try_again.
                Toast.makeText(fragment.requireContext(), message != null ? message : AppExtensionsKt.getStringRes(R.string.error_try_again), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
