/*
 * Extends the shared result and user envelope with KarnameModel entries, root lists and content
 * items, each null when its key is absent.
 */
package ir.brilabex.zangemadrese.data.remote

import com.google.gson.annotations.SerializedName
import ir.brilabex.zangemadrese.data.model.KarnameModel
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.data.model.Root

class MenuResponse : BaseResponse() {

    @SerializedName("karnamehresult") var karnamehresult: List<KarnameModel>? = null
    @SerializedName("root") var root: List<Root>? = null
    /**
     * Uses the same Root type as root but comes from the separate "subroot" key.
     */
    @SerializedName("subroot") var subRoots: List<Root>? = null
    @SerializedName("content") var content: List<RemoteContent>? = null
}
