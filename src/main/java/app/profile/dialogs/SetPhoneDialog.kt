/*
 * Phone entry dialog. The confirm button runs MobileSubmitClick, and FocusMobileInput is posted on
 * the main handler to run 500 ms after construction. onPhoneConfirmed stays null until a caller
 * sets it.
 */
package app.profile.dialogs

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import app.ui.dialog.LayoutDialog
import app.util.mainHandler
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R.id

class SetPhoneDialog(context: Context, theme: Int = 0) : LayoutDialog(context, R.layout.dialog_set_phone, theme) {

    var onPhoneConfirmed: ((mobile: String) -> Unit)? = null

    init {
        val btn = id.confirm_button
        findViewById<AppCompatTextView>(btn).setOnClickListener(MobileSubmitClick(this))
        mainHandler.postDelayed(FocusMobileInput(this), 500L)
    }
}
