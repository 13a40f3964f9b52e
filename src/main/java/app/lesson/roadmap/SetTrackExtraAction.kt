/*
 * Puts under "utt" a copy of the fragment's tap track with the clicked book as its lesson and the
 * book's level.
 */
package app.lesson.roadmap

import android.content.Intent
import ir.brilabex.zangemadrese.data.model.BookItem

class SetTrackExtraAction(
    val fragment: LessonsFragment,
    val item: BookItem
) : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        it.putExtra("utt", fragment.getUserTapTrack().copy(lesson = item).also { tracked ->

            android.util.Log.d("LessonsFragment", "itemClick: pid = ${item.productID}")
            tracked.level = item.level
        })

    }
}
