/*
 * Bottom sheet dialog with a title, one text field and an action button. The layout is set in
 * init, so the lazy view lookups find their views once they are first read. onCreate opens the
 * sheet fully expanded and wires the action button to ActionClickListener, which sends the field's
 * text to confirmCallback.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputLayout
import ir.brilabex.arashana_zarin.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

@SuppressLint("CustomDialog")
class InputDialog(context:Context):BottomSheetDialog(context){

    private val titleView by lazy { findViewById<AppCompatTextView>(R.id.alertTitle) }
    val inputEditText by lazy { findViewById<AppCompatEditText>(R.id.input) }
    val inputLayout by lazy { findViewById<TextInputLayout>(R.id.input_layout) }

    /**
     * Set by the caller before the action is tapped; while it is null, a tap does nothing.
     */
    var confirmCallback: ((text:String)-> Unit)? = null

    init {
        setContentView(ir.brilabex.arashana_zarin.R.layout.jallavex_dialog_input)
    }

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        behavior.skipCollapsed = true
        // Above API 30 the window lays out behind the system bars; older versions instead resize
        // the window when the keyboard opens.
        if (Build.VERSION.SDK_INT > 30) {
            this.window?.setDecorFitsSystemWindows(false)
        }else{
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        findViewById<AppCompatTextView>(R.id.action).
                setOnClickListener(ActionClickListener(this))
        inputEditText.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(text:CharSequence?, start:Int, count:Int, after:Int) {}

            override fun onTextChanged(text:CharSequence?, start:Int, before:Int, count:Int) {}

            override fun afterTextChanged(s:Editable?) {
                // Any edit clears the helper text, so a message set for the previous text does not
                // stay under the new one.
                inputLayout.helperText = null
            }

        })
    }
}
