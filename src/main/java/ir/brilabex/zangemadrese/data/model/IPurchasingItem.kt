/*
 * Read-only contract for a purchasable item's price, offer, text and identifiers; iIconUrl,
 * iImageUrl and isBookModel default to empty or false.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

interface IPurchasingItem : Serializable {
    val iCoins: Int

    val iDescription: String?

    val iGroupName: String?

    val iIconUrl: String
        get() = ""

    val iImageUrl: String
        get() = ""

    val iIsOffer: Boolean

    val iOffer: Offer?

    val iOldPrice: Long

    val iPrice: Long

    val iTitle: String

    val iToken: String?

    val isBookModel: Boolean
        get() = false
    val sku: String
}
