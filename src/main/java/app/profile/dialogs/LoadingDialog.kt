/*
 * Sets up a non-cancelable loading dialog with no dimming and no window background. The companion
 * helper shows one and passes it straight to the caller's function, which is then responsible for
 * dismissing it.
 */
package app.profile.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import ir.brilabex.arashana_zarin.R

class LoadingDialog(context: Context) : Dialog(context) {

    init {
        setContentView(R.layout.dialog_loading)
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, which the first show() triggers after init has already set the
        // content.
        window?.setDimAmount(0.0f)
        window?.setBackgroundDrawable(null)
    }

    companion object {

        @JvmStatic
        fun showLoadingDialog(context: Context, dismisser: (LoadingDialog) -> Unit) {
            val dialog = LoadingDialog(context)
            with(dialog) {
                show()
            }

            // Called synchronously right after show(), so dismisser must keep the dialog if it
            // dismisses it later.
            dismisser(dialog)
        }

    }
}
