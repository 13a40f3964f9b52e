/*
 * Handles the voucher status answer. It always closes the loading dialog first. An accepted code
 * becomes an Offer on the purchased product, and the voucher controls are locked; any other
 * outcome shows a retry toast.
 */
package app.ui.listeners

import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.profile.dialogs.LoadingDialog
import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.Offer
import ir.brilabex.zangemadrese.data.model.RemoteProduct
import ir.brilabex.zangemadrese.data.remote.VocherResponse
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity

class ApplyVoucherObserver(
    private val dialog: LoadingDialog,
    private val activity: PurchaseActivity,
    private val voucherCode: String
) : Observer<Any> {

    override fun onChanged(it: Any) {
        dialog.dismiss()
        // A failed Result and a payload of another type both become null here, so both end in the
        // toast branch.
        val response = (it as Result<*>).getOrNull() as? VocherResponse
        val status = response?.status?.firstOrNull()
        // Only the first status entry is checked, and an empty status list counts as a rejection.
        if (status != null && status.vocherstatus) {
            // The offer is set only when the item is a RemoteProduct, but the list refresh and the
            // locking below run in either case.
            activity.item.also { item ->
                if (item is RemoteProduct) {
                    item.offer = Offer(status.vocherpercent, voucherCode)
                }
            }
            // The list is redrawn so its rows can show the new offer. Disabling both controls
            // afterwards stops a second code from being entered or applied.
            activity.findViewById<RecyclerView>(R.id.list_view).adapter?.notifyDataSetChanged()
            activity.findViewById<AppCompatTextView>(R.id.apply_code).isEnabled = false
            activity.findViewById<AppCompatTextView>(R.id.vocher_input).isEnabled = false
        } else {
            Toast.makeText(
                activity,
                ir.brilabex.arashana_zarin.R.string.error_try_again.getStringRes(),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
