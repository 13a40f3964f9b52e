/*
 * Gson model for a response's topics object, read as a nullable map.
 */
package app.network.google.model

import com.google.gson.annotations.SerializedName

internal data class TopicsRel(
    @SerializedName("topics") val topics: Map<String, Any>?
)
