/*
 * Bundles the inputs of one view inflation: name, context, optional attributes and parent, plus
 * fallbackViewCreator.
 */
package io.github.inflationx.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View
import m.a.a.a.a

data class InflateRequest(

    val name: String,
    val context: Context,
    val attrs: AttributeSet? = null,
    val parent: View? = null,
    val fallbackViewCreator: a

)
