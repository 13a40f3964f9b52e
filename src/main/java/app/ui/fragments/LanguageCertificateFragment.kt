/*
 * Shows a static screen that only sets its toolbar title from a string resource and closes the
 * hosting activity when the toolbar back button is pressed.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import app.fragment.BaseFragment
import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar

class LanguageCertificateFragment :
    BaseFragment(ir.brilabex.arashana_zarin.R.layout.fragment_language_certificate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<SimpleToolbar>(R.id.toolbar)
            .setTitle(ir.brilabex.arashana_zarin.R.string.language_certificate.getStringRes())
        requireView().findViewById<SimpleToolbar>(R.id.toolbar)
            .setBackButtonClickListener {
                // This closes the whole activity, not just this fragment.
                requireActivity().finish()
            }
    }
}
