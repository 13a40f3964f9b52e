/*
 * Forwards a tap to the CoinUseDialog's pay callback with the dialog as argument. When no pay
 * callback is set, the tap does nothing and the dialog stays open.
 */
package app.profile.dialogs;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecondCallbackClick implements View.OnClickListener {
    public final CoinUseDialog owner;

    public SecondCallbackClick(CoinUseDialog coinUseDialog) {
        this.owner = coinUseDialog;
    }

    @Override
    public final void onClick(View it) {
        CoinUseDialog owner = this.owner;
        Function1<? super CoinUseDialog, Unit> callback = owner.getOnPayCallback();
        if (callback != null) {
            callback.invoke(owner);
        }
    }
}
