/*
 * Builds the cached search request for one fixed query and stores it in the fragment, so the next
 * text change can detach its observers; each call, including a retry, sends a new request.
 */
package app.ui.fragments

import app.util.cache

import androidx.lifecycle.LiveData
import app.data.viewmodel.ContentViewModel
import ir.brilabex.zangemadrese.data.remote.ContentResponse

class SearchDataProvider(
    private val fragment: SearchFragment,
    private val query: String
) : () -> LiveData<Result<ContentResponse>> {

    override fun invoke(): LiveData<Result<ContentResponse>> {
        val viewModelModule = fragment.viewModelModule
        val vm = viewModelModule.globalViewModelProvider.get(ContentViewModel::class.java)

        return vm.api.searchContent(query).cache(true).also {
            fragment.searchResults = it
        }
    }
}
