package app.ui.fragments

import datepicker.DateSetListener
import datepicker.model.PickedDate

class BirthDateListener(
    private val profileFragment: EditProfileFragment
) : DateSetListener {

    /**
     * Writes into the fragment's profile, then redraws so the birth-day field shows the new value.
     */
    override fun onDateSelected(date: PickedDate) {
        // month is zero-based
        profileFragment.profile.birthDate = "${date.year}/${date.month + 1}/${date.day}"
        profileFragment.refreshUI()
    }

    /**
     * Dismissing leaves the profile unchanged.
     */
    override fun onDismiss() {

    }
}
