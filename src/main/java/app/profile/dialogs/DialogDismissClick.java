/*
 * Dismisses the CoinUseDialog it was created with, without running either of that dialog's
 * callbacks.
 */
package app.profile.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClick implements View.OnClickListener {
    public final CoinUseDialog dialog;

    public DialogDismissClick(CoinUseDialog coinUseDialog) {
        this.dialog = coinUseDialog;
    }

    @Override
    public final void onClick(View it) {
        Dialog coinUseDialog = this.dialog;
        coinUseDialog.dismiss();
    }
}
