/*
 * Renders RemoteContent items as grid shortcuts whose icon and label come from the item's type
 * string. A tick is added when the view model reports the content as viewed. That viewed state is
 * read from the ContentViewModel on each bind, so a row reflects a change only once it is rebound.
 * After the views are filled, the holder goes to the click binding inherited from ItemListAdapter.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.data.viewmodel.ContentViewModel
import app.fragment.adapter.ItemListAdapter
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.RemoteContent

/**
 * The adapter is typed on the base RecyclerView.ViewHolder, while onCreateViewHolder returns a
 * ShortcutHolder.
 */
class LangShortcutAdapter(private val viewModel: ContentViewModel) : ItemListAdapter<RecyclerView.ViewHolder, RemoteContent>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].let { item ->

            holder.itemView.apply {

                val viewed = viewModel.isViewed(item.contentId)
                // Visibility is set both ways on every bind, so a recycled row does not keep the
                // tick of an earlier item.
                findViewById<AppCompatImageView>(R.id.tick_icon).visibility = if (viewed) View.VISIBLE else View.GONE

                // Only the five type strings below are matched, and they match case-sensitively.
                // Any other type leaves the icon and title untouched, which for a recycled view
                // means the previous row's values.
                when (item.type) {
                    "word" -> {
                        findViewById<AppCompatImageView>(R.id.image_view).setImageResource(R.drawable.icon_step_word)
                        findViewById<AppCompatTextView>(R.id.title).setText(R.string.word)
                    }
                    "song" -> {
                        findViewById<AppCompatImageView>(R.id.image_view).setImageResource(R.drawable.icon_step_song)
                        findViewById<AppCompatTextView>(R.id.title).setText(R.string.song)
                    }
                    "story" -> {
                        findViewById<AppCompatImageView>(R.id.image_view).setImageResource(R.drawable.icon_step_story)
                        findViewById<AppCompatTextView>(R.id.title).setText(R.string.story)
                    }
                    "karaoke" -> {
                        findViewById<AppCompatImageView>(R.id.image_view).setImageResource(R.drawable.icon_step_karaoke)
                        findViewById<AppCompatTextView>(R.id.title).setText(R.string.karaoke)
                    }
                    "game" -> {
                        findViewById<AppCompatImageView>(R.id.image_view).setImageResource(R.drawable.icon_step_game)
                        findViewById<AppCompatTextView>(R.id.title).setText(R.string.game)
                    }
                }


            }
            bindClickListener(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ShortcutHolder((inflateView(R.layout.item_lang_shortcut_grid, parent)))


    class ShortcutHolder(view: View) : RecyclerView.ViewHolder(view)


}
