/*
 * Holds one content item parsed from JSON, each property bound by @SerializedName to its key;
 * Serializable lets whole items travel as one object.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class RemoteContent(
    @SerializedName("contenetid") val contentId: String,
    @SerializedName("title") var title: String,
    @SerializedName("description") val description: String,
    @SerializedName("summary") val summary: String,
    @SerializedName("pubdate") val pubDate: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("link_url") val linkUrl: String,
    @SerializedName("rate") val rate: String,
    @SerializedName("commentcount") val commentCount: String,
    @SerializedName("likecount") var likeCount: Int,
    @SerializedName("viewcount") var viewCount: Int,
    @SerializedName("file_url") val fileUrl: String
) : Serializable {
    /**
     * Kept outside the constructor, so data-class equals, hashCode, copy and toString ignore it;
     * null until assigned.
     */
    var type: String? = null
}
