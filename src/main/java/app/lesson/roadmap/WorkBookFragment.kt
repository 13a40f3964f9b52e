/*
 * Fragment that shows a workbook screen. The toolbar has a centred title, the back button goes to
 * the activity's onBackPressed and the menu is hidden. loadData shows the loading panel, hides the
 * error panel and picks a karnameId, then calls getKarnameh with it and DataRepository.token,
 * cached. KarnameChartObserver observes the result on the view lifecycle, and the retry button
 * reruns the same closure.
 */
package app.lesson.roadmap

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.ads.DataRepository
import app.fragment.BaseFragment
import app.data.viewmodel.RewardViewModel
import app.util.getStringRes
import app.util.lazySerializableArg
import app.util.cache
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.UserTapTrack
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar

class WorkBookFragment : BaseFragment(
    ir.brilabex.arashana_zarin.R.layout.fragment_work_book,
) {
    private val userTapTrackLazy = lazySerializableArg<UserTapTrack>("utt")

    val userTapTrack: UserTapTrack get() = userTapTrackLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = requireView().findViewById<SimpleToolbar>(R.id.toolbar)
        toolbar.setTitle(ir.brilabex.arashana_zarin.R.string.workbook.getStringRes())
        toolbar.setTitleGravity(Gravity.CENTER)
        toolbar.setBackButtonClickListener {
            activity?.onBackPressed()
        }
        toolbar.setMenuVisibility(false, true)
        userTapTrack.isLanguagePack
        // This closure needs DataRepository.token to be set, because the !! on it throws when it
        // is null.
        val loadData: () -> Unit = {
            val loadingView = requireView().findViewById<View>(R.id.loading_state_panel)
            val errorView = requireView().findViewById<View>(R.id.error_state_panel)
            loadingView.visibility = View.VISIBLE
            errorView.visibility = View.GONE
            val reward = viewModelModule.globalViewModelProvider.get(RewardViewModel::class.java)
            var karnameId = if (userTapTrack.isLanguagePack) "2830" else userTapTrack.starterSubId
            if (karnameId.isNullOrEmpty()) {
                // This fallback only applies when starterSubId is null or empty, because language
                // packs always use "2830".
                karnameId = reward.requireMenuEntity().catId
            }
            reward.api.getKarnameh(karnameId, DataRepository.token!!)
                .cache(true).observe(viewLifecycleOwner, KarnameChartObserver(this))
        }
        loadData()
        requireView().findViewById<AppCompatImageView>(R.id.retry).setOnClickListener(RetryClickListener(loadData))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
