/*
 * Toggles the soft keyboard for the code input field of VerifyFragment.
 */
package app.login.verify;

import android.view.View;

import ir.brilabex.arashana_zarin.R;

import app.util.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FocusCodeInputRunnable implements Runnable {
    public final VerifyFragment fragment;

    public FocusCodeInputRunnable(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VerifyFragment fragment = this.fragment;
        int REQUEST_CODE = VerifyFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = fragment.getView();
        View view = root == null ? null : root.findViewById(R.id.code_input);
        // This check throws when the fragment has no view or the view lacks code_input, so the
        // Runnable must run while the view exists.
        Intrinsics.checkNotNullExpressionValue(view, "code_input");
        AppExtensionsKt.toggleKeyboard(view);
    }
}
