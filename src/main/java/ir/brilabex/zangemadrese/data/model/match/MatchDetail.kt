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
    override fun getIIsOffer(): Boolean = false
    override fun getIOffer(): Offer? = null
    override fun getICoins(): Int = sekke
    override fun getIOldPrice(): Long = 0
    /**
     * Group name, token and SKU all return skuN, so the three identifiers are always equal.
     */
    override fun getIGroupName(): String = skuN
    override fun getIDescription(): String = description
    override fun getIToken(): String = skuN
    override fun getSku(): String = skuN
    /**
     * Widening Int to Long cannot overflow.
     */
    override fun getIPrice(): Long = price.toLong()
    override fun getITitle(): String = name
}
