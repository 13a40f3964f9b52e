/*
 * On click, reads the verification code field from VerifyFragment's view and trims it. Only a code
 * of exactly five characters starts a request, shown behind the loading dialog through a
 * RequestCodeLambda that carries the fragment and the code.
 */
package app.login.verify;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import ir.brilabex.arashana_zarin.R;

import app.profile.dialogs.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CodeInputClickListener implements View.OnClickListener {
    public final VerifyFragment fragment;

    public CodeInputClickListener(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        VerifyFragment fragment = this.fragment;
        int REQUEST_CODE = VerifyFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = fragment.getView();
        // The fragment's view must exist, because a null root makes the cast yield null and
        // getText then throws.
        Editable text = ((TextInputEditText) (root == null ? null : root.findViewById(R.id.code_input))).getText();
        // String.valueOf turns a null text into "null", which is four characters long, so no
        // request is sent; " 12345 " trims to five characters and is sent.
        String code = String.valueOf(text != null ? StringsKt.trim((CharSequence) text) : null);
        if (code.length() == 5) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            LoadingDialog.showLoadingDialog(context, new RequestCodeLambda(fragment, code));
        }

    }
}
