/*
 * Coin state mapped by Gson: sekke and videoad are Ints, while fullprofile, instagram and telegram
 * are Booleans, and the data class compares by value.
 */
package ir.brilabex.zangemadrese.data.model

import com.google.gson.annotations.SerializedName

data class CoinStatus(
    @SerializedName("fullprofile") val fullprofile: Boolean,
    @SerializedName("instagram") val instagram: Boolean,
    @SerializedName("sekke") val sekke: Int,
    @SerializedName("telegram") val telegram: Boolean,
    @SerializedName("videoad") val videoad: Int
)
