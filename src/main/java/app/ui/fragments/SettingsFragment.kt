package app.ui.fragments

import androidx.cardview.widget.CardView
import app.fragment.BaseFragment
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar

/**
 * Fragment for displaying the settings and navigation options of the app.
 */
class SettingsFragment : BaseFragment(ir.brilabex.arashana_zarin.R.layout.fragment_settings) {
    companion object {
        const val ZERO = 0
    }

    // Called immediately after onCreateView has returned, but before any saved state has been restored
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        // Set light colors for the toolbar
        requireView().findViewById<SimpleToolbar>(R.id.toolbar)
            .useLightColors()

        // Set the default routes for the toolbar
        requireView().findViewById<SimpleToolbar>(R.id.toolbar).setDefaultRoutes(
            SimpleToolbar.Destination.Home, SimpleToolbar.Destination.Settings
        )

        // Find and set click listeners for various card views
        requireView().findViewById<CardView>(R.id.invite_card).setOnClickListener(ShareAppClick(this))
        // Every listener is built with this fragment. Each card id must exist in the layout, or
        // findViewById returns null and setOnClickListener throws.
        requireView().findViewById<CardView>(R.id.call_card).setOnClickListener(OpenSupportClickListener(this))
        requireView().findViewById<CardView>(R.id.about_card).setOnClickListener(OpenFragmentClick(this))
        requireView().findViewById<CardView>(R.id.theme_card).setOnClickListener(OpenSettingsClickListener(this))
        // Two separate website cards each get their own listener type, so changing one does not
        // affect the other.
        requireView().findViewById<CardView>(R.id.arashana_website_card).setOnClickListener(WebsiteClickListener(this))
        requireView().findViewById<CardView>(R.id.website_card).setOnClickListener(OpenWebsiteClick(this))
        requireView().findViewById<CardView>(R.id.privacy_card).setOnClickListener(OpenWebViewClick(this))
        // The chat card and the invite card both rely on the fragment being attached when tapped,
        // because the listener only holds this fragment.
        requireView().findViewById<CardView>(R.id.chat_card).setOnClickListener(WhatsAppContactClickListener(this))
        requireView().findViewById<CardView>(R.id.instagram_card).setOnClickListener(InstagramClick(this))
        requireView().findViewById<CardView>(R.id.telegram_card).setOnClickListener(TelegramClick(this))
    }
}
