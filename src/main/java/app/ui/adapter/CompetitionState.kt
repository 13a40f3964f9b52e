package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.data.viewmodel.ContentViewModel
import app.fragment.adapter.ItemListAdapter
import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R.id as Ids
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.data.model.UserCompetition

/**
 * Adapter responsible for displaying shortcut items such as story, game, karaoke, etc. In different layouts based on the type.
 *
 * @constructor Creates an adapter for language shortcuts.
 * @param viewModel The ViewModel to determine the view status of content items.
 */
class CompetitionState(private val viewModel: ContentViewModel) :
    ItemListAdapter<CompetitionState.LanguageShortcutViewHolder, RemoteContent>() {

    /**
     * Only two view types exist. Any item type other than "story" gets the grid type, including
     * types missing from the shortcut map.
     */
    private val gridViewType = 1
    private val storyViewType = 2

    /**
     * Map of all possible shortcuts and their associated resources.
     */
    private val shortcuts: Map<String, ShortcutItem> =
        mapOf(
            "story" to
                    ShortcutItem(R.drawable.icon_step_story, R.string.story),
            "game" to
                    ShortcutItem(R.drawable.icon_step_game, R.string.game),
            "karaoke" to
                    ShortcutItem(R.drawable.icon_step_karaoke, R.string.karaoke),
            "song" to
                    ShortcutItem(R.drawable.icon_step_song, R.string.song),
            "word" to
                    ShortcutItem(R.drawable.icon_step_word, R.string.word)
        )

    /**
     * Get the view holder type for a specific position in the list.
     *
     * @param position The position of the item in the list.
     * @return The view type.
     */
    override fun getItemViewType(position: Int): Int {
        // Only the exact string "story" picks the story layout. Every other type, including an
        // unknown one, falls to the grid layout.
        return if (items[position].type == "story") storyViewType else gridViewType
    }

    /**
     * Bind data to a view holder.
     *
     * @param holder   The view holder to bind.
     * @param position The position of the item in the list.
     */
    override fun onBindViewHolder(
        holder: LanguageShortcutViewHolder,
        position: Int,
    ) {
        val contentItem = getItem(holder.adapterPosition)
        val itemView = holder.itemView

        // Types not in the map skip every view update here, so only the click listener below is
        // bound for them.
        shortcuts[contentItem.type]?.also { shortcutItem ->
            itemView.findViewById<AppCompatImageView>(Ids.image_view)
                .setImageResource(shortcutItem.iconRes)
            itemView.findViewById<AppCompatTextView>(Ids.video_title).text =
                shortcutItem.labelRes.getStringRes()
            if (contentItem.type == "game") {

                // The competition is read at bind time, and every "game" row shares it. Setting it
                // later changes nothing on screen until those rows are bound again.
                val userscore: UserCompetition? = competition

                // The tick shows only when a competition is set and true answers outnumber false
                // ones, compared as Ints. A tie hides it, for example 3 true and 3 false.
                itemView.findViewById<AppCompatImageView>(Ids.tick_icon).visibility =
                    if (userscore != null && userscore.truecount.toInt() > userscore.falsecount.toInt()) {
                        View.VISIBLE
                    } else View.GONE
            } else {
                // Non-game types show the tick only when the view model reports their contentId as
                // viewed.
                itemView.findViewById<AppCompatImageView>(Ids.tick_icon).visibility =
                    if (viewModel.isViewed(contentItem.contentId)
                    ) {

                        View.VISIBLE
                    } else View.GONE
            }
        }
        // This runs for every item, whether or not its type was found in the shortcut map.
        bindClickListener(holder)
    }

    /**
     * Create a new view holder.
     *
     * @param parent   The parent ViewGroup.
     * @param viewType The view type.
     * @return The created view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageShortcutViewHolder {
        // Any view type other than the grid type, which here means the story type, gets the plain
        // shortcut layout.
        return LanguageShortcutViewHolder(
            inflateView(
                if (viewType == gridViewType) R.layout.item_language_shortcut_grid else R.layout.item_language_shortcut,
                parent
            )
        )
    }

    /**
     * View holder class for language shortcuts.
     *
     * @constructor Creates a view holder instance.
     * @param view  The view for the list item.
     */
    class LanguageShortcutViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Shortcut item displayed in the list.
     *
     * @property iconRes  Icon resource.
     * @property labelRes String resource for label.
     */
    inner class ShortcutItem(val iconRes: Int, val labelRes: Int)

    // Define a variable to hold the user's score for the current competition
    var competition: UserCompetition? = null
}
