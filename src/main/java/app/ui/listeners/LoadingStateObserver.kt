/*
 * Renders the result of a content request in LanguageShortcutsActivity. It always hides the
 * loading panel first. It then shows the error panel for a failed result or missing items, or the
 * empty panel for an empty list. Otherwise it fills the list with a CompetitionState adapter. In
 * that last case it also appends a game row and starts observing competitions for the current
 * lesson code, handing the same adapter to CompetitionObserver.
 */
package app.ui.listeners

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.CompetitionState
import app.data.viewmodel.CompetitionViewModel
import app.ads2.LessonCodes
import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.data.remote.ContentResponse
import ir.brilabex.zangemadrese.ui.activities.LanguageShortcutsActivity

internal class LoadingStateObserver(private val activity: LanguageShortcutsActivity) :
    Observer<Result<ContentResponse>> {

    override fun onChanged(listResult: Result<ContentResponse>) {
        activity.findViewById<FrameLayout>(R.id.loading_state_panel).visibility = View.GONE
        val result = listResult.getOrNull()
        // getOrNull gives null for a failed Result, so a failure and a null items list both end on
        // the error panel.
        if (result?.items == null) {
            activity.findViewById<LinearLayoutCompat>(R.id.error_state_panel).visibility = View.VISIBLE
        } else if (result.items!!.isEmpty()) {
            activity.findViewById<FrameLayout>(R.id.empty_state_panel).visibility = View.VISIBLE
        } else {
            val recyclerView = activity.findViewById<RecyclerView>(R.id.list_view)
            val listAdapter = CompetitionState(activity.viewModel)
            // The items are copied into a mutable ArrayList because sortWith needs one. The title
            // and type rewrites below still change the original item objects.
            val content = ArrayList<RemoteContent>().apply { addAll(result.items!!) }
            // titles arrive as "title/type"
            content.forEach {
                val chunks = it.title.split("/")
                it.title = chunks[0]
                it.type = chunks[1]
            }
            if (content.size > 1) content.sortWith(StoryFirstComparator())
            listAdapter.setItems(content)
            // The game row is built from the last item after sorting and added after setItems, so
            // it is always the final row.
            val game =
                content.last().copy("game", R.string.game.getStringRes())
                    .apply { type = "game" }
            listAdapter.addItem(game)
            activity.agentProvider.globalViewModelProvider.get(CompetitionViewModel::class.java)
                .getCompetitions(
                    LessonCodes.getCodeForTitle(
                        activity.roadMapItem.entity!!.name,
                        activity.basePackItem.level
                    )!!
                ).observe(activity, CompetitionObserver(listAdapter, activity))
            listAdapter.listener = OnContentClickedLambda(activity, content, listAdapter)
            recyclerView.adapter = listAdapter
        }
    }

}
