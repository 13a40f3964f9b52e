/*
 * Currency codes, each written by Moshi as its three-letter name.
 */
package ir.dorravo.model

import com.squareup.moshi.Json

enum class Currency {
    @Json(name = "IRR")
    IRR,
    @Json(name = "USD")
    USD,
    @Json(name = "EUR")
    EUR
}
