/*
 * Exposes the first root and the first content item from lists that may be null or empty.
 */
package ir.brilabex.zangemadrese.data.remote

import com.google.gson.annotations.SerializedName
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.data.model.Root

data class RandomContentResponse(@SerializedName("root") val roots:List<Root>?,@SerializedName("content")val contents: List<RemoteContent>?) {
    fun getContent() = if (contents.isNullOrEmpty()) null else contents[0]
    fun getRoot() = if (roots.isNullOrEmpty()) null else roots[0]
    /**
     * Validity depends only on a root being present, so a root with no content still counts as ok.
     */
    fun isOk() = getRoot() != null
}
