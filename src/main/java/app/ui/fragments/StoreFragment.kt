package app.ui.fragments

import androidx.appcompat.widget.AppCompatImageView
import app.fragment.BaseFragment
import app.data.viewmodel.StoreViewModel
import com.google.android.material.card.MaterialCardView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.ui.components.BigBannerView
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar

/**
 * Fragment representing the main store screen where users can browse and purchase items.
 */
class StoreFragment : BaseFragment(ir.brilabex.arashana_zarin.R.layout.fragment_store) {
    companion object {
        const val ZERO = 0
    }

    // Lazy initialization of the StoreViewModel
    val storeViewModel: StoreViewModel by lazy {
        // This runs on first access rather than at construction, and by-lazy keeps returning that
        // same instance afterwards.
        viewModelModule.globalViewModelProvider.get(StoreViewModel::class.java)
    }

    // Called immediately after onCreateView has returned, but before any saved state has been restored
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        // Make the toolbar color light
        requireView().findViewById<SimpleToolbar>(R.id.toolbar)
            .useLightColors()

        // Set a click listener for the purchase list button
        requireView().findViewById<MaterialCardView>(R.id.purchase_list_btn)
            .setOnClickListener(PurchasedProductsClickListener(this))

        // Set a click listener for the contact support button
        requireView().findViewById<MaterialCardView>(R.id.contact_support)
            .setOnClickListener(WhatsAppSupportClickListener(this))

        // A single runnable serves both the first load and every retry, so both always go through
        // the same loading path.
        val loadRunnable = ShowLoadingStateRunnable(this, view)

        // Start the loading state and set a click listener for the retry button
        loadRunnable.run()
        // The retry listener is attached after the first run and reuses that runnable without
        // building a new one.
        requireView().findViewById<AppCompatImageView>(R.id.retry)
            .setOnClickListener(LoaderClickListener(loadRunnable))

        // Set the default routes for the toolbar
        requireView().findViewById<SimpleToolbar>(R.id.toolbar).setDefaultRoutes(
            SimpleToolbar.Destination.Home, SimpleToolbar.Destination.Store
        )

        // Load the contents for the big banner view
        requireView().findViewById<BigBannerView>(R.id.big_banner_view).loadContents(
            "2906",
            viewLifecycleOwner
        )
    }
}
