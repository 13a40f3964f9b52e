/*
 * Describes one match as Gson reads it from JSON keys, can be passed between Android components as
 * a Parcelable, and offers itself for purchase through IPurchasingItem. The override block maps
 * the JSON fields onto the purchase properties, with fixed values where this model has no offer.
 */
package ir.brilabex.zangemadrese.data.model.match

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.brilabex.zangemadrese.data.model.IPurchasingItem
import ir.brilabex.zangemadrese.data.model.Offer
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. Gson sets fields by
 * reflection, so a missing JSON key can leave a non-null declared property holding null.
 */
@Parcelize
data class MatchDetail(

    @field:SerializedName("azmoonid")
    val azmoonid: String?,

    @field:SerializedName("description")
    val description: String,

    @field:SerializedName("duration")
    val duration: Long,

    @field:SerializedName("enddate")
    val enddate: Long,

    @field:SerializedName("enddateshamsi")
    val enddateshamsi: String,

    @field:SerializedName("endmessage")
    val endmessage: String,

    @field:SerializedName("fileurl")
    val fileurl: String,

    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("image")
    val image: String,

    @field:SerializedName("isarchive")
    val isarchive: String,

    @field:SerializedName("isfeatured")
    val isfeatured: String,

    @field:SerializedName("likecount")
    val likecount: String,

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("price")
    val price: Int,

    @field:SerializedName("promote")
    val promote: String?,

    @field:SerializedName("promoteprice")
    val promoteprice: String?,

    @field:SerializedName("questioncount")
    val questioncount: String,

    @field:SerializedName("sekke")
    val sekke: Int,

    @field:SerializedName("sku")
    val skuN: String,

    @field:SerializedName("startdate")
    val startdate: Long,

    @field:SerializedName("startdateshamsi")
    val startdateshamsi: String,

    @field:SerializedName("startmessage")
    val startmessage: String,

    @field:SerializedName("summery")
    val summery: String,

    @field:SerializedName("viewcount")
    val viewcount: String
) : Parcelable, IPurchasingItem {

    // Always a plain item: iOffer is null and iOldPrice is 0, so no previous price is shown
    // against iPrice.
    override val iIsOffer: Boolean get() = false
    override val iOffer: Offer? get() = null
    override val iCoins: Int get() = sekke
    override val iOldPrice: Long get() = 0
    // The single skuN value serves as group name, token and sku alike.
    override val iGroupName: String get() = skuN
    override val iDescription: String get() = description
    override val iToken: String get() = skuN
    override val sku: String get() = skuN
    // Widens the Int price without changing it, for example 5000 becomes 5000L.
    override val iPrice: Long get() = price.toLong()
    override val iTitle: String get() = name
}
