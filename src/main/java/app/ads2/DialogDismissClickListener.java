package app.ads2;

import android.view.View;

import app.ui.dialog.LayoutDialog;
import kotlin.jvm.internal.Intrinsics;
import h.b.a.o_2;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final LayoutDialog dialog;

    public DialogDismissClickListener(LayoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        o_2 dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$d");
        dialog.dismiss();
    }
}
