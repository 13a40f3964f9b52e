/*
 * Holds a user's competition record read by Gson from JSON under the annotated keys; counts and
 * bonuses arrive as strings, and validity and status arrive as booleans.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class UserCompetition(
    @SerializedName("allbonus") val allbonus: String,
    @SerializedName("falsebonus") val falsebonus: String,
    @SerializedName("falsecount") val falsecount: String,
    @SerializedName("groupallbonus") val groupallbonus: String,
    @SerializedName("groupid") val groupid: String,
    @SerializedName("isvalid") val isvalid: Boolean,
    @SerializedName("lastupdate") val lastupdate: String,
    @SerializedName("name") val name: String,
    @SerializedName("qperday") val qperday: String,
    @SerializedName("status") val status: Boolean,
    @SerializedName("truebonus") val truebonus: String,
    @SerializedName("truecount") val truecount: String
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; it stays null until
     * set.
     */
    var token : String? = null
}
