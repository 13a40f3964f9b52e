package app.ui.dialog

import android.content.Context

open class BaseDialog(context: Context, theme: Int = 0) : Dialog(
    context,
    theme
) {
    /**
     * Public accessor for the inherited behavior property; LayoutDialog calls it during
     * construction.
     */
    fun behavior() = behavior

}
