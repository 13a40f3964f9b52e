/*
 * Input layout that appends " *" to its hint when the attribute at index 0 of its XML attribute
 * set reads true.
 */
package org.jallavex.spreaded.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputLayout

class EnhancedTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs, 0) {
  init {
      if (attrs?.getAttributeBooleanValue(0, false) == true) {
          setHint("$hint *")
      }
  }
}
