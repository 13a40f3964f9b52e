package app.lesson.roadmap

import android.content.Intent
import ir.brilabex.zangemadrese.data.model.RoadMapItem

class RoadMapIntentFiller(
    private val fragment: RoadMapFragment, private val item: RoadMapItem,
) : (Intent) -> Unit {

    /**
     * Sends a copy of the tap track with roadMapItem set to this item. The fragment's own track
     * keeps its old quiz.
     */
    override fun invoke(intent: Intent) {
        intent.putExtra("utt", fragment.userTapTrack.copy(roadMapItem = item))
    }
}
