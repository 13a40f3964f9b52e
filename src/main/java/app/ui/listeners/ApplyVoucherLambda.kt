/*
 * Runs while the loading dialog is shown. It asks the store API for the status of the entered
 * voucher code, using the token saved in preferences.
 */
package app.ui.listeners

import app.util.cache

import app.data.viewmodel.StoreViewModel
import app.profile.dialogs.LoadingDialog
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity

class ApplyVoucherLambda(
    private val activity: PurchaseActivity,
    private val code: String
) : (LoadingDialog) -> Unit {

    override fun invoke(dialog: LoadingDialog) {
        val storeVm = activity.agentProvider.globalViewModelProvider.get(StoreViewModel::class.java)
        storeVm.api.getVoucherStatus(
                code,
                storeVm.preferences.getString("token", "")!!
            ).cache(true)
            .observe(activity, ApplyVoucherObserver(dialog, activity, code))
    }
}
