/*
 * Shows the library layout and routes back-button taps to a LibraryClickListener built on this
 * activity, so any closing or navigation happens in that listener. The companion object holds
 * DEFAULT_CODE, set to zero.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import app.ui.listeners.LibraryClickListener
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R as ZangeR

class LibraryActivity : BaseActivity() {
    
    companion object {
        const val DEFAULT_CODE = 0
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_library)
        findViewById<AppCompatImageView>(ZangeR.id.back_button).setOnClickListener(LibraryClickListener(this))
    }
}
