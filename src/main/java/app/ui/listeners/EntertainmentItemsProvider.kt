package app.ui.listeners

import app.data.viewmodel.ContentViewModel
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity

class EntertainmentItemsProvider(private val activity: EntertainmentActivity) : () -> Any? {
    override fun invoke(): Any? {
        // Reads activity.category when called, so it loads whichever category was set last.
        return (activity.agentProvider
                .globalViewModelProvider
                .get(ContentViewModel::class.java) as ContentViewModel)
                .getContent(activity.category.categoryId)
    }
}
