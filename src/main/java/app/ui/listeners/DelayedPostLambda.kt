/*
 * Waits 600 ms after the loading dialog is handed in, then posts VoucherLimitRunnable on the main
 * thread with that dialog and the purchase screen.
 */
package app.ui.listeners

import app.profile.dialogs.LoadingDialog
import app.util.mainHandler
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity

class DelayedPostLambda(
    private val activity: PurchaseActivity
) : (LoadingDialog) -> Unit {

    override fun invoke(it: LoadingDialog) {
        mainHandler.postDelayed(VoucherLimitRunnable(it, activity), 600)
    }
}
