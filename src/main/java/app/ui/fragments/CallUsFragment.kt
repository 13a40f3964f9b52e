package app.ui.fragments

import androidx.appcompat.widget.AppCompatImageView
import app.fragment.BaseFragment
import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar

/**
 * Fragment for displaying contact options for support via Telegram and Instagram.
 */
class CallUsFragment : BaseFragment(ir.brilabex.arashana_zarin.R.layout.fragment_call_us) {
    companion object {
        const val ZERO = 0
    }

    // Called immediately after onCreateView has returned, but before any saved state has been restored
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        // Set the toolbar title and back button click listener
        requireView().findViewById<SimpleToolbar>(R.id.toolbar)
            .setTitle(ir.brilabex.arashana_zarin.R.string.call_us.getStringRes())

        requireView().findViewById<SimpleToolbar>(R.id.toolbar)
            .setBackButtonClickListener {
                // When the fragment is detached, activity is null, so a tap arriving after
                // detachment is ignored instead of throwing.
                activity?.onBackPressed()
            }

        // Set click listeners for the Telegram and Instagram icons
        requireView().findViewById<AppCompatImageView>(R.id.telegram_icon)
            .setOnClickListener(TelegramClickListener(this))

        // Both listeners receive this fragment. Each icon id must exist in the layout, or
        // findViewById returns null and the call throws.
        requireView().findViewById<AppCompatImageView>(R.id.instagram_icon)
            .setOnClickListener(InstagramClickListener(this))
    }
}
