/*
 * Supplies the content LiveData for the activity's category through the ContentViewModel from
 * globalViewModelProvider. The category is read on every invoke, so it follows whatever
 * activity.category holds at that moment.
 */
package app.ui.listeners

import androidx.lifecycle.LiveData
import app.data.viewmodel.ContentViewModel
import ir.brilabex.zangemadrese.data.remote.ContentResponse
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity

class EntertainmentItemsProvider(private val activity: EntertainmentActivity) : () -> LiveData<Result<ContentResponse>> {
    override fun invoke(): LiveData<Result<ContentResponse>> {
        return (activity.agentProvider
                .globalViewModelProvider
                .get(ContentViewModel::class.java) as ContentViewModel)
                .getContent(activity.category.categoryId)
    }
}
