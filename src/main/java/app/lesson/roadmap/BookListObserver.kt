/*
 * Fills the lesson screen's two book lists from a menu result, or shows the error or empty panel.
 * Each menu entity becomes a BookItem. The reversed list replaces the carousel's DsvBookAdapter
 * items and fills a new CircleBookAdapter, and both lists share one click listener. The carousel's
 * adapter must already be set, because it is read first.
 */
package app.lesson.roadmap

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.data.viewmodel.MenuViewModel
import app.data.viewmodel.RewardViewModel
import app.ui.adapter.CircleBookAdapter
import app.ui.adapter.DsvBookAdapter
import com.yarolegovich.discretescrollview.DiscreteScrollView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity
import ir.brilabex.zangemadrese.data.model.BasePackItem
import ir.brilabex.zangemadrese.data.model.BookItem

class BookListObserver(val fragment: LessonsFragment, val gradeId: String) : Observer<Any> {
    override fun onChanged(it: Any) {
        val result = it as Result<*>
        // lessonIndex is the constant 0, so the update goes on only while the carousel's adapter
        // is empty; once books are shown, later results are dropped.
        if (LessonsFragment.lessonIndex < fragment.requireView().findViewById<DiscreteScrollView>(R.id.books_dsv).adapter!!.itemCount)
            return

        // All three state panels are hidden first, so at most one of them is shown again below.
        fragment.requireView().findViewById<View>(R.id.error_state_panel).visibility = View.GONE
        fragment.requireView().findViewById<View>(R.id.empty_state_panel).visibility = View.GONE
        fragment.requireView().findViewById<View>(R.id.loading_state_panel).visibility = View.GONE

        // getOrNull gives null for a failed result, so a failure enters neither branch and leaves
        // every panel hidden.
        val mn = result.getOrNull() as MenuViewModel.MenuItems?
        if (mn?.items?.isNotEmpty() == true) {

            fragment.requireView().findViewById<View>(R.id.previous_button).visibility = View.VISIBLE
            fragment.requireView().findViewById<View>(R.id.next_button).visibility = View.VISIBLE
            fragment.requireView().findViewById<View>(R.id.content_panel).visibility = View.VISIBLE

            val books: List<BookItem> = (mn!!.items!! as List<MenuEntity>)
                    .map {
                        BookItem(it.image, it.name, id = it.catId).also { item ->
                            item.isLanguagePack = false
                            item.gradeId = gradeId
                            item.productID = it.sku
                            android.util.Log.d("LessonsFragment", "onViewCreated: ${item.productID}, sku=${it.sku}")
                            // LessonCodes.levelFromCode, with default 0, derives whichClass from
                            // the grade id. When the grade id is null or empty, the sort of the
                            // RewardViewModel's required menu entity is used instead.
                            item.whichClass = item.gradeId?.takeIf { it.isNotEmpty() }?.let {
                                app.ads2.LessonCodes.levelFromCode(it, 0)
                            } ?: run {
                                val rvm = fragment.viewModelModule.globalViewModelProvider.get(RewardViewModel::class.java)
                                rvm.requireMenuEntity().sort
                            }

                        }
                    }
                    .asReversed()


            fragment.requireView().findViewById<RecyclerView>(R.id.circle_books_listview).apply {
                adapter = CircleBookAdapter().apply {
                    addItems(books)

                    val dg = fragment.requireView().findViewById<DiscreteScrollView>(R.id.books_dsv).adapter as DsvBookAdapter

                    dg.clearItems()
                    dg.addItems(books)

                    // Starts in the middle: with 5 books, 5 / 2 = 2 centres the third one.
                    fragment.requireView().findViewById<DiscreteScrollView>(R.id.books_dsv).scrollToPosition(dg.itemCount / 2)

                    // The circle list reuses the carousel's click listener, so a tap in either
                    // list opens the same book.
                    this.listener = dg.listener


                }

            }


            fragment.requireView().findViewById<AppCompatImageView>(R.id.next_button)
                    .setOnClickListener(NextBookClick(fragment))
            fragment.requireView().findViewById<AppCompatImageView>(R.id.previous_button)
                    .setOnClickListener(PreviousBookClick(fragment))
        } else if (mn?.isCache == false) {
            if ((result.getOrNull() as MenuViewModel.MenuItems?)?.response?.isOk() != true)
                fragment.requireView().findViewById<View>(R.id.error_state_panel).visibility = View.VISIBLE
            else
                fragment.requireView().findViewById<View>(R.id.empty_state_panel).visibility = View.VISIBLE
        }

    }
}
