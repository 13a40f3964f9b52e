/*
 * Stores the trimmed voucher text on the purchase screen and shows it in the voucher field, which
 * ApplyVoucherObserver later disables.
 */
package app.ui.listeners

import androidx.appcompat.widget.AppCompatTextView
import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity

class VoucherInputLambda(
    private val activity: PurchaseActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.voucherCode = it.trim()
        activity.voucherCode.let { code ->
            if (code.isNullOrEmpty()) {
                activity.findViewById<AppCompatTextView>(R.id.vocher_input).text =
                    ir.brilabex.arashana_zarin.R.string.vocher.getStringRes()
            } else {
                activity.findViewById<AppCompatTextView>(R.id.vocher_input).text = activity.voucherCode
            }
        }
    }
}
