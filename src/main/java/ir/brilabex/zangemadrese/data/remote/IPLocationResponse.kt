/*
 * Reads only the country code from an IP location lookup response.
 */
package ir.brilabex.zangemadrese.data.remote

import com.google.gson.annotations.SerializedName

data class IPLocationResponse(
    @SerializedName("country_code")
    var countryCode: String
)
