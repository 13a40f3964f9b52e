/*
 * Titled done-versus-total counts, with a theme color that defaults to green.
 */
package ir.brilabex.zangemadrese.data.model

import app.util.getColorRes
import ir.brilabex.arashana_zarin.R

class ProgressItem(
    val title: String,
    val totalCount: Int,
    val doneCount: Int,
    val themeColor:Int=R.color.colorGreen.getColorRes()
)
{
}
