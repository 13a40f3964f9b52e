/*
 * Phone-entry screen that wires the close, later and confirm buttons to their listeners. When a
 * phone number arrives in the arguments, it is shown in the input and submitted at once by
 * clicking confirm. The argument is then removed, so a later view creation starts with an empty
 * field.
 */
package app.login.verify

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.fragment.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R.id

class LoginFragment : BaseFragment(R.layout.fragment_login) {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        requireView().findViewById<TextInputEditText>(R.id.phone_input)
            .requestFocus()
        // A missing argument becomes an empty string. A number longer than five characters loses
        // one leading zero, so "09123456789" becomes "9123456789", while "0912" is left as it is.
        var phone = arguments?.getString("phone", "") ?: ""
        if (phone.length > 5) {
            phone = phone.removePrefix("0")
        }
        requireView().findViewById<TextInputEditText>(R.id.phone_input)
            .setText(phone)

        requireView()
            .findViewById<AppCompatImageView>(R.id.btn_close)
            .setOnClickListener(BackButtonListener(this))
        requireView()
            .findViewById<AppCompatTextView>(R.id.later)
            .setOnClickListener(FallbackBackButtonListener(this))

        requireView()
            .findViewById<AppCompatTextView>(R.id.confirm_button)
            .setOnClickListener(SubmitPhoneClickListener(this))

        // The auto-submit uses the same length test, so it fires only for a number that was also
        // prefixed-trimmed. It goes through the listener set just above, which must be attached
        // first.
        if (phone.length > 5) {
            requireView()
                .findViewById<AppCompatTextView>(R.id.confirm_button)
                .callOnClick()
        }
        // Clearing the argument keeps the auto-submit from running again when this fragment's view
        // is rebuilt.
        arguments?.remove("phone")
    }
}
