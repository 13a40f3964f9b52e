/*
 * Refreshes the library content fragment's books, but only after RewardViewModel reports the user
 * as verified. It then shows StoreViewModel's book models and hides the login prompt layout. Both
 * view models come from the fragment's global view model provider.
 */
package app.library.content;

import androidx.lifecycle.ViewModel;

import ir.brilabex.zangemadrese.ui.fragments.library.LibrariesFragment;

import java.util.ArrayList;

import app.data.viewmodel.RewardViewModel;
import app.data.viewmodel.StoreViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BooksReloadRunnable implements Runnable {
    public final LibrariesFragment.LibraryContentFragment fragment;
    public BooksReloadRunnable(LibrariesFragment.LibraryContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LibrariesFragment.LibraryContentFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewModel viewModel = fragment.getViewModelModule().getGlobalViewModelProvider().get(RewardViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "provider.get(T::class.java)");
        // When the user is not verified, nothing changes: the book list is not refreshed and the
        // login prompt stays visible.
        if (((RewardViewModel)viewModel).isVerified()) {
            viewModel = fragment.getViewModelModule().getGlobalViewModelProvider().get(StoreViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "provider.get(T::class.java)");
            // getBookModels must return an ArrayList at runtime or this cast throws; the following
            // requireView also throws if the fragment's view no longer exists.
            fragment.showBooks((ArrayList)((StoreViewModel)viewModel).getBookModels());
            // The login prompt that onViewCreated showed goes once the user is verified.
            fragment.requireView().findViewById(ir.brilabex.arashana_zarin.R.id.login_state_layout).setVisibility(android.view.View.GONE);
        }
    }
}
