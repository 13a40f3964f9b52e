/*
 * Reports a purchase through Metrix.getInstance() under one event slug: as revenue in IRR with the
 * item's price and SKU when sendRevenue is true, otherwise as a plain event carrying the sku and
 * formatted price.
 */
package app.ads2

import app.util.formatToDecimal
import ir.brilabex.zangemadrese.data.model.IPurchasingItem
import ir.dorravo.sdk.Metrix

object PurchaseTracker {
    fun trackPurchase(product: IPurchasingItem, sendRevenue: Boolean) {
        if (sendRevenue) {
            val price = product.iPrice.toDouble()
            val sku = product.sku
            Metrix.getInstance().newRevenue("psgzt", price, "IRR", sku)
        } else {
            Metrix.getInstance().newEvent("psgzt", mapOf(
                "sku" to product.sku,
                "price" to
                    product.iPrice.formatToDecimal()
            ))
        }
    }
}
