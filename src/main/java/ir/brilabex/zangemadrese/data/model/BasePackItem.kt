/*
 * Purchasable pack with a fixed image, title, price and id, plus mutable fields that are set after
 * construction. Of those fields, productID, isLanguagePack, level and whichClass decide the sku.
 * Both iTitle and iDescription return title, and iToken returns productID or an empty string. The
 * other interface getters return constants and never read isOffer or oldPrice.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

open class BasePackItem(
    val image: String,
    val title: String,
    val price: Long,
    val id: String? = null,
) : IPurchasingItem, Serializable {

    var whichClass: Int = -1

    var productID: String? = null

    var isOffer: Boolean = false

    var level: Int = 0

    var isLanguagePack: Boolean = false

    var combinedPackItem: BasePackItem? = null

    var isArashAna: Boolean = false
    var gradeId: String? = null

    var oldPrice: Int = 0

    override val iDescription: String
        get() {
        return title
    }

    override val iToken: String
        get() {
        return productID ?: ""
    }

    override val iPrice: Long
        get() {
        return price
    }

    /**
     * A non-empty productID is used as is. A language pack builds "aa-t1" plus "l" and the level,
     * and appends "k" and whichClass only when whichClass > 0, so level 2 with class 3 gives
     * "aa-t1l2k3". Any other item gives "sku-0" plus whichClass, so the default -1 gives
     * "sku-0-1".
     */
    override val sku: String
        get() {

        val sb = StringBuilder()
        if (!productID.isNullOrEmpty()) {
            sb.append(productID)
        } else if (isLanguagePack) {
            sb.append("aa-t1")
            sb.append("l$level")
            if (whichClass > 0)
                sb.append("k$whichClass")
        } else {
            sb.append("sku")
            sb.append("-0$whichClass")
        }
        return sb.toString()
    }

    override val iCoins: Int
        get() {
        return 0
    }

    override val iTitle: String
        get() {
        return title
    }

    override val iIsOffer: Boolean
        get() {
        return false
    }

    override val iOldPrice: Long
        get() {
        return 0
    }

    override val iGroupName: String
        get() {
        return ""
    }

    override val iOffer: Offer?
        get() {
        return null
    }
}
