/*
 * Shows the profile screen. It sets up a light toolbar with home and profile routes and an edit
 * button that hands off to ProfileNavClickListener. The RewardViewModel's getProfile result is
 * passed to ProfileObserver2 for as long as the view lives.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.data.viewmodel.RewardViewModel
import app.fragment.BaseFragment
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar

class ProfileFragment : BaseFragment(ir.brilabex.arashana_zarin.R.layout.fragment_profile) {

    /**
     * Created on first access from the global view model provider, not at construction.
     */
    val profileViewModel : RewardViewModel by lazy {
        viewModelModule.globalViewModelProvider.get(RewardViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbarHome : SimpleToolbar = view.findViewById(R.id.toolbar)
        toolbarHome.useLightColors()
        val toolbar = view.findViewById<SimpleToolbar>(R.id.toolbar)
        toolbar.setDefaultRoutes(SimpleToolbar.Destination.Home, SimpleToolbar.Destination.Profile)
        view.findViewById<AppCompatButton>(R.id.edit_profile).setOnClickListener(
            ProfileNavClickListener(this)
        )

        profileViewModel.getProfile().observe(viewLifecycleOwner,
            ProfileObserver2(this)
        )
    }

    /**
     * Holds a year, month and day as plain ints, with value equality from the data class.
     */
    data class SimpleDate(val year: Int, val month: Int, val day: Int)
}
