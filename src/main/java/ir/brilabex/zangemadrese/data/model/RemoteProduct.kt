/*
 * Holds a product parsed from JSON and serves it as an IPurchasingItem, mostly forwarding raw
 * fields. The optional offer drives price, old price, sku and offer flags: without it price and
 * name are used as they are, with it Offer derives new ones from them.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class RemoteProduct(
    @SerializedName("producttoken") val productToken: String,
    @SerializedName("name") val name: String,
    @SerializedName("price") var price: Int,
    @SerializedName("imageurl") val imageUrl: String,
    @SerializedName("description") val description: String,
    @SerializedName("iconurl") val iconUrl: String,
    @SerializedName("groupname") val groupName: String,
    @SerializedName("grouptoken") val groupToken: String,
    @SerializedName("isfeatured") val isFeatured: Int,
    @SerializedName("offertoken") val offerToken: String,
    @SerializedName("menuid") val menuId: String,
    @SerializedName("sekke") val sekke: Int
) : IPurchasingItem, Serializable {
    /**
     * Body properties, ignored by data-class equality and copy; offer stays null until assigned.
     */
    var offer: Offer? = null
    var oldPrice: Int = 0
    var isPurchased: Boolean = false
    override val iToken: String
        get() = productToken
    override val iTitle: String
        get() = description
    override val iPrice: Long
        get() = if (offer == null) price.toLong() else offer!!.newPrice(price.toLong())
    override val iIsOffer: Boolean
        get() = offer != null
    /**
     * With an offer the raw price becomes the old price: price 5000 gives iOldPrice 5000 next to
     * iPrice newPrice(5000); without one, 0.
     */
    override val iOldPrice: Long
        get() = if (offer == null) 0 else price.toLong()
    override val iIconUrl: String
        get() = iconUrl
    override val iImageUrl: String
        get() = imageUrl
    override val iCoins: Int
        get() = sekke
    override val iOffer: Offer?
        get() = offer
    override val iDescription: String
        get() = description
    override val iGroupName: String
        get() = groupName
    override val sku: String
        get() = if (offer == null) name else offer!!.newSku(name)
    val isOffer: Boolean
        get() = offer != null
}
