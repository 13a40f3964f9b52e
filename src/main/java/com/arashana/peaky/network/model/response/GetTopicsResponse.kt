package com.arashana.peaky.network.model.response

import app.network.google.model.TopicsRel
import com.google.gson.annotations.SerializedName

/** The instance-id info of a token: its relations, among them the subscribed topics. */
internal data class GetTopicsResponse(
    @SerializedName("rel") val rel: TopicsRel?
)
