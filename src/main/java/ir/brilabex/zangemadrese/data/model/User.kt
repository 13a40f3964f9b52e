/*
 * Holds one user record that Gson parses, with each field read from the lowercase JSON key in its
 * SerializedName annotation.
 */
package ir.brilabex.zangemadrese.data.model

import com.google.gson.annotations.SerializedName

/**
 * As a plain class rather than a data class, User compares by reference and has no generated copy
 * or toString.
 */
class User(
    @SerializedName("userid")
    val userid : String,
    @SerializedName("fullname")
    val fullname : String,
    @SerializedName("mobilephone")
    val mobilephone : String,
    @SerializedName("birthday")
    val birthday : String,
    @SerializedName("birthmonth")
    val birthmonth : String,
    @SerializedName("birthyear")
    val birthyear : String,
    @SerializedName("school")
    val school : String,
    @SerializedName("sex")
    val sex : String,
    @SerializedName("city")
    val city : String,
    @SerializedName("usertoken")
    val usertoken : String,
    @SerializedName("isconfirm")
    val isconfirm : String,
    @SerializedName("sekke")
    val sekke : Int,
    @SerializedName("avatar")
    val avatar : String,
    @SerializedName("createdate")
    val createdate : String
)
