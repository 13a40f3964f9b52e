/*
 * Shows a grade's books in a scaling carousel and a row of circle thumbnails that hold the same
 * items and share one click listener. Language-pack tracks get three fixed level books built here.
 * Other tracks load their books through LoadStarterTask, which the retry button re-runs. Tapping a
 * book starts LessonActivity with the tap track, now carrying that book, as an extra. The circle
 * row is filled from the carousel adapter, which is created before it is read.
 */
package app.lesson.roadmap

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.data.viewmodel.MenuViewModel
import app.fragment.BaseFragment
import app.ui.adapter.CircleBookAdapter
import app.ui.adapter.DsvBookAdapter
import app.util.lazySerializableArg
import app.util.resourceUri
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.BookItem
import ir.brilabex.zangemadrese.data.model.UserTapTrack
import ir.brilabex.zangemadrese.ui.activities.LessonActivity
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar

class LessonsFragment : BaseFragment(ir.brilabex.arashana_zarin.R.layout.fragment_lesson) {

    companion object {
        /**
         * Always 0; BookListObserver compares it with the carousel's item count to skip updates
         * once books are shown.
         */
        @JvmField
        val lessonIndex = 0
    }


    /**
     * Tap track read lazily from the "utt" argument; it picks the language-pack branch and the
     * toolbar subtitle.
     */
    private val userTapTrack = lazySerializableArg<UserTapTrack>("utt")

    /**
     * Shared MenuViewModel from the global provider, made on first access.
     */
    val profileViewModel: MenuViewModel by lazy {
        viewModelModule.globalViewModelProvider.get(MenuViewModel::class.java)
    }

    fun getUserTapTrack() = userTapTrack.value


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val subId = getUserTapTrack().starterTitle
        requireView().findViewById<SimpleToolbar>(R.id.toolbar).setDefaultRoutes(SimpleToolbar.Destination.Home, subId)

        /**
         * primary lesson configurations, configures the big scrollview
         * which is used for selecting between books
         */

        requireView().findViewById<DiscreteScrollView>(R.id.books_dsv).apply {
            // Items away from the centre shrink down to 80% of their size.
            val transformer = ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build()


            this.setItemTransformer(transformer)

        }



        requireView().findViewById<DiscreteScrollView>(R.id.books_dsv).apply {
            adapter = DsvBookAdapter().apply {

                if (getUserTapTrack().isLanguagePack) {
                    requireView().findViewById<SimpleToolbar>(R.id.toolbar)
                        .configureMenu("http://cp.media.example/Portals/0/koodak/seda/ghesmatmap.mp3")

                    // Each level book carries its level, the language-pack flag and the starter
                    // sub id as its grade id.
                    addItem(BookItem(ir.brilabex.arashana_zarin.R.raw.l1.resourceUri().toString(), "LEVEL 1", 255000, "2831").also {
                        it.level = 1; it.isLanguagePack = true; it.gradeId = getUserTapTrack().starterSubId
                    })
                    addItem(BookItem(ir.brilabex.arashana_zarin.R.raw.l2.resourceUri().toString(), "LEVEL 2", 255000, "2832").also {
                        it.level = 2; it.isLanguagePack = true; it.gradeId = getUserTapTrack().starterSubId
                    })
                    addItem(BookItem(ir.brilabex.arashana_zarin.R.raw.l3.resourceUri().toString(), "LEVEL 3", 255000, "2833").also {
                        it.level = 3; it.isLanguagePack = true; it.gradeId = getUserTapTrack().starterSubId
                    })
                } else {

                    requireView().findViewById<SimpleToolbar>(R.id.toolbar).configureMenu("http://cp.media.example/Portals/0/koodak/seda/book_choose.mp3")

                }

                // Builds the intent, lets SetTrackExtraAction add the tap track with the clicked
                // book, then starts LessonActivity.
                this.listener = { item, _ ->
                    android.util.Log.d("LessonsFragment", "itemClick: $item, starter: ${getUserTapTrack().starter}")

                    val context = requireContext()
                    val intent = Intent(context, LessonActivity::class.java)
                    SetTrackExtraAction(this@LessonsFragment, item).invoke(intent)
                    context.startActivity(intent)
                }
            }
            this.addOnItemChangedListener(BookScrollListener(this@LessonsFragment))

            setItemTransitionTimeMillis(100)

        }

        if (getUserTapTrack().isLanguagePack) {
            requireView().findViewById<RecyclerView>(R.id.circle_books_listview).apply {
                adapter = CircleBookAdapter().apply {
                    // Mirrors the three level books just added to the carousel; this relies on the
                    // carousel adapter being filled above.
                    val dg = (requireView().findViewById<DiscreteScrollView>(R.id.books_dsv).adapter as DsvBookAdapter)

                    addItem(dg.getItem(0))
                    addItem(dg.getItem(1))
                    addItem(dg.getItem(2))

                    this.listener = dg.listener

                }
            }



            requireView().findViewById<AppCompatImageView>(R.id.next_button)
                    .setOnClickListener(NextBookTapClick(this))
            requireView().findViewById<AppCompatImageView>(R.id.previous_button)
                    .setOnClickListener(PreviousBookTapClick(this))

            // Position 1 centres LEVEL 2, leaving LEVEL 1 and LEVEL 3 on either side.
            requireView().findViewById<DiscreteScrollView>(R.id.books_dsv).scrollToPosition(1)
        } else {
            // The arrows stay hidden here; BookListObserver makes them visible when it shows
            // loaded books.
            requireView().findViewById<View>(R.id.previous_button).visibility = View.GONE
            requireView().findViewById<View>(R.id.next_button).visibility = View.GONE

            // The same loader instance goes to LoaderClick so the retry button re-runs it.
            val loader = LoadStarterTask(this)
            loader.run()

            requireView().findViewById<AppCompatImageView>(R.id.retry)
                .setOnClickListener(LoaderClick(loader))
        }


    }


}
