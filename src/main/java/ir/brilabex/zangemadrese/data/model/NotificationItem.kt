/*
 * Notification entry with fixed text and two mutable flags, both false at construction.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

class NotificationItem(
        val title: String,
        val desc: String,
        val date: String,
        val id: String = ""
) : Serializable {
    var isUnread = false
    var isSpecial = false
}
