/*
 * Builds the IMA ads loader and ExoPlayer instance for one ExoPlayerView, all in the constructor.
 * The ads loader gets a 10000 ms preload timeout and forwards ad events to an AdEventForwarder
 * built on this controller. The media source factory takes its data source from a
 * DefaultDataSourceFactory with a custom user agent, its ads loader from PlayerAdsListener and its
 * ad view from playerView, and exoEngine is built from that factory.
 */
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
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class PlayerController(val context: Context, val playerView: ExoPlayerView) {
    val statusBuilder = StringBuilder()
    lateinit var exoEngine: SimpleExoPlayer
    lateinit var adsLoader: ImaAdsLoader
    @JvmField
    var adEventListener: AdEvent.AdEventListener? = null

    init {
        val applicationContext = context.applicationContext
        adsLoader = ImaAdsLoader.Builder(applicationContext).setAdPreloadTimeoutMs(10000L)
            .setAdEventListener(AdEventForwarder(this)).build()
        Formatter(statusBuilder, Locale.getDefault())
        playerView.setControllerHideDuringAds(true)

        val appName = R.string.app_name.getStringRes()
        // Stays "?" when the package lookup throws NameNotFoundException.
        var versionName: String? = "?"
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // the version stays "?"
        }
        // The user agent is made from the app name and version, followed by the Android release
        // and an ExoPlayer library tag.
        val volleyVersion = "$appName/$versionName (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib/2.14.0"
        val build = DefaultDataSourceFactory(context, volleyVersion)
        val extractorsFactory = DefaultExtractorsFactory()
        val mediaSourceFactory = DefaultMediaSourceFactory(build, extractorsFactory)
            .setAdsLoaderProvider(PlayerAdsListener(this@PlayerController))
            .setAdViewProvider(playerView)
        exoEngine = SimpleExoPlayer.Builder(this.context).setMediaSourceFactory(mediaSourceFactory).build()
    }
}
