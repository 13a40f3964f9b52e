package app.ads2

import ir.brilabex.zangemadrese.data.model.IPurchasingItem

object PurchaseTracker {
    fun trackPurchase(product: IPurchasingItem, sendRevenue: Boolean) {
        // With sendRevenue the price goes as a Double with the sku. Otherwise sku and price go as
        // event attributes under the same name.
        if (sendRevenue) {
            val price = product.iPrice.toDouble()
            val sku = product.sku
            // When this lookup yields null, no revenue is sent.
            ir.dorravo.b.a("Unable to send new revenue")?.let { metrixComponent ->
                val revenueSender = metrixComponent.b()
                val executor = revenueSender.c.c()
                val task = ir.dorravo.o.f_2(revenueSender, "psgzt", price, ir.dorravo.y.d_2.IRR, sku)
                k.f.b.f.q.d_2.k(executor, arrayOf<String>(), task)
            }
        } else {
            ir.dorravo.b.b("psgzt", mapOf(
                "sku" to product.sku,
                "price" to
                    d.a.a.a.x0.m.k1.c.b0(product.iPrice)
            ))
        }
    }
}
