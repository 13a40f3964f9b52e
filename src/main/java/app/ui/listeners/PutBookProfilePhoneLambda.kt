/*
 * Copies the mobile number from RewardViewModel's current profile into the intent as "phone". If
 * no profile is loaded or it has no mobile, the intent stays unchanged.
 */
package app.ui.listeners

import android.content.Intent
import app.data.viewmodel.RewardViewModel
import ir.brilabex.zangemadrese.ui.activities.PurchaseBookActivity

class PutBookProfilePhoneLambda(
    private val activity: PurchaseBookActivity
) : (Intent) -> Unit {

    override fun invoke(dest: Intent) {
        val phone = activity.agentProvider.globalViewModelProvider.get(RewardViewModel::class.java).getProfile().value?.mobile
        phone?.let { dest.putExtra("phone", it) }
    }
}
