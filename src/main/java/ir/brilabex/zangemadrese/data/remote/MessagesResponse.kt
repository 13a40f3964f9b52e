/*
 * Holds MessageModel items from the "message" key; the list may be null.
 */
package ir.brilabex.zangemadrese.data.remote

import com.google.gson.annotations.SerializedName
import ir.brilabex.zangemadrese.data.model.MessageModel

data class MessagesResponse(@SerializedName("message") val messages:List<MessageModel>?)
