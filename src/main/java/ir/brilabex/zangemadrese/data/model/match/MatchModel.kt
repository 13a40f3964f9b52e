/*
 * Carries one match's listing data as decoded by Gson, with every JSON key bound explicitly
 * through @SerializedName.
 */
package ir.brilabex.zangemadrese.data.model.match

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, including counts and the isarchive and isfeatured flags, so callers
 * parse or compare text; start and end dates each come in two separate forms.
 */
data class MatchModel(
    @SerializedName("enddate")
    val enddate: String,
    @SerializedName("enddateshamsi")
    val enddateshamsi: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("isarchive")
    val isarchive: String,
    @SerializedName("isfeatured")
    val isfeatured: String,
    @SerializedName("likecount")
    val likecount: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("startdate")
    val startdate: String,
    @SerializedName("startdateshamsi")
    val startdateshamsi: String,
    @SerializedName("summery")
    val summery: String,
    @SerializedName("viewcount")
    val viewcount: String
)
