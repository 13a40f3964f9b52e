/*
 * Builds a tabbed library screen in which a ViewPager2 pages through four LibraryTab values and a
 * TabLayoutMediator keeps the tab strip in step with it. Each page is a LibraryContentFragment
 * that reads its tab from the "content" argument. It gets books in one of three ways: from a list
 * stored earlier under "books", from StoreViewModel for MyBooksTab once RewardViewModel reports
 * verified, or from a HomeViewModel api call run through LoadingStateBinder for the other tabs.
 * All three paths end in showBooks, which fills the RecyclerView and opens a loading dialog when a
 * book is tapped.
 */
package ir.brilabex.zangemadrese.ui.fragments.library

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import app.fragment.BaseFragment
import app.library.content.AuthenticateClickListener
import app.library.content.BooksReloadRunnable
import app.library.content.DigitalTab
import app.library.content.LibraryItemsHolder
import app.library.content.LibraryTab
import app.library.content.LoadBookLambda
import app.library.content.MyBooksTab
import app.library.content.PhysicalTab
import app.library.content.PodcastTab
import app.ui.adapter.BookAdapter
import app.profile.dialogs.LoadingDialog
import app.ads2.LoaderClickListener
import app.ads2.LoadingStateBinder
import app.data.viewmodel.BaseViewModel
import app.data.viewmodel.HomeViewModel
import app.data.viewmodel.RewardViewModel
import app.data.viewmodel.StoreViewModel
import app.util.AppContext
import app.util.cache
import app.util.lazySerializableArg
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.book.BookModel
import ir.brilabex.zangemadrese.data.remote.BooksResponse

class LibrariesFragment : BaseFragment(ir.brilabex.arashana_zarin.R.layout.fragment_libraries) {
    /**
     * Loaded on first access from the application context, so it does not depend on the fragment
     * being attached.
     */
    private val typeface by lazy {
        ResourcesCompat.getFont(AppContext.getApplication(), ir.brilabex.arashana_zarin.R.font.iransans_bold)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After reversal the order is MyBooksTab, PodcastTab, PhysicalTab, DigitalTab, so index 0
        // is MyBooksTab and index 3 is DigitalTab.
        val data = listOf(
            DigitalTab(), PhysicalTab(), PodcastTab(), MyBooksTab()
        ).reversed()
        requireView().findViewById<ViewPager2>(R.id.view_pager)
            .apply {
                this.adapter = LibraryTabsAdapter(data, this@LibrariesFragment)
                // With four tabs this opens on position 3, which is DigitalTab; passing false
                // jumps there without a scroll animation.
                setCurrentItem(data.size - 1, false)
            }
        // The adapter is set above before attach, because TabLayoutMediator needs the pager to
        // have an adapter when attached; LibraryItemsHolder gets the same reversed list so tab
        // labels match pager positions.
        TabLayoutMediator(
            requireView().findViewById(R.id.tab_layout),
            requireView().findViewById<ViewPager2>(R.id.view_pager),
            LibraryItemsHolder(data, this)
        )
            .attach()
    }

    class LibraryTabsAdapter(
        private val items: List<LibraryTab>,
        fragment: LibrariesFragment,
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount() = items.size

        override fun createFragment(position: Int): Fragment =
            LibraryContentFragment().apply {
                // The tab travels as a Serializable argument, so a page restored by
                // FragmentStateAdapter still knows which tab it shows.
                arguments = bundleOf("content" to items[position])
            }
    }

    open class LibraryContentFragment : BaseFragment(ir.brilabex.arashana_zarin.R.layout.library_content_fragment) {
        /**
         * Resolved from arguments on first use, so it is only valid once createFragment has set
         * the "content" bundle.
         */
        val content by lazySerializableArg<LibraryTab>("content")

        companion object {
            private val defaultIndex = 0
        }

