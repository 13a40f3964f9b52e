/*
 * Hands the dialog's current input text to its confirm callback, if one is set, on click.
 */
package app.ui.dialog

import android.view.View

class ActionClickListener(val dialog: InputDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.confirmCallback?.invoke(dialog.inputEditText.text.toString())
    }
}
