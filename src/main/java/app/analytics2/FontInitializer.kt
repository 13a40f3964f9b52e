/*
 * Loads the medium and bold fonts from resources and installs a FontInterceptor holding them as
 * the global ViewPump configuration.
 */
package app.analytics2

import android.app.Application
import app.ads2.FontInterceptor
import app.module.Module
import androidx.core.content.res.ResourcesCompat
import io.github.inflationx.viewpump.ViewPump
import ir.brilabex.arashana_zarin.R

class FontInitializer : Module {
    override fun initialize(application: Application) {
        val manager = ViewPump
        val builder = manager.builder()
        builder.addInterceptor(FontInterceptor(
                ResourcesCompat.getFont(application, R.font.iransans_medium)!!,
                ResourcesCompat.getFont(application, R.font.iransans_bold)!!))
        manager.init(builder.build())
    }
}
