/*
 * Applies a chosen menu entry to the edit-profile screen: its name goes into the class field, and
 * the entry and its catId are stored on the fragment's profile.
 */
package app.ui.fragments

import androidx.appcompat.widget.AppCompatTextView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity

internal class ClassSelectedCallback(private val fragment: EditProfileFragment) :
    (MenuEntity) -> Unit {

    override fun invoke(item: MenuEntity) {
        fragment.requireView().findViewById<AppCompatTextView>(R.id.which_class_input).text =
            item.name
        fragment.profile.classEntity = item
        fragment.profile.userClass = item.catId
    }
}
