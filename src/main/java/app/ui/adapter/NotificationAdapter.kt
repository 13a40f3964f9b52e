package app.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.fragment.adapter.ItemListAdapter
import app.util.AppContext
import com.google.android.material.imageview.ShapeableImageView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R.id as Ids
import ir.brilabex.zangemadrese.data.model.NotificationItem

/**
 * Adapter responsible for displaying notification items in a list.
 */
class NotificationAdapter : ItemListAdapter<NotificationAdapter.NotificationViewHolder, NotificationItem>() {

    /**
     * Each font is loaded once per adapter, on first bind, through the application context. If
     * loading returns null, the text view falls back to the default typeface.
     */
    private val mediumFont: Typeface? by lazy { ResourcesCompat.getFont(AppContext.getApplication(), R.font.iransans_medium) }
    private val boldFont: Typeface? by lazy { ResourcesCompat.getFont(AppContext.getApplication(), R.font.iransans_bold) }

    /**
     * Bind data to a view holder.
     *
     * @param holder The holder to bind.
     * @param position The position of the item in the list.
     */
    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        with(getItem(holder.adapterPosition)) {
            holder.itemView.apply {

                findViewById<AppCompatTextView>(Ids.video_title).apply {
                    text = title
                    // The typeface is set on every bind in both branches, so a recycled row never
                    // keeps the weight of a previous notification.
                    typeface = if (isUnread) boldFont else mediumFont
                }

                findViewById<AppCompatTextView>(Ids.date).text = date

                findViewById<AppCompatImageView>(Ids.icon_view).apply {
                    // The isSpecial flag drives the background and the icon together, so the two
                    // always match.
                    setBackgroundResource(if (isSpecial) R.drawable.notif_icon_star_bg else R.drawable.notif_icon_normal_bg)
                    setImageResource(if (isSpecial) R.drawable.info_star else R.drawable.info_monocolor)
                }

                // The indicator follows the same isUnread flag as the bold title.
                findViewById<ShapeableImageView>(Ids.unread_indicator).visibility =
                    if (isUnread) View.VISIBLE else View.GONE

                bindClickListener(holder)
            }
        }
    }

    /**
     * Create a new view holder.
     *
     * @param parent The parent ViewGroup.
     * @param viewType The view type.
     * @return The created view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder(inflateView(R.layout.item_notification, parent).apply {
            // A marquee-ellipsized TextView scrolls only while it is selected. This is set once at
            // creation because binding never changes it.
            findViewById<AppCompatTextView>(Ids.video_title).isSelected = true
        })
    }

    /**
     * View holder class for notification items.
     *
     * @param view The view for the list item.
     */
    class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
