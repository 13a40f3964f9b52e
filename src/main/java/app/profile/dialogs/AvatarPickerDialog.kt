/*
 * Builds a dialog whose only content is a three-column avatar grid, picked by gender. The adapter
 * and its click listener reach back into this dialog for glideManager and selectCallback.
 */
package app.profile.dialogs

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.BaseDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import ir.brilabex.arashana_zarin.R

class AvatarPickerDialog(
    context: Context,
    gender: Int,
    val selectCallback: (Int) -> Unit,
    theme: Int = 0
) : BaseDialog(context, theme) {

    /**
     * Gender 1 picks the three boy avatars, and every other value, including 0, picks the girl
     * set.
     */
    val avatarResIds = when (gender) {
        1 -> intArrayOf(R.raw.boy_0, R.raw.boy_1, R.raw.boy_2).asList()
        else -> intArrayOf(R.raw.girl_0, R.raw.girl_1, R.raw.girl_2).asList()
    }

    val glideManager: RequestManager = Glide.with(context)

    /**
     * Kotlin runs initializers in declaration order, so avatarResIds and glideManager are ready
     * before this block hands the dialog to the adapter.
     */
    init {
        val recyclerView = RecyclerView(context, null)
        recyclerView.layoutManager = GridLayoutManager(context, 3)

        val adapter = AvatarAdapter(this)
        adapter.updateItems(avatarResIds)
        recyclerView.adapter = adapter

        setContentView(recyclerView)
    }
}
