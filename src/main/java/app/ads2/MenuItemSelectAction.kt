/*
 * Handles a picked menu item in three steps: it forwards the item, dismisses the dialog, then logs
 * an analytics event with the item's category id and the level derived from it.
 */
package app.ads2

import ir.dorravo.sdk.Metrix

import ir.brilabex.zangemadrese.data.db.entities.MenuEntity
import app.ui.dialog.LayoutDialog

class MenuItemSelectAction(
    private val onItemSelected: (MenuEntity) -> Unit,
    private val dialog: LayoutDialog
) : (MenuEntity, Int) -> Unit {
    override fun invoke(item: MenuEntity, index: Int) {
        onItemSelected(item)
        dialog.dismiss()
        Metrix.getInstance().newEvent("fveod", mapOf(
            "class_id" to item.catId,
            "class" to LessonCodes.levelFromCode(item.catId, 0).toString())
        )
    }
}