        /**
         * An empty list reveals the empty-state panel only for MyBooksTab and otherwise leaves the
         * view untouched; a non-empty list hides the panel and binds the adapter.
         */
        fun showBooks(books: ArrayList<BookModel>) {
            if (books.isEmpty()) {
                if (content is MyBooksTab) {
                    requireView().findViewById<View>(R.id.empty_state_panel).visibility =
                        View.VISIBLE
                }
            } else {
                requireView().findViewById<View>(R.id.empty_state_panel).visibility = View.GONE
                // Storing the list in arguments lets onViewCreated rebuild the page from it when
                // the view is recreated.
                requireArguments().putSerializable("books", books)
                requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
                    // MyBooksTab gets a vertical list; every other tab gets a three-column grid.
                    layoutManager = if (content is MyBooksTab) LinearLayoutManager(
                        requireContext(),
                        RecyclerView.VERTICAL,
                        false
                    ) else object : GridLayoutManager(requireView().context, 3) {
                        override fun isAutoMeasureEnabled() = true

                    }
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter =
                        BookAdapter(content).apply {
                            setItems(books, 0, true)
                            // Each tap opens a loading dialog whose LoadBookLambda receives this
                            // fragment and the tapped item.
                            listener = { item, position ->
                                LoadingDialog.showLoadingDialog(
                                    requireContext(), LoadBookLambda(
                                        this@LibraryContentFragment,
                                        item
                                    )
                                )
                            }
                        }
                }
            }
        }

        /**
         * On each resume, a verified MyBooksTab page is refilled from StoreViewModel, so books
         * loaded while the page was away appear without recreating the view.
         */
        override fun onResume() {
            super.onResume()
            Log.d("LibrariesFragment", "onResume: " + content)
            if (content is MyBooksTab) {
                var rewardViewModel =viewModelModule.globalViewModelProvider.get(RewardViewModel::class.java)
                if(rewardViewModel.isVerified){
                    var storeViewModel =viewModelModule.globalViewModelProvider.get(StoreViewModel::class.java)
                    showBooks(storeViewModel.bookModels as ArrayList<BookModel>)
                }
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            var serializock=arguments?.getSerializable("books")
            (serializock as? BooksResponse)?.apply {
                showBooks(this)
            } ?: if (content is MyBooksTab) {
                var rewardViewModel =viewModelModule.globalViewModelProvider.get(RewardViewModel::class.java)
                val c:Boolean=rewardViewModel.isVerified

                // The login panel shows only while RewardViewModel is not verified.
                view.findViewById<View>(R.id.login_state_layout).visibility =
                    if(c) View.GONE else View.VISIBLE
                var reloadRunnable=BooksReloadRunnable(this)
                // When already verified, books reload at once and the method returns before the
                // login button is wired.
                if(c) {
                    reloadRunnable.run()
                    return
                }
                // The login button gets the same reload runnable, so the books can reload after
                // authentication.
                requireView().findViewById<AppCompatTextView>(R.id.login_button).setOnClickListener(
                    AuthenticateClickListener(this,reloadRunnable)
                )
            } else {
                // The binder receives a loader, the view lifecycle owner, a predicate that treats
                // an empty result as empty, and a callback that passes the result to showBooks.
                LoadingStateBinder(view,{
                    (viewModelModule.globalViewModelProvider.get(HomeViewModel::class.java) as BaseViewModel).run {
                        val api = api
                        // MyBooksTab is handled above and never reaches this branch; any other
                        // unlisted tab type throws.
                        val categoryId = when (val type = content) {
                            is DigitalTab -> "2957"
                            is PhysicalTab -> "2958"
                            is PodcastTab -> "2959"
                            else -> throw IllegalArgumentException("Content not supported " + type.javaClass.name)
                        }
                        api.getBooks(categoryId).cache(true)
                    }
                },viewLifecycleOwner,{
                    it.isEmpty()
                },{
                    showBooks(it)
                }).apply {
                    // invoke starts the first load, and the retry icon reruns the same binder
                    // through LoaderClickListener.
                    invoke()
                    view.findViewById<AppCompatImageView>(R.id.retry).setOnClickListener(
                        LoaderClickListener(this)
                    )
                }
            }

        }
    }

    /**
     * Adds nothing and inherits all behaviour of LibraryContentFragment.
     */
    class LibraryTabOneFragment : LibraryContentFragment()

    class LibraryTabTwoFragment : LibraryContentFragment()

    class LibraryTabThreeFragment : LibraryContentFragment()

}
