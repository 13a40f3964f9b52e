/*
 * Forwards a tap to the owning CoinUseDialog's close callback, passing the dialog itself so the
 * callback can act on it.
 */
package app.profile.dialogs;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackInvokeClick implements View.OnClickListener {
    public final CoinUseDialog owner;

    public CallbackInvokeClick(CoinUseDialog coinUseDialog) {
        this.owner = coinUseDialog;
    }

    @Override
    public final void onClick(View it) {
        CoinUseDialog owner = this.owner;
        Function1<? super CoinUseDialog, Unit> callback = owner.getOnCloseCallback();
        // With no close callback set, the tap is ignored and nothing here dismisses the dialog.
        if (callback != null) {
            callback.invoke(owner);
        }
    }
}
