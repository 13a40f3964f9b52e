/*
 * Holds result fields of a server response read through Gson, each constructor parameter copied
 * into a property bound by @SerializedName to its JSON key.
 */
package ir.brilabex.zangemadrese.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson finds no no-arg constructor here, so it allocates the object without running these
 * initializers and sets fields directly; a key absent from the JSON then leaves its field null
 * despite the non-null type.
 */
class ResultModel(
    isvalid: Boolean,
    status: String,
    Statusss: String,
    Status_Code: String,
    faktortoken: String,
    pprice: String,
    pname: String,
    usermob: String,
    payamount: String,
    vocheramount: String,
    vocherpercent: String,
    bankrefferal: String,
    paymantdate: String,
    code: String,
    codestatus: String,
    codename: String,
    codetype: String

) {
    @SerializedName("isvalid") val isvalid: Boolean = isvalid
    @SerializedName("status") val status: String = status
    /**
     * Keys match case-sensitively, so "Status" fills this property apart from "status" above.
     */
    @SerializedName("Status") val Statusss: String = Statusss
    @SerializedName("Status_Code") val Status_Code: String = Status_Code
    @SerializedName("faktortoken") val faktortoken: String = faktortoken
    @SerializedName("pprice") val pprice: String = pprice
    @SerializedName("pname") val pname: String = pname
    @SerializedName("usermob") val usermob: String = usermob
    @SerializedName("payamount") val payamount: String = payamount
    @SerializedName("vocheramount") val vocheramount: String = vocheramount
    @SerializedName("vocherpercent") val vocherpercent: String = vocherpercent
    @SerializedName("bankrefferal") val bankrefferal: String = bankrefferal
    @SerializedName("paymantdate") val paymantdate: String = paymantdate
    @SerializedName("code") val code: String = code
    @SerializedName("codestatus") val codestatus: String = codestatus
    @SerializedName("codename") val codename: String = codename
    @SerializedName("codetype") val codetype: String = codetype

}
