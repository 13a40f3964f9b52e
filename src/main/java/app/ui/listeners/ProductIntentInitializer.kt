/*
 * Puts the given product into an intent under "product", along with a StoreSection titled from
 * R.string.hazelnut_science under "section".
 */
package app.ui.listeners

import android.content.Intent
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.RemoteProduct
import ir.brilabex.zangemadrese.data.model.StoreSection
import app.util.getStringRes

internal class ProductIntentInitializer(private val product: RemoteProduct):
    (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("product", product)
        intent.putExtra("section", StoreSection(R.string.hazelnut_science.getStringRes()))
    }

}
