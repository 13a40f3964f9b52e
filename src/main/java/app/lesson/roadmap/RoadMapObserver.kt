/*
 * Applies one content response to the road map screen. First it switches the loading, error, empty
 * and list panels. Then it lines up the existing adapter items with the remote items by position,
 * trimming, neutralising or cyclically copying items as needed, and sets the purchase, free and
 * activation flags. Finally it scrolls to the top and posts the fragment's refresh and load
 * runnables. On failure the data step is skipped, but the scroll and both posts still happen.
 */
package app.lesson.roadmap

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.RoadMapAdapter
import app.data.viewmodel.StoreViewModel
import app.util.postOnHandler
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.RoadMapItem
import ir.brilabex.zangemadrese.data.remote.ContentResponse

class RoadMapObserver(
    private val fragment: RoadMapFragment,
    private val adapter: RoadMapAdapter,
    private val classId: String,
) : Observer<Result<*>> {

    override fun onChanged(result: Result<*>) {
        fragment.requireView().findViewById<View>(R.id.loading_state_panel).visibility = View.GONE
        if (result.isFailure) {
            // If items are already shown, a failed load keeps them visible instead of showing the
            // error panel.
            if (adapter.itemCount == 0) {
                fragment.requireView().findViewById<View>(R.id.error_state_panel).visibility =
                    View.VISIBLE
            }
        } else {
            val res = result.getOrNull() as ContentResponse?
            val bl = res?.items?.isEmpty() ?: true
            fragment.requireView().findViewById<View>(R.id.empty_state_panel).visibility = if (bl)
                View.VISIBLE else View.GONE
            val list = fragment.requireView().findViewById<View>(R.id.list_view)
            val e = fragment.requireView().findViewById<View>(R.id.empty_state_panel)
            // The list is visible exactly when the empty panel is not.
            list.visibility = if (e.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        (result.getOrNull() as ContentResponse?)?.items?.let {
            val remoteContents = it.toMutableList()
            Log.d(
                "RoadMapFragment", "onViewCreated: adapterCount: ${adapter.itemCount}, " + "remoteCount: ${remoteContents.size}",
            )
            // Example: with 7 local and 5 remote items, positions 5 and 6 are marked neutral for
            // class "2891". For any other class they are removed from the end.
            if (remoteContents.size < adapter.itemCount) {
                if (classId == "2891") {
                    for (j in remoteContents.size..<adapter.itemCount) {
                        (adapter.getItem(j) as RoadMapItem).neutral = true
                    }
                } else {
                    val decreasingItems = adapter.itemCount - remoteContents.size
                    Log.d("RoadMapFragment", "onViewCreated: decreasingItems: $decreasingItems, cls: $classId")
                    if (decreasingItems > 0) {
                        repeat(decreasingItems) {
                            adapter.items.removeAt(adapter.itemCount - 1)
                        }
                    }
                }
            }
            // c is the count before any copies are added; when c is 0 there is nothing to copy, so
            // the remote items are dropped.
            var index = 0
            val c = adapter.itemCount
            for (pair in remoteContents) {
                // Extra remote contents reuse the existing items cyclically
                if (c == 0) break
                // With c=3 and 5 remote items, index 3 copies item 0 and index 4 copies item 1.
                // The copies are appended without an add notification and then get the remote id
                // and content.
                if (index >= c) {
                    adapter.addItem(
                        (adapter.getItem(index % c) as RoadMapItem).copy(),
                        callAdded = false,
                    )
                }
                (adapter.getItem(index) as RoadMapItem).id = pair.contentId
                (adapter.getItem(index) as RoadMapItem).content = pair
                index++
            }
            val store = fragment.viewModelModule.globalViewModelProvider.get(StoreViewModel::class.java)
            // The lesson's purchase state is applied to every item alike.
            val p = store.isProductPurchased(fragment.userTapTrack.lesson)
            val roadMapFirstTwoItemsFree = fragment.userTapTrack.isRoadMapFirstTwoItemsFree()
            val c2 = adapter.itemCount
            for (i in 0..<c2) {
                val item = adapter.getItem(i) as RoadMapItem
                item.isPurchased = p
                // Only positions 0 and 1 can be free. Free items are always activated. Other items
                // read the "<id>-activated" preference, which defaults to false, using the id just
                // set from the remote content.
                val free = i <= 1 && roadMapFirstTwoItemsFree
                item.temporarilyActivated = if (free) true else fragment.lessonViewModel.preferences.getBoolean("${item.id}-activated", false)
                item.isFree = free
            }
        }
        fragment.requireView().findViewById<RecyclerView>(R.id.list_view).scrollToPosition(0)
        // Both runnables are posted, not called, so they run after this callback and in this
        // order.
        postOnHandler(fragment.refreshRunnable)
        postOnHandler(fragment.loadRunnable)
    }
}
