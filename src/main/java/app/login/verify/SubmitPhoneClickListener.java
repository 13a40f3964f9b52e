/*
 * Handles the submit click on LoginFragment. It reads and trims the code_input and phone_input
 * fields, treating null text as an empty string. Only a non-empty code together with a phone of at
 * least ten characters starts the request, shown behind the loading dialog through a
 * VerifyCodeLambda that carries the fragment, the code and the phone.
 */
package app.login.verify;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import ir.brilabex.arashana_zarin.R;

import app.profile.dialogs.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitPhoneClickListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public SubmitPhoneClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LoginFragment fragment = this.fragment;
        int REQUEST_CODE = LoginFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = fragment.getView();
        // Both field lookups need the fragment's view to exist; with a null root the cast gives
        // null and getText throws.
        Editable text1 = ((TextInputEditText) (root == null ? null : root.findViewById(R.id.code_input))).getText();
        String code;
        if (text1 == null) {
            code = "";
        } else {
            code = kotlin.text.StringsKt.trim((CharSequence) text1.toString()).toString();
            if (code == null) {
                code = "";
            }
        }
        root = fragment.getView();
        Editable text2 = ((TextInputEditText) (root == null ? null : root.findViewById(R.id.phone_input))).getText();
        String phone;
        if (text2 == null ) {
            phone = "";
        } else {
            phone = text2.toString();
            if (phone == null) {
                phone = "";
            } else {
                phone = kotlin.text.StringsKt.trim((CharSequence) phone).toString();
                if (phone == null) {
                    phone = "";
                }
            }
        }
        boolean codeEmpty;
        // Only emptiness is checked for the code, so even a one-character code passes this test.
        if (code.length() == 0) {
            codeEmpty = true;
        } else {
            codeEmpty = false;
        }
        // Example: a phone of " 1234567890 " trims to ten characters and is sent, "123456789" is
        // one short and is not, and an empty code blocks the request whatever the phone is.
        if (!codeEmpty && phone.length() >= 10) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            LoadingDialog.showLoadingDialog(context, new VerifyCodeLambda(fragment, code, phone));
        }
    }
}
