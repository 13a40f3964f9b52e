/*
 * Pairs the Root list from "root" with RemoteContent items from "content"; the empty-list default
 * applies when built in Kotlin code.
 */
package ir.brilabex.zangemadrese.data.remote

import com.google.gson.annotations.SerializedName
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.data.model.Root
import java.util.ArrayList

data class ContentResponse(@SerializedName("root") val roots:List<Root>,@SerializedName("content") val items:ArrayList<RemoteContent> = arrayListOf())
