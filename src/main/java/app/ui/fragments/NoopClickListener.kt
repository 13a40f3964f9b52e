/*
 * Cancel listener that does nothing more; the AlertDialog still closes itself on click.
 */
package app.ui.fragments

import android.content.DialogInterface

object NoopClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = Unit
}
