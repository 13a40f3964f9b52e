package app.ads2;

import android.view.View;

import app.ui.dialog.LayoutDialog;
import d.x.c.j_2;
import h.b.a.o_2;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final LayoutDialog dialog;

    public DialogDismissClickListener(LayoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        o_2 dialog = this.dialog;
        j_2.e(dialog, "$d");
        dialog.dismiss();
    }
}
