/*
 * Carries one purchased product's payment result decoded by Gson, where several properties take
 * names that differ from their JSON keys, such as price from "pprice" and paymentStatus from
 * "pstatus".
 */
package ir.brilabex.zangemadrese.data.model

import com.google.gson.annotations.SerializedName

data class UserProductResult(
    @SerializedName("isvalid") val isvalid : Boolean,
    @SerializedName("status") val status : Boolean,
    @SerializedName("faktortoken") val faktorToken : String?,
    @SerializedName("pprice") val price : String,
    @SerializedName("pname") val name : String,
    @SerializedName("pstatus") val paymentStatus : String,
    @SerializedName("usermob") val userMob : String,
    @SerializedName("payamount") val payamount : String,
    @SerializedName("vocheramount") val vocherAmount : String,
    @SerializedName("vocherpercent") val vocherpercent : String,
    @SerializedName("bankrefferal") val bankrefferal : String,
    @SerializedName("paymantdate") val paymantdate : String
)
