/*
 * Holds one parsed navigation action with up to two optional menu ids and a title; parse builds it
 * from a URI-like string, and ActionHandler.handle reads these fields to choose a screen.
 */
package app.action

import android.content.Context

data class ActionData(
    val context: Context,
    val action: String,
    val menuId: String? = null,
    val menuId2: String? = null,
    var title: String? = null,
) {
    companion object {
        /** Parses the part after '#' as "action-menuId-menuId2". */
        @JvmStatic
        fun parse(
            context: Context,
            uri: String,
        ): ActionData {
            // Without '#' the whole string is split. Example: "x#Store-12- A" gives action "Store"
            // (case kept), menuId "12" and menuId2 "a".
            val actionItems = uri.substringAfter('#').split('-')
            return ActionData(
                context = context,
                action = actionItems[0],
                menuId = actionItems.getOrNull(1)?.lowercase()?.trim(),
                menuId2 = actionItems.getOrNull(2)?.lowercase()?.trim(),
            )
        }
    }
}
