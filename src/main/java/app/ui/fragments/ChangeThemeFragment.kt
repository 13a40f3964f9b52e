package app.ui.fragments

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SkinAdapter
import app.skin.SkinManager
import app.fragment.BaseFragment
import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar

/**
 * Fragment for changing the app's theme.
 */
class ChangeThemeFragment : BaseFragment(ir.brilabex.arashana_zarin.R.layout.fragment_change_theme) {
    companion object {
        const val ZERO = 0
    }

    // Called immediately after onCreateView has returned, but before any saved state has been restored
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        // RecyclerView to display theme options
        val listView = requireView().findViewById<RecyclerView>(R.id.list_view)

        // Adapter for displaying theme skins
        val adapter = SkinAdapter().apply {
            // Stable ids must be set before the adapter is attached to the RecyclerView below,
            // because RecyclerView rejects this change once observers are registered.
            setHasStableIds(true)
            // Items are set before attaching, so the first layout pass already shows every skin.
            setItems(SkinManager.SKINS)
        }

        // Set a click listener for the confirm button and apply the selected theme
        requireView().findViewById<AppCompatTextView>(R.id.confirm_button).setOnClickListener(
            BackClickListener(adapter, this)
        )

        // Set the RecyclerView adapter to the SkinAdapter
        listView.adapter = adapter

        // Set up the toolbar title and back button click listener
        requireView().findViewById<SimpleToolbar>(R.id.toolbar)
            .setTitle(ir.brilabex.arashana_zarin.R.string.skin_color.getStringRes())

        requireView().findViewById<SimpleToolbar>(R.id.toolbar)
            .setBackButtonClickListener {
                // When the fragment is detached, activity is null, so a back tap after detachment
                // does nothing.
                activity?.onBackPressed()
            }
    }
}
