/*
 * Creates a ViewPagerSlider over the banner's view_pager ViewPager2 with the value 5f. Each call
 * builds a new slider, so callers should keep the one they get.
 */
package app.ui.listeners2

import androidx.viewpager2.widget.ViewPager2
import ir.brilabex.arashana_zarin.R.id
import ir.brilabex.zangemadrese.data.model.org.jallavex.spreaded.utils.ViewPagerSlider
import ir.brilabex.zangemadrese.ui.components.BigBannerView

class BigBannerSliderProvider(val banner: BigBannerView) : () -> ViewPagerSlider {
    override fun invoke(): ViewPagerSlider {
        val pager = banner.findViewById<ViewPager2>(id.view_pager)
        return ViewPagerSlider(pager, 5f)
    }
}
