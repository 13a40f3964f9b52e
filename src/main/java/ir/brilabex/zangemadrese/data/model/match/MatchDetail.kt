package ir.brilabex.zangemadrese.data.model.match

import android.os.Parcelable
import i.f.e.a0.b
import ir.brilabex.zangemadrese.data.model.IPurchasingItem
import ir.brilabex.zangemadrese.data.model.Offer
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties, so every field added
 * here is also written into the parcel.
 */
@Parcelize
data class MatchDetail(

    @field:b("azmoonid")
    val azmoonid: String?,

    @field:b("description")
    val description: String,

    @field:b("duration")
    val duration: Long,

    @field:b("enddate")
    val enddate: Long,

    @field:b("enddateshamsi")
    val enddateshamsi: String,

    @field:b("endmessage")
    val endmessage: String,

    @field:b("fileurl")
    val fileurl: String,

    @field:b("id")
    val id: String,

    @field:b("image")
    val image: String,

    @field:b("isarchive")
    val isarchive: String,

    @field:b("isfeatured")
    val isfeatured: String,

    @field:b("likecount")
    val likecount: String,

    @field:b("name")
    val name: String,

    @field:b("price")
    val price: Int,

    @field:b("promote")
    val promote: String?,

    @field:b("promoteprice")
    val promoteprice: String?,

    @field:b("questioncount")
    val questioncount: String,

    @field:b("sekke")
    val sekke: Int,

    @field:b("sku")
    val skuN: String,

    @field:b("startdate")
    val startdate: Long,

    @field:b("startdateshamsi")
    val startdateshamsi: String,

    @field:b("startmessage")
    val startmessage: String,

    @field:b("summery")
    val summery: String,

    @field:b("viewcount")
    val viewcount: String
) : Parcelable, IPurchasingItem {

    /**
     * This item is never an offer, so the offer is always null and the old price is always 0.
     */
    override val iIsOffer: Boolean get() = false
    override val iOffer: Offer? get() = null
    override val iCoins: Int get() = sekke
    override val iOldPrice: Long get() = 0
    /**
     * Group name, token and SKU all return skuN, so the three identifiers are always equal.
     */
    override val iGroupName: String get() = skuN
    override val iDescription: String get() = description
    override val iToken: String get() = skuN
    override val sku: String get() = skuN
    /**
     * Widening Int to Long cannot overflow.
     */
    override val iPrice: Long get() = price.toLong()
    override val iTitle: String get() = name
}
