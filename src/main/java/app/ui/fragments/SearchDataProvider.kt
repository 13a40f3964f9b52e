package app.ui.fragments

import androidx.lifecycle.LiveData
import app.data.viewmodel.ContentViewModel
import ir.brilabex.zangemadrese.data.remote.ContentResponse

class SearchDataProvider(
    private val fragment: SearchFragment,
    private val query: String
) : () -> LiveData<Result<ContentResponse>> {

    /**
     * The LiveData is stored on the fragment so the next query can remove its observers before
     * searching again.
     */
    override fun invoke(): LiveData<Result<ContentResponse>> {
        val viewModelModule = fragment.viewModelModule
        val vm = viewModelModule.provider.get(ContentViewModel::class.java)

        return d.a.a.a.x0.m.k1.c.F(vm.api.searchContent(query), true).also {
            fragment.searchResults = it
        }
    }
}
