package app.profile.dialogs

import androidx.appcompat.widget.AppCompatTextView
import ir.brilabex.arashana_zarin.R

internal class MobileInputCallback(private val dialog: SubmitInfoDialog) : (String) -> Unit {

    /**
     * Updates the profile and the mobile input view with the given mobile number.
     *
     * @param input The mobile number entered by the user.
     */
    override fun invoke(input: String) {
        dialog.profile.mobile = input
        dialog.findViewById<AppCompatTextView>(R.id.mobile_input).text = input
        // The field is marked selected only for numbers longer than 10 characters, such as an
        // 11-digit number.
        dialog.findViewById<AppCompatTextView>(R.id.mobile_input)
            .isSelected = input.length > 10
    }
}
