/*
 * Shows a coin dialog on a transparent window and wires three views to listener classes that each
 * receive the dialog: a close image, a coin layout and a pay layout. The two nullable callbacks
 * stay null until a caller sets them.
 */
package app.profile.dialogs

import android.app.Dialog
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R.id

class CoinUseDialog(context: Context) : Dialog(context) {

    var onCloseCallback: ((CoinUseDialog) -> Unit)? = null
    var onPayCallback: ((CoinUseDialog) -> Unit)? = null

    init {
        setContentView(R.layout.use_dialog_coin)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps do nothing, so closing goes only through the views wired
        // below.
        setCancelable(false)

        with(findViewById<ImageView>(id.btn_close1)) {
            setOnClickListener(DialogDismissClick(this@CoinUseDialog))
        }

        with(findViewById<FrameLayout>(id.layout_coin)) {
            val listener = CallbackInvokeClick(this@CoinUseDialog)
            setOnClickListener(listener)
        }

        with(findViewById<FrameLayout>(id.layout_dailog_pay)) {
            val listener = SecondCallbackClick(this@CoinUseDialog)
            setOnClickListener(listener)
        }
    }
}
