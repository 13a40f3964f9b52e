package app.ui.dialog

import android.content.Context

open class LayoutDialog(context:Context, layout:Int, theme: Int = 0):BaseDialog(context,theme) {

    /**
     * Runs at construction, so [layout] is the content before any caller uses the dialog.
     */
    init {
        setContentView(layout)
    }

}
