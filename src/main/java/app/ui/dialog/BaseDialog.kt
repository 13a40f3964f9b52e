/*
 * Bottom sheet dialog whose sheet behavior can be read through a plain method call.
 */
package app.ui.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

open class BaseDialog(context: Context, theme: Int = 0) : BottomSheetDialog(
    context,
    theme
) {
    fun behavior() = behavior

}
