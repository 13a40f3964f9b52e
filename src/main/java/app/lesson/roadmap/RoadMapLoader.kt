/*
 * Run with a LoadingDialog, it asks roadMapViewModel to purchase the content at index for the
 * track's lesson id, or for an empty id if there is no lesson. ContentLoadObserver watches the
 * result on the view lifecycle and receives the dialog, the item and the shared onDone holder,
 * whose Runnable can be swapped later.
 */
package app.lesson.roadmap

import app.profile.dialogs.LoadingDialog
import ir.brilabex.zangemadrese.data.model.RoadMapItem
import kotlin.jvm.internal.Ref

class RoadMapLoader(
    private val fragment: RoadMapFragment, private val index: Int,
    private val onDone: Ref.ObjectRef<Runnable>,
    private val item: RoadMapItem,
) : (LoadingDialog) -> Unit {

    override fun invoke(ld: LoadingDialog) {
        fragment.roadMapViewModel.purchaseContent(
            index,
            fragment.userTapTrack.lesson?.id ?: "",
        ).observe(
            fragment.viewLifecycleOwner, ContentLoadObserver(ld, fragment, onDone, item),
        )
    }
}
