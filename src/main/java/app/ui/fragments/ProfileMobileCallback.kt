/*
 * Shows the given mobile number in the edit-profile mobile field and stores it on the fragment's
 * profile. It does not change the field's selected state.
 */
package app.ui.fragments

import androidx.appcompat.widget.AppCompatTextView
import ir.brilabex.arashana_zarin.R

internal class ProfileMobileCallback(private val fragment: EditProfileFragment) : (String) -> Unit {

    override fun invoke(input: String) {
        fragment.requireView().findViewById<AppCompatTextView>(R.id.mobile_input).text = input
        fragment.profile.mobile = input
    }
}
