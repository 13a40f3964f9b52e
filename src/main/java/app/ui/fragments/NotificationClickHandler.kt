package app.ui.fragments

import app.util.cache

import android.content.Intent
import app.ui.adapter.NotificationAdapter
import app.data.viewmodel.ReadStatusViewModel
import app.util.mainHandler
import ir.brilabex.zangemadrese.data.model.NotificationItem
import ir.brilabex.zangemadrese.ui.activities.NotificationInfoActivity

internal class NotificationClickHandler(
    private val fragment: NotificationsFragment,
    private val viewModel: ReadStatusViewModel,
    private val adapter: NotificationAdapter
) : (NotificationItem, Int) -> Unit {

    /**
     * Processes the given NotificationItem for a specific position in the NotificationsFragment.
     * Marks the item as read in the private or public section.
     * Starts a NotificationInfoActivity with the NotificationItem.
     * Posts an update of the item's position to the adapter.
     *
     * @param item The NotificationItem to process.
     * @param position The position of the item in the adapter.
     */
    override fun invoke(item: NotificationItem, position: Int) {
        // Cleared before anything else so the row redraws as read even if the request fails.
        item.isUnread = false

        // Logged-in users use "priv-" keys and guests use "pub-" keys, e.g. "priv-42-read" versus
        // "pub-42-read" for id 42.
        if (fragment.loggedIn) {
            val key = item.id
            // The preference is written before the request, so clicking an already-read item again
            // sends nothing.
            if (!viewModel.isPrivateRead(key)) {
                viewModel.preferences
                    .edit()
                    .putBoolean("priv-$key-read", true)
                    .apply()

                viewModel.api.markMessageAsRead(key).cache(true)
            }
        } else {
            val key = item.id
            if (!viewModel.isPublicRead(key)) {
                viewModel.preferences
                    .edit()
                    .putBoolean("pub-$key-read", true)
                    .apply()

                viewModel.api.markMessageAsRead(key).cache(true)
            }
        }

        fragment.requireActivity().startActivity(Intent(
            fragment.requireActivity(),
            NotificationInfoActivity::class.java
        ).also(NotificationExtraSetter(item)))

        // Posted to the main handler so the row refresh runs after this click handler returns.
        mainHandler.post { adapter.notifyItemChanged(position) }
    }
}
