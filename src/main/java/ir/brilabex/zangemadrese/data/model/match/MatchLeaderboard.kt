/*
 * Describes one leaderboard row that Gson fills from JSON, with each key fixed by @SerializedName.
 */
package ir.brilabex.zangemadrese.data.model.match

import com.google.gson.annotations.SerializedName

/**
 * bonus, duration, truecount and userrate are Int, so the JSON must carry numeric values; the
 * other fields stay text.
 */
data class MatchLeaderboard(
    @SerializedName("azmoonid")
    val azmoonid: String,
    @SerializedName("bonus")
    val bonus: Int,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("truecount")
    val truecount: Int,
    @SerializedName("useravatar")
    val useravatar: String,
    @SerializedName("userfullname")
    val userfullname: String,
    @SerializedName("userrate")
    val userrate: Int,
    @SerializedName("usersex")
    val usersex: String
)
