/*
 * Builds the home screen from the app config that CoinsViewModel's api fetches, with cache(true).
 * Each configured row becomes a colored card holding weighted image-and-title columns.
 * LoadingStateBinder receives the fetch, the view lifecycle owner, EmptyHomeCheck and the render
 * block. The binder is invoked once here and again each time the retry button is pressed. Columns
 * whose dynamic content has the type "user_class" also observe DataRepository.userClassLiveData,
 * so ColumnImageObserver can update that column for as long as the view lives.
 */
package app.ui.fragments

import app.util.cache

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import app.ads.DataRepository
import app.data.viewmodel.CoinsViewModel
import app.data.viewmodel.RewardViewModel
import app.ads2.ImageLoader
import app.ads2.LoaderClickListener
import app.ads2.LoadingStateBinder
import app.fragment.BaseFragment
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.appconfig.HomeItems
import ir.brilabex.zangemadrese.ui.components.BigBannerView
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar

class HomeFragment : BaseFragment(ir.brilabex.arashana_zarin.R.layout.fragment_home) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<SimpleToolbar>(R.id.toolbar).useLightColors()
        requireView().findViewById<SimpleToolbar>(R.id.toolbar)
            .setDefaultRoutes(SimpleToolbar.Destination.Home)

        // The render block makes the scroll view visible, then appends one card to content_panel
        // for each row in the config.
        val homeItemsLiveData = LoadingStateBinder(
            view,
            {
                viewModelModule.globalViewModelProvider
                        .get(CoinsViewModel::class.java)
                        .api
                        .getAppConfig().cache(true)
            },
            viewLifecycleOwner,
            EmptyHomeCheck
        ) { items ->
            requireView().findViewById<View>(R.id.n_scroll_view).visibility = View.VISIBLE

            // Each row is inflated against content_panel with attachToRoot false. It gets that
            // parent's layout params but is only added after all its columns are filled.
            // Color.parseColor throws IllegalArgumentException when backcolor is not a color
            // string it can parse.
            items.rows.forEach { row ->

                val rowView = layoutInflater.inflate(
                    ir.brilabex.arashana_zarin.R.layout.item_home_row,
                    requireView().findViewById<ViewGroup>(R.id.content_panel),
                    false
                ).also { rowView ->

                    rowView.findViewById<CardView>(R.id.card)
                        .setCardBackgroundColor(Color.parseColor(row.backcolor))

                    rowView.findViewById<LinearLayoutCompat>(R.id.container).apply {

                        // Columns are added in reverse list order, so the last configured column
                        // becomes the first child of the container.
                        row.columns.asReversed().forEach { column ->

                            layoutInflater.inflate(
                                ir.brilabex.arashana_zarin.R.layout.item_home_column,
                                this,
                                false
                            ).also { columnView ->

                                val layoutParams =
                                    LinearLayoutCompat.LayoutParams(
                                        0,
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )

                                // With a width of 0, the weight decides each column's share of the
                                // horizontal space. For example, ratios 1 and 2 give one third and
                                // two thirds of the width.
                                layoutParams.weight = column.ratio.toFloat()

                                columnView.layoutParams = layoutParams

                                ImageLoader.loadUrl(
                                    column.image,
                                    columnView.findViewById<AppCompatImageView>(R.id.image_view)
                                )

                                columnView.findViewById<AppCompatTextView>(R.id.title).text =
                                    column.title

                                addView(columnView)

                                columnView.setOnClickListener(
                                    ColumnClickListener(
                                        this@HomeFragment,
                                        column
                                    )
                                )

                                // Only the "user_class" dynamic type is handled. Any other type,
                                // or no dynamic content, leaves the column static.
                                column.dynamicContent?.let { dynamicContent ->

                                    if (dynamicContent.type == "user_class") {

                                        // the returned view model is not used here
                                        viewModelModule.globalViewModelProvider
                                            .get(RewardViewModel::class.java)

                                        // Each matching column gets its own observer. Because it
                                        // is bound to viewLifecycleOwner, it is removed when the
                                        // fragment's view is destroyed.
                                        DataRepository.userClassLiveData.observe(
                                            viewLifecycleOwner,
                                            ColumnImageObserver(column, columnView, dynamicContent)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                requireView().findViewById<LinearLayoutCompat>(R.id.content_panel)
                    .addView(rowView)
            }
        }

        // Starts the first load. The retry button below reuses this same binder instead of
        // building a new one.
        homeItemsLiveData.invoke()

        view.findViewById<AppCompatImageView>(R.id.retry).setOnClickListener(
            LoaderClickListener(homeItemsLiveData)
        )

        requireView().findViewById<BigBannerView>(R.id.big_banner_view)
            .loadContents("2905", viewLifecycleOwner)
    }

    /**
     * Returns true when the config has no rows. The binder uses it as the emptiness check for the
     * loaded items.
     */
    object EmptyHomeCheck : (HomeItems) -> Boolean {
        override fun invoke(items: HomeItems): Boolean {
            return items.rows.isEmpty()
        }
    }
}
