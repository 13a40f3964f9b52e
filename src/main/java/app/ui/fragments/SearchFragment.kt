/*
 * Runs the search screen. Each edit of the query field drops the previous request's observers,
 * clears the list and starts a new LoadingStateBinder built from SearchDataProvider,
 * EmptyResponseChecker and ResponseAcceptor. The fragment holds the state these helpers share: the
 * current result LiveData, the root of the last response and the adapter. Unlocked contents live
 * in the arguments bundle, where UnlockObserver adds to them after a purchase.
 */
package app.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.ads.DataRepository
import app.ads2.AdHolder
import app.ads2.InterstitialLoadCallback
import app.ads2.LoaderClickListener
import app.ads2.LoadingStateBinder
import app.fragment.BaseFragment
import app.ui.adapter.SearchAdapter
import app.util.AppContext
import app.util.mainHandler
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.RemoteContent
import ir.brilabex.zangemadrese.data.model.Root
import ir.brilabex.zangemadrese.data.remote.ContentResponse
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar

class SearchFragment : BaseFragment(ir.brilabex.arashana_zarin.R.layout.fragment_search) {
    companion object {
        const val KEY_UNLOCKED_CONTENTS = "unlocked-contents"
    }

    // Contents unlocked while searching are kept in the arguments bundle
    val unlockedContents: ArrayList<RemoteContent>
        get() = requireArguments().getSerializable(KEY_UNLOCKED_CONTENTS) as? ArrayList<RemoteContent> ?: ArrayList()

    /**
     * Set by SearchDataProvider and read only to remove observers before a new search starts.
     */
    var searchResults : LiveData<Result<ContentResponse>>? = null
    /**
     * Set from the last response by ResponseAcceptor and passed into each UserTapTrack when a
     * lesson opens.
     */
    var currentRoot: Root? = null
    val adapter = SearchAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A fragment created without arguments gets an empty bundle, so requireArguments here and
        // in the helpers does not throw.
        if (arguments == null) arguments = Bundle()
        // The list is stored at once, so the one UnlockObserver adds to is the one kept in the bundle.
        requireArguments().putSerializable(KEY_UNLOCKED_CONTENTS, unlockedContents)
        view.findViewById<RecyclerView>(R.id.list_view).adapter = adapter
        // When DataRepository.isIranian is true, any held interstitial is dropped. Otherwise a
        // load starts only if none is held, and InterstitialLoadCallback receives the result.
        if (!DataRepository.isIranian) {
            if (AdHolder.interstitialAd == null) {
                AdHolder.adLoading = true
                Log.d("AdHandler", "preloadVastAd: started...")
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(AppContext.getApplication(), "ca-app-pub-0000000000000000/0000000000", adRequest, InterstitialLoadCallback())
            }
        }
        else AdHolder.interstitialAd = null


        view.findViewById<SimpleToolbar>(R.id.toolbar).useLightColors()
        view.findViewById<TextView>(R.id.query).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString()?.trim() ?: ""
                // Detaching the old search's observers keeps a late response from filling the list
                // under the new query.
                searchResults?.run { removeObservers(viewLifecycleOwner) }
                adapter.clearItems()
                val fetchNewsImpl = SearchDataProvider(this@SearchFragment, query)


                LoadingStateBinder(
                    view,
                    fetchNewsImpl,
                    viewLifecycleOwner,
                    EmptyResponseChecker,
                    ResponseAcceptor(this@SearchFragment)
                ).also {
                    it()
                    // The retry button is rebound on each edit so it reruns the latest query;
                    // until the first edit, this code sets no listener on it.
                    view.findViewById<AppCompatImageView>(R.id.retry).setOnClickListener(LoaderClickListener(it))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        val toolbar = view.findViewById<SimpleToolbar>(R.id.toolbar)
        toolbar.setDefaultRoutes(SimpleToolbar.Destination.Home, SimpleToolbar.Destination.Search)
        // Posted rather than run directly, so HideKeyboardTask runs after onViewCreated has
        // returned.
        mainHandler.post(
            HideKeyboardTask(this)
        )
    }
}
