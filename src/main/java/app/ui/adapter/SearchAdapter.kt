/*
 * Binds RemoteContent search results into a list or grid entertainment layout. Three constructor
 * flags control the layout, the like and view counts, and the lock badges. The review block is
 * shown or hidden once when a holder is created, and its counts are filled on bind only when
 * showReview is on. The holder is then passed to the inherited click binding.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads2.ImageLoader
import app.fragment.adapter.ItemListAdapter
import app.util.getFormattedString
import com.google.android.material.imageview.ShapeableImageView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.RemoteContent

class SearchAdapter(
    private val gridMode: Boolean = false,
    private val showReview: Boolean = false,
    private val showLock: Boolean = false
) : ItemListAdapter<SearchAdapter.EntertainmentHolder, RemoteContent>() {

    override fun onBindViewHolder(holder: EntertainmentHolder, position: Int) {
        getItem(holder.adapterPosition).apply {
            holder.itemView.apply {

                ImageLoader.loadUrl(
                    imageUrl,
                    findViewById<ShapeableImageView>(R.id.image_view)
                )

                findViewById<AppCompatTextView>(R.id.video_title).apply {
                    isSelected = true
                    text = title
                }

                // With showLock on, the bound position picks the badge: position 0 gets free_iv
                // and every later position gets lock_iv. For example, position 3 shows the lock
                // and hides the free badge. Both badges are set on every bind, so recycled rows
                // stay consistent.
                findViewById<AppCompatImageView>(R.id.lock_iv).visibility =
                    if (showLock && position > 0) View.VISIBLE else View.GONE

                findViewById<AppCompatImageView>(R.id.free_iv).visibility =
                    if (showLock && position == 0) View.VISIBLE else View.GONE

                if (showReview) {
                    findViewById<AppCompatTextView>(R.id.like_count).text = likeCount.toString()
                    findViewById<AppCompatTextView>(R.id.view_count).text =
                        R.string._viewers.getFormattedString(viewCount)
                }
            }
            bindClickListener(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntertainmentHolder =
        inflateView(
            if (gridMode) R.layout.item_entertainment_grid else R.layout.item_entertainment,
            parent
        ).apply {
            // The safe call allows a layout that has no basic_review view.
            findViewById<LinearLayoutCompat>(R.id.basic_review)?.visibility =
                if (showReview) View.VISIBLE else View.GONE
        }.let {
            EntertainmentHolder(it)
        }


    class EntertainmentHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
