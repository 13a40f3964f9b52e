/*
 * Resets a view to its loading state, then fetches fresh data and observes it. Invoking it shows
 * the loading panel, hides the empty and error panels, and subscribes a StatePanelObserver built
 * from the view, the emptiness check and the load callback.
 */
package app.ads2

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ir.brilabex.arashana_zarin.R

class LoadingStateBinder<T>(
    private val view: View,
    private val dataSource: () -> LiveData<Result<T>>,
    private val lifecycleOwner: LifecycleOwner,
    private val isEmpty: (T) -> Boolean,
    private val onLoaded: (T) -> Unit
) : () -> Unit {
    override fun invoke() {
        view.findViewById<FrameLayout>(R.id.loading_state_panel).visibility = View.VISIBLE
        view.findViewById<FrameLayout>(R.id.empty_state_panel).visibility = View.GONE
        view.findViewById<LinearLayoutCompat>(R.id.error_state_panel).visibility = View.GONE
        // The data source is called again on every invoke, so each retry observes a new LiveData
        // and adds another observer tied to lifecycleOwner.
        dataSource.invoke()
            .observe(lifecycleOwner, StatePanelObserver(view, isEmpty, onLoaded))
    }
}
