/*
 * Handles a banner tap by parsing the item's title, not its image or position, into ActionData
 * with the banner's context, then passes it to ActionHandler.
 */
package app.ui.listeners2

import app.action.ActionData
import app.action.ActionHandler
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.ui.components.BigBannerView

class BannerItemClickAction(val banner: BigBannerView) : (RemoteContent, Int) -> Unit {
    override fun invoke(item: RemoteContent, position: Int) {
        val ctx = banner.context
        val action = ActionData.parse(ctx, item.title)
        ActionHandler.handle(action)
    }
}
