/*
 * Defines what a payment back end must provide: take activity results and new intents, start a
 * purchase from a parameter map, report progress as LiveData of Status, and release resources in
 * onDestroy. onNewIntent defaults to doing nothing.
 */
package app.payment

import android.content.Intent
import androidx.lifecycle.LiveData

interface PaymentHandler {

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onNewIntent(intent: Intent?) {
    }

    fun getStatus(): LiveData<Status>

    fun launchPurchase(params: Map<String, Any?>)

    fun onDestroy()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    data class Status(
            val isCanceled: Boolean = false,
            val isSuccess: Boolean = false,
            val isFailure: Boolean = false,
            val error: Throwable? = null,
            val token: String? = null
    )
}
