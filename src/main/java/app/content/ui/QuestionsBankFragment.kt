/*
 * Shows the question bank for the current starter, with a loading panel during each load and a
 * retry button that runs the load again. The UserTapTrack comes from the "utt" argument. When it
 * has no root, a menu id chosen from the lesson id is fetched and MenuObserver fills the list.
 * Otherwise the root category's content is fetched for ContentObserver. Every load first empties
 * the current adapter, so a retry starts from an empty list.
 */
package app.content.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.data.viewmodel.ContentViewModel
import app.data.viewmodel.RewardViewModel
import app.fragment.BaseFragment
import app.fragment.adapter.ItemListAdapter
import app.util.getStringRes
import app.util.lazySerializableArg
import app.util.cache
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.UserTapTrack
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar
import kotlinx.android.synthetic.main.fragment_questions_bank.*

class QuestionsBankFragment : BaseFragment(R.layout.fragment_questions_bank) {
    internal val userTapTrack by lazySerializableArg<UserTapTrack>("utt")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadQuestions()
        retry.setOnClickListener { loadQuestions() }
        toolbar.run {
            useDarkColors()
            setDefaultRoutes(
                    SimpleToolbar.Destination.Home,
                    if (userTapTrack.isLanguagePack) SimpleToolbar.Destination.Language
                    else SimpleToolbar.Destination.ArashAna,
                    SimpleToolbar.TitleRoute(userTapTrack.starterTitle),
                    R.string.questions_bank.getStringRes()
            )
        }
    }


    fun loadQuestions() {
        // Every load, including a retry, starts with the loading panel shown and the error panel
        // hidden.
        loading_state_panel.isVisible = true
        error_state_panel.isVisible = false

        val contentViewModel: ContentViewModel = viewModelProvider.get(ContentViewModel::class.java)
        // Falls back to the menu entity's catId when starterSubId is null, and to an empty string
        // when that is missing too.
        val lessonId = userTapTrack.starterSubId ?: run {
            val rewardViewModel: RewardViewModel = viewModelProvider.get(RewardViewModel::class.java)
            rewardViewModel.getMenuEntity()?.catId ?: ""
        }
        (list_view.adapter as? ItemListAdapter<*, *>)?.apply {
            val previousCount = items.size
            items.clear()
            notifyItemRangeRemoved(INITIAL_STATE, previousCount)
        }
        if (userTapTrack.root == null) {
            // Lesson ids not in this table map to an empty menu id, which is still requested.
            contentViewModel.api.getMenu(when (lessonId) {
                "2615" -> "2760"
                "2616" -> "2761"
                "2617" -> "2762"
                "2618" -> "2763"
                "2619" -> "2764"
                "2620" -> "2765"
                else   -> ""
            })
                    .cache(true)
                    .observe(viewLifecycleOwner, MenuObserver(this))
        } else {
            // root was checked non-null just above; the !! relies on it staying non-null between
            // the two reads.
            val root = userTapTrack.root!!
            val categoryId = root.categoryId

            contentViewModel.api.getContent(categoryId)
                    .cache(true)
                    .observe(viewLifecycleOwner, ContentObserver(this, contentViewModel))
        }

    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
