/*
 * Outcome of an inflation: the possibly null view with the name, context and attributes used.
 */
package io.github.inflationx.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View

data class InflateResult(

    val view: View?,
    val name: String,
    val context: Context,
    val attrs: AttributeSet?

)
