/*
 * Receives a picked Persian calendar date, writes it to the edited profile as a year/month/day
 * string and redraws the form; dismissing the picker does nothing.
 */
package app.ui.fragments

import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.util.PersianCalendar

class BirthDateListener(
    private val profileFragment: EditProfileFragment
) : Listener {

    override fun onDateSelected(date: PersianCalendar) {
        // month is zero-based
        profileFragment.profile.birthDate = "${date.persianYear}/${date.persianMonth}/${date.persianDay}"
        profileFragment.refreshUI()
    }

    override fun onDismissed() {

    }
}
