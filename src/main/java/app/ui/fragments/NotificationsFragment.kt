/*
 * Shows a list of messages. Personal messages are fetched with the stored token when the fragment
 * is marked logged in, and default ones otherwise. One load closure resets the panels, picks the
 * request and observes its cached result with ProfileMessagesObserver, and it runs on view
 * creation and on each retry tap.
 */
package app.ui.fragments

import app.util.cache

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.data.viewmodel.ReadStatusViewModel
import app.fragment.BaseFragment
import app.util.FragmentBooleanArg
import ir.brilabex.arashana_zarin.R

class NotificationsFragment : BaseFragment(ir.brilabex.arashana_zarin.R.layout.fragment_notifications) {
    companion object {
        private const val KEY_LOGGED_IN = "user-notifs"
    }

    /**
     * Read once on first access and kept for the fragment's life, with the argument key and true
     * passed to FragmentBooleanArg.
     */
    val loggedIn: Boolean by lazy(FragmentBooleanArg(this, KEY_LOGGED_IN, true))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val vmFactory = viewModelModule.globalViewModelProvider
        val profileVM = vmFactory.get(ReadStatusViewModel::class.java)
        // Calls requireView, so it must only run while the fragment's view exists.
        val load = {
            requireView().findViewById<View>(R.id.loading_state_panel).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.error_state_panel).visibility = View.GONE

            // Logged-in users get their own messages, everyone else the default ones
            val source = if (loggedIn) {
                val token = profileVM.preferences.getString("token", "")!!
                profileVM.api.getUserMessages(token)
            } else {
                profileVM.api.getDefaultMessages()
            }
            source.cache(true).observe(viewLifecycleOwner, ProfileMessagesObserver(this, profileVM))
        }
        load()
        view.findViewById<AppCompatImageView>(R.id.retry).setOnClickListener(TrierClickListener(load))
    }
}
