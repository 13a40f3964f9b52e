/*
 * Puts the store screen into its loading state and starts fetching the sections. It shows the
 * loading panel and hides the error and empty panels, then requests products for group "0" with
 * caching enabled. The response feeds a ProductsObserver that writes into a new MutableLiveData,
 * which SectionsObserver watches to draw the result.
 */
package app.ui.fragments;

import app.util.AppExtensionsKt;
import android.view.View;

import app.data.viewmodel.ProductsObserver;
import app.data.viewmodel.StoreViewModel;
import ir.brilabex.zangemadrese.R$id;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ShowLoadingStateRunnable implements Runnable {
    public final StoreFragment fragment;
    public final View view;

    public ShowLoadingStateRunnable(StoreFragment storeFragment, View view) {
        this.fragment = storeFragment;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StoreFragment storeFragment = this.fragment;
        View view = this.view;
        Intrinsics.checkNotNullParameter(storeFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        View loadingRoot = storeFragment.getView();
        // Each panel is found through the fragment's current root view, and the check throws if
        // the view or the panel is missing.
        View loadingPanel = loadingRoot == null ? null : loadingRoot.findViewById(R$id.loading_state_panel);
        Intrinsics.checkNotNullExpressionValue(loadingPanel, "loading_state_panel");
        loadingPanel.setVisibility(0);
        View errorRoot = storeFragment.getView();
        View errorPanel = errorRoot == null ? null : errorRoot.findViewById(R$id.error_state_panel);
        Intrinsics.checkNotNullExpressionValue(errorPanel, "error_state_panel");
        errorPanel.setVisibility(8);
        View emptyRoot = storeFragment.getView();
        View emptyPanel = emptyRoot == null ? null : emptyRoot.findViewById(R$id.empty_state_panel);
        Intrinsics.checkNotNullExpressionValue(emptyPanel, "empty_state_panel");
        emptyPanel.setVisibility(8);
        StoreViewModel storeViewModel = storeFragment.getStoreViewModel();
        Objects.requireNonNull(storeViewModel);
        androidx.lifecycle.MutableLiveData sections = new androidx.lifecycle.MutableLiveData<>();
        // observeForever means ProductsObserver is not tied to the screen's lifecycle.
        AppExtensionsKt.cache(storeViewModel.getApi().getProductsByGroup("0"), true).observeForever(new ProductsObserver(sections, storeViewModel));
        // Observing with the view lifecycle owner stops SectionsObserver from receiving values
        // after the fragment's view is destroyed.
        sections.observe(storeFragment.getViewLifecycleOwner(), new SectionsObserver(storeFragment, view));
    }
}
