/*
 * Applies a picked class to the dialog's profile by storing its catId and entity, then shows its
 * name in the class input and marks that field selected.
 */
package app.profile.dialogs

import androidx.appcompat.widget.AppCompatTextView
import ir.brilabex.arashana_zarin.R.id
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity

class ClassSelectionAction(val viewModel: SubmitInfoDialog) : (MenuEntity) -> Unit {
    override fun invoke(cls: MenuEntity) {
        viewModel.profile.userClass = cls.catId
        viewModel.profile.classEntity = cls

        val inputId = id.which_class_input
        val input = viewModel.findViewById<AppCompatTextView>(inputId)
        input.isSelected = true
        input.text = cls.name
    }
}
