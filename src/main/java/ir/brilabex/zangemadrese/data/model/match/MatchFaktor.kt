/*
 * Holds one payment record decoded by Gson; each @SerializedName pins the exact JSON key, so a
 * property can be renamed in Kotlin without breaking decoding.
 */
package ir.brilabex.zangemadrese.data.model.match

import com.google.gson.annotations.SerializedName

/**
 * Prices, amounts and the date are kept as strings and must be parsed before any arithmetic or
 * comparison, while only isvalid and status are decoded as booleans.
 */
data class MatchFaktor(
    @SerializedName("bankrefferal")
    val bankrefferal: String,
    @SerializedName("faktortoken")
    val faktortoken: String,
    @SerializedName("isvalid")
    val isvalid: Boolean,
    @SerializedName("payamount")
    val payamount: String,
    @SerializedName("paymantdate")
    val paymantdate: String,
    @SerializedName("pname")
    val pname: String,
    @SerializedName("pprice")
    val pprice: String,
    @SerializedName("pstatus")
    val pstatus: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("usermob")
    val usermob: String,
    @SerializedName("vocheramount")
    val vocheramount: String,
    @SerializedName("vocherpercent")
    val vocherpercent: String
)
