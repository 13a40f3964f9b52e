/*
 * Decides what a tap on a search result does. Unlocked content opens its video lesson straight
 * away. Locked content shows a dialog that offers to spend coins, earn coins or cancel, and hands
 * each button to one of the small click listeners in this package.
 */
package app.ui.fragments

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.data.viewmodel.RewardViewModel
import app.util.getFormattedString
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.data.model.UserTapTrack
import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity

class ContentItemClickHandler(
    private val items: ArrayList<RemoteContent>,
    private val fragment: SearchFragment
) : (RemoteContent, Int) -> Unit {


    override fun invoke(item: RemoteContent, position: Int) {

        // The item is looked up by position in the list given at construction, so that list must
        // be the one the adapter shows; the item argument is not read.
        val content = items[position]
        if (content in fragment.unlockedContents) openVideoLesson(
            fragment,
            content
        ) else fragment.viewModelModule.globalViewModelProvider.get(RewardViewModel::class.java).let { vm ->

            if (vm.hasCoins(3)) AlertDialog.Builder(fragment.requireContext()).run {
                // The price of 3 coins is written in hasCoins, in this message and in
                // PurchaseAction, so all three must change together.
                setMessage(R.string._amount_of_coins_will_be_consumed.getFormattedString(3))
                var builder = setNegativeButton(R.string.cancel, null)
                builder = builder.setNeutralButton(R.string.earn_coin, EarnCoinClickListener(fragment))
                builder.setPositiveButton(R.string.ok, BuyClickListener(fragment, vm, content)).show()
            }
            else AlertDialog.Builder(fragment.requireContext()).run {
                setMessage(R.string.no_coins)
                setPositiveButton(R.string.ok, NoCoinsEarnClickListener(fragment))
                    .setNegativeButton(R.string.cancel, NoopClickListener).show()
            }

        }


    }

    companion object {
        /**
         * Returns null and starts nothing when the fragment is detached and has no context.
         */
        fun openVideoLesson(fragment: SearchFragment, content: RemoteContent) = fragment.context?.let {
            Intent(it, VideoLessonActivity::class.java).also { i ->
                val track = UserTapTrack(starter = 7, content = content, root = fragment.currentRoot)
                i.putExtra("utt", track)
            }.run(it::startActivity)
        }
    }
}
