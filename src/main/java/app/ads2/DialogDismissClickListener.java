/*
 * Click listener that closes the LayoutDialog it holds; the class-picker dialog attaches it to its
 * close icon, so a tap there also fires that dialog's dismiss listeners.
 */
package app.ads2;

import android.view.View;

import app.ui.dialog.LayoutDialog;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final LayoutDialog dialog;

    public DialogDismissClickListener(LayoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$d");
        dialog.dismiss();
    }
}
