/*
 * Percent discount applied to a price and to an SKU.
 */
package ir.brilabex.zangemadrese.data.model

data class Offer(
        val percent: Int,
        val code: String? = null
) {
    fun newPrice(price: Long): Long {
        // Integer division truncates, so 999 at 15 percent gives 84915 / 100 = 849.
        return (price * (100 - percent) / 100)
    }
    fun newSku(baseSku: String): String = "${baseSku}_${percent}"
}
