/*
 * Holds the full record of one book as Gson reads it from JSON keys such as "summery" and "sku",
 * and hands it to purchase code through IPurchasingItem. Most fields stay strings as received. The
 * interface getters give name, id, price and the market SKU their purchase roles, and return fixed
 * null, false, zero or true values for the rest.
 */
package ir.brilabex.zangemadrese.data.model.book

import com.google.gson.annotations.SerializedName
import ir.brilabex.zangemadrese.data.model.IPurchasingItem
import ir.brilabex.zangemadrese.data.model.Offer
import java.io.Serializable

data class BookDetails(
    @SerializedName("createdate") val createdate: String,
    @SerializedName("filesize") val filesize: String,
    @SerializedName("fileurl") val fileurl: String,
    @SerializedName("id") val id: String,
    @SerializedName("image") val image: String,
    @SerializedName("isfeatured") val isfeatured: String,
    @SerializedName("likecount") val likecount: String,
    @SerializedName("name") val name: String,
    @SerializedName("summery") val summary: String,
    @SerializedName("pagecount") val pagecount: String,
    @SerializedName("price") val price: Int,
    @SerializedName("printedprice") val printedprice: String,
    @SerializedName("promote") val promote: String,
    @SerializedName("promoteprice") val promoteprice: String,
    @SerializedName("publishdate") val publishdate: String,
    @SerializedName("publisher") val publisher: String,
    @SerializedName("sku") val marketSKU: String,
    @SerializedName("translator") val translator: String,
    @SerializedName("viewcount") val viewcount: String,
    @SerializedName("writer") val writer: String,
    @SerializedName("isPhysical") val isPhysical: String
) : Serializable, IPurchasingItem {
    fun isPdf(): Boolean {
        // Case-sensitive suffix test on the URL: "a/b.pdf" gives true, while "a/b.PDF" or a URL
        // with a query after ".pdf" gives false.
        return fileurl.endsWith(".pdf")
    }

    override val sku: String
        get() = marketSKU

    override val iGroupName: String?
        get() = null
    override val iIsOffer: Boolean
        get() = false
    override val iOffer: Offer?
        get() = null
    /**
     * Widens the Int price to Long, so 15000 becomes 15000L and cannot overflow.
     */
    override val iPrice: Long
        get() = price.toLong()
    override val iOldPrice: Long
        get() = 0L
    override val iTitle: String
        get() = name
    override val iToken: String
        get() = id
    override val iDescription: String?
        get() = null
    override val iCoins: Int
        get() = 0
    override val isBookModel: Boolean
        get() = true

}
