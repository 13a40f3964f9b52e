/*
 * Shows a ratio-constrained banner carousel filled from remote content. loadContents fetches
 * random content for an id through ContentViewModel and observes the cached result on the caller's
 * lifecycle. Each result goes to bindContents, which acts only on a successful response with a
 * non-empty contents list. In that case it makes the view visible, installs a BannerAdapter on the
 * view pager and starts the auto slider. Failed, null or empty results leave the view as it was.
 */
package ir.brilabex.zangemadrese.ui.components

import app.util.cache

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.ui.listeners2.BannerAdapter
import app.ui.listeners2.BannerItemClickAction
import app.ui.listeners2.BigBannerSliderProvider
import app.data.viewmodel.ContentViewModel
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.org.jallavex.spreaded.utils.ViewPagerSlider
import ir.brilabex.zangemadrese.data.remote.RandomContentResponse
import org.jallavex.spreaded.ui.widget.RatioFrameLayout
import app.agent.AppAgent
import app.module.ViewModelModule

class BigBannerView(context: Context, attrs: AttributeSet): RatioFrameLayout(context, attrs) {
    fun loadContents(id: String, lifecycleOwner: LifecycleOwner) {
        // The view model comes from ViewModelModule's globalViewModelProvider, not from
        // lifecycleOwner.
        val module = AppAgent.getInstance().getter.get<ViewModelModule>(ViewModelModule::class.java.name)
        val contentViewModel = module.globalViewModelProvider[ContentViewModel::class.java]
        val bannerContents = contentViewModel.api.getRandomContent(id)
        // Each emitted Result is bound to this view.
        bannerContents.cache(true).observe(lifecycleOwner) { r -> bindContents(this, r) }
    }
    companion object {
        fun bindContents(view: BigBannerView, result: Result<*>) {
            // getOrNull yields null for a failed Result, so a failure returns without touching the
            // view. A successful value of another non-null type would throw on this cast.
            when (val value: RandomContentResponse? = result.getOrNull() as RandomContentResponse?) {
                null -> return
                else -> {
                    // Null contents and an empty list also skip every change below.
                    value.contents?.let { contents ->
                        if (contents.isNotEmpty()) {
                           view.apply {
                               visibility = View.VISIBLE
                               findViewById<ViewPager2>(R.id.view_pager).apply {
                                   // A new adapter is built on every emission, and its click
                                   // action receives this banner view.
                                   adapter = BannerAdapter().also {
                                       it.setItems(contents)
                                       it.listener = BannerItemClickAction(view)
                                   }
                               }
                               // This is the first read of autoSlider, so BigBannerSliderProvider
                               // runs only once contents have arrived.
                               sliderView.start()
                           }
                        }
                    }
                }
            }
        }
    }
    private val autoSlider by lazy(BigBannerSliderProvider(this))
    private val sliderView
        get() = autoSlider as ViewPagerSlider
}
