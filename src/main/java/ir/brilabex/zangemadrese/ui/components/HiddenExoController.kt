/*
 * An ExoPlayer control view that never appears. show does nothing, timeout changes are ignored,
 * and any visibility request becomes INVISIBLE.
 */
package ir.brilabex.zangemadrese.ui.components

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView

class HiddenExoController(context: Context, attrs: AttributeSet?): StyledPlayerControlView(context, attrs, 0, attrs) {
    override fun show() {}
    init {
        Log.d("Exo", "HiddenExoInitialized: ");
    }
    override fun setShowTimeoutMs(showTimeoutMs: Int) {}

    // The controller stays invisible whatever visibility is requested
    override fun setVisibility(visibility: Int) {
        super.setVisibility(View.INVISIBLE) }
}
