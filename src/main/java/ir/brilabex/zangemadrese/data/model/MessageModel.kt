/*
 * Message payload mapped from JSON keys such as messageid and link_url; as a data class it gets
 * value equality, copy and componentN from its ten properties.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * All ten properties are non-null Strings or a Boolean, with no defaults.
 */
data class MessageModel(
    @SerializedName("messageid")
    val messageid: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("ispush")
    val ispush: Boolean,
    @SerializedName("pubdate")
    val pubdate: String,
    @SerializedName("shamsidate")
    val shamsiDate: String,
    @SerializedName("time_to_live")
    val time_to_live: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("link_url")
    val link_url: String,
    @SerializedName("file_url")
    val file_url: String
) : Serializable
