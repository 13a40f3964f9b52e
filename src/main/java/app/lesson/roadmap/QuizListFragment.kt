/*
 * Fragment that configures a dark toolbar from the "utt" tap track and then loads competition data
 * into a loading/error panel layout. loadData shows the loading panel, hides the error panel,
 * takes the catId of RewardViewModel's menu entity, maps it to a competition id and requests it
 * with cache(true). The result goes to CompetitionsObserver, which is tied to the view lifecycle.
 * The retry button runs the same closure again.
 */
package app.lesson.roadmap

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.fragment.BaseFragment
import app.data.viewmodel.CompetitionViewModel
import app.data.viewmodel.RewardViewModel
import app.util.getStringRes
import app.util.lazySerializableArg
import app.util.cache
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.UserTapTrack
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar

class QuizListFragment : BaseFragment(
    ir.brilabex.arashana_zarin.R.layout.fragment_quiz_list,
) {

    private val userTapTrackLazy = lazySerializableArg<UserTapTrack>("utt")

    val userTapTrack: UserTapTrack get() = userTapTrackLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tb = requireView().findViewById<SimpleToolbar>(R.id.toolbar)
        tb.useDarkColors()
        // The second route is Language for language packs and ArashAna otherwise, and the title
        // route uses the track's starterTitle.
        tb.setDefaultRoutes(
            SimpleToolbar.Destination.Home, if (userTapTrack.isLanguagePack) SimpleToolbar.Destination.Language else SimpleToolbar.Destination.ArashAna,
            SimpleToolbar.TitleRoute(userTapTrack.starterTitle),
            ir.brilabex.arashana_zarin.R.string.online_quiz.getStringRes()
        )
        // Each run reads the current menu entity again, so a retry picks up a catId that has
        // changed since the first load.
        val loadData: () -> Unit = {
            val load = requireView().findViewById<View>(R.id.loading_state_panel)
            val err = requireView().findViewById<View>(R.id.error_state_panel)
            load.visibility = View.VISIBLE
            err.visibility = View.GONE
            val competition = viewModelModule.globalViewModelProvider.get(CompetitionViewModel::class.java)
            val reward = viewModelModule.globalViewModelProvider.get(RewardViewModel::class.java)
            val packId = reward.requireMenuEntity().catId
            val api = competition.api
            // Maps the class id to the competition id expected by the API
            val item2 = when (packId) {
                "2615" -> "2"
                "2616" -> "3"
                "2617" -> "4"
                "2618" -> "5"
                "2619" -> "2539"
                "2620" -> "2540"
                else -> ""
            }
            api.getCompetition(item2).cache(true).observe(viewLifecycleOwner, CompetitionsObserver(this))
        }
        loadData()
        requireView().findViewById<AppCompatImageView>(R.id.retry).setOnClickListener(RetryClickListener(loadData))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
