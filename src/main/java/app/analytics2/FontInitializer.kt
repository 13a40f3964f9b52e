package app.analytics2

import android.app.Application
import app.ads2.FontInterceptor
import app.module.Module
import h.i.b.c.g_2
import ir.brilabex.arashana_zarin.R
import m.a.a.a.e

class FontInitializer : Module {
    override fun initialize(application: Application) {
        val manager = e
        val builder = manager.a()
        builder.a(FontInterceptor(
                g_2.b(application, R.font.iransans_medium)!!,
                g_2.b(application, R.font.iransans_bold)!!))
        manager.c(builder.b())
    }
}
