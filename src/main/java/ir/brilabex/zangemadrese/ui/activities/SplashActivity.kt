/*
 * Plays a bundled splash video while the network is checked, then either opens MainActivity or
 * shows a retry button and a no-network panel. navigateWhenReady is the single gate: the player
 * listener calls it on every playback state change, and it acts only once the player check passes
 * and playerPrepared is true. hasNetworkError and playerPrepared are exposed as plain fields so
 * other classes can read and write them. onPause, onResume and onDestroy pause, resume and release
 * the player along with the activity lifecycle.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.getSystemService
import app.util.resourceUri
import app.ui.listeners.DataUsageClickListener
import app.ui.listeners.RetryNetworkRunnable
import app.ui.listeners.SplashProgressListener
import app.ui.listeners.WifiSettingsClickListener
import app.ads2.AdInitLogger
import app.ads2.NetworkUtils
import app.ads2.NetworkUtils.NetworkState
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.gms.ads.MobileAds
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.MainActivity
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : BaseActivity() {

    @JvmField
    val navigateRunnable = RetryNetworkRunnable(this)

    var player: ExoPlayer? = null
    @JvmField
    var hasNetworkError = false
    @JvmField
    var playerPrepared = false

    // The player check is true when playback has ended or no ad is playing, and false when the
    // player is null. For example, during normal playback with no ad it is already true, so any
    // playback state change can trigger navigation once playerPrepared is set.
    fun navigateWhenReady() {
        val playerChecked = player?.run {
            (playbackState == Player.STATE_ENDED).or(!isPlayingAd)
        } ?: false
        if (playerChecked && playerPrepared) {
            progress_bar.visibility = View.GONE
            if (hasNetworkError) {
                val string = getString(R.string.error_try_again)
                Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
                retry.visibility = View.VISIBLE
                // Builds a NetworkState from the active connection, or NetworkState(false) when
                // there is none, and shows the no-network panel only when that state reports no
                // active network.
                val net = getSystemService<ConnectivityManager>()!!
                    .activeNetworkInfo
                    ?.run {
                        NetworkState(
                            isConnectedOrConnecting,
                            type == ConnectivityManager.TYPE_MOBILE,
                            type == ConnectivityManager.TYPE_WIFI
                        )
                    } ?: NetworkState(false)
                if (net.hasActiveNetwork.not()) {
                    noNetworkLayout.visibility = View.VISIBLE
                }
            } else {
                // Forwards "starter-action" from the splash intent to MainActivity only when it is
                // present, then finishes so that back does not return to the splash.
                val intent = Intent(this, MainActivity::class.java)
                    .apply {
                        val starterAction = getIntent().getStringExtra("starter-action")
                        if (starterAction != null) {
                            putExtra("starter-action", starterAction)
                        }
                    }
                startActivity(intent)
                finish()
            }
        }
    }

    // While the no-network panel is visible, back only hides it instead of leaving the screen.
    override fun onBackPressed() {
        if (noNetworkLayout.visibility == View.VISIBLE) {
            noNetworkLayout.visibility = View.GONE
        }else{
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        player = SimpleExoPlayer.Builder(this)
            .setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            .build()
        player?.run {
            val mediaItem = MediaItem.fromUri(R.raw.splash_video.resourceUri())
            addMediaItem(mediaItem)
            player_view.player = this
            // Every playback state change, including reaching STATE_ENDED, re-runs the navigation
            // check.
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    navigateWhenReady()
                }
            })
            prepare()
            playWhenReady = true
        }
        // On the isPrefixedMobile path with mobile data active, a non-cancelable dialog is shown
        // whose OK finishes the activity. The early return skips ad init, navigateRunnable and all
        // click listeners.
        if (NetworkUtils.isPrefixedMobile(this)){
            Log.d("SplashActivity", "onCreate: AnarestanSIM")
            if (NetworkUtils.getNetworkState(this).isMobileData) {
                val builder = AlertDialog.Builder(this)
                    .setMessage(R.string.wifi_limited_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        finish()
                    }
                builder.show()
                return
            }
        }
        MobileAds.initialize(this, AdInitLogger.instance)
        navigateRunnable.run()
        retry.setOnClickListener(SplashProgressListener(this))

        mobileData.setOnClickListener(DataUsageClickListener(this))

        wifiData.setOnClickListener(WifiSettingsClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        player?.playWhenReady = true
        // The network is rechecked only while the panel is showing. With no active network info
        // the flag stays true. Once a connection is back, the panel is hidden and, if the retry
        // button is visible, its click is replayed.
        var networkError = (noNetworkLayout.visibility == View.VISIBLE)
        if (networkError) {
            getSystemService<ConnectivityManager>()!!
                .activeNetworkInfo
                ?.run { 
                    NetworkState(
                        isConnectedOrConnecting,
                        type == ConnectivityManager.TYPE_MOBILE,
                        type == ConnectivityManager.TYPE_WIFI
                    ) 
                } 
                ?.let {
                    networkError = it.hasActiveNetwork.not()
                }
            if (!networkError) {
                noNetworkLayout.visibility = View.GONE
                if (retry.visibility == View.VISIBLE) {
                    retry.callOnClick()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
