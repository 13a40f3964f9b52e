package app.ads2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.ads.interactivemedia.v3.api.AdEvent
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.media.ExoPlayerView
import java.util.Formatter
import java.util.Locale
import app.util.getStringRes
import h.v.j_2
import k.f.b.c.j2.a.c
import k.f.b.c.j2.a.d_2
import k.f.b.c.k2.f_2
import k.f.b.c.o2.u
import k.f.b.c.s2.s_2
import k.f.b.c.z1

class PlayerController(val context: Context, val playerView: ExoPlayerView) {
    val statusBuilder = StringBuilder()
    lateinit var exoEngine: z1
    lateinit var adsLoader: c
    var adEventListener: AdEvent.AdEventListener? = null

    init {
        val applicationContext = context.applicationContext
        val imaSdkSettings = c.b(null)
        // Built on the application context, so the loader does not keep the given context alive.
        adsLoader = c(applicationContext, d_2(10000L, -1, -1, true, true, -1, null, null, null, null, null, AdEventForwarder(this), null, null, false), imaSdkSettings, null)
        Formatter(statusBuilder, Locale.getDefault())
        playerView.setControllerHideDuringAds(true)

        val appName = R.string.app_name.getStringRes()
        // If the package lookup fails, the user agent carries "?" as the version.
        var versionName: String? = "?"
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // the version stays "?"
        }
        // For example "App/1.2 (Linux;Android 11) ExoPlayerLib/2.14.0".
        val volleyVersion = "$appName/$versionName (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib/2.14.0"
        val build = s_2(context, volleyVersion)
        val extractorsFactory = f_2()
        val mediaSourceFactory = u(build, extractorsFactory).apply {
            d_5 = PlayerAdsListener(this@PlayerController)
            e = playerView
        }
        val exoMediaPlayerBuilder = z1.b(this.context)
        j_2.n(!exoMediaPlayerBuilder.q)
        exoMediaPlayerBuilder.e = mediaSourceFactory
        // exoEngine and adsLoader are both assigned in init, so the lateinit fields are set once
        // construction returns.
        exoEngine = exoMediaPlayerBuilder.a()
    }
}
