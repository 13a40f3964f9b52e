package app.payment

import androidx.lifecycle.Observer
import app.data.viewmodel.StoreViewModel
import ir.brilabex.zangemadrese.data.model.IPurchasingItem

/** With the faktor token from the server the store purchase flow starts; without it the purchase fails. */
class FaktorObserver(
    private val manager: PurchaseManager,
    private val product: IPurchasingItem,
    private val viewModel: StoreViewModel,
) : Observer<Result<String?>> {
    override fun onChanged(result: Result<String?>) {
        if (result.isFailure)
            manager.purchaseStatus.postValue(PaymentHandler.Status(isFailure = true, error = result.exceptionOrNull()))
        else
            PurchaseManager.launchPurchaseFlow(manager, product, viewModel, result.getOrNull() ?: "")
    }
}
