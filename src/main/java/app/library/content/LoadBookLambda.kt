/*
 * Callback run with a loading dialog that fetches one book's details through the shared
 * HomeViewModel's api. The live result passes through cache(true) and is observed by
 * BookDetailsObserver, which gets the dialog and fragment and is bound to the fragment's view
 * lifecycle.
 */
package app.library.content

import app.util.cache

import app.data.viewmodel.HomeViewModel
import app.profile.dialogs.LoadingDialog
import ir.brilabex.zangemadrese.data.model.book.BookModel
import ir.brilabex.zangemadrese.ui.fragments.library.LibrariesFragment

class LoadBookLambda(private val fragment: LibrariesFragment.LibraryContentFragment, val book: BookModel) : (LoadingDialog) -> Unit {
    override fun invoke(ld: LoadingDialog) {
        val viewModel = fragment.viewModelModule.globalViewModelProvider[HomeViewModel::class.java]
        viewModel.api.getBookDetails(book.id).cache(true)
            .observe(fragment.viewLifecycleOwner, BookDetailsObserver(ld, fragment))
    }
}
