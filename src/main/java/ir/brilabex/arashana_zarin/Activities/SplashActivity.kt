/*
 * Plays a splash video, then opens MainActivity if the network is available, or otherwise swaps
 * the video for an error layout. onCreate binds the views, registers the retry listener and starts
 * playback. Both the end of the video and a tap on retry go through navigateNext, so connectivity
 * is checked again each time. finish() removes this screen from the back stack once navigation
 * succeeds.
 */
package ir.brilabex.arashana_zarin.Activities

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.other.NetworkUtil

class SplashActivity : AppCompatActivity() {
    private var errorLayout: LinearLayout? = null
    var retryText: TextView? = null
    private var splashVideo: VideoView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_old_splash)
        // Applies the fade animations to the transition into this activity.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        val hideTextAnim = AnimationUtils.loadAnimation(
            this.applicationContext, R.anim.zoom_out_animation)
        errorLayout = findViewById<View>(R.id.errorConectionLayout) as LinearLayout
        retryText = findViewById<View>(R.id.retry) as TextView
        splashVideo = findViewById<View>(R.id.splash_video) as VideoView
        // Retry and video completion call navigateNext; while offline it keeps the error layout
        // visible.
        retryText!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                retryText!!.startAnimation(hideTextAnim)
                navigateNext()
            }
        })
        playSplashVideo()
    }

    fun playSplashVideo() {
        // Points the android.resource scheme at a numeric resource id inside this app's package.
        val videoPath = "android.resource://" + this.packageName + "/2131623942"
        splashVideo!!.setVideoURI(Uri.parse(videoPath))
        splashVideo!!.start()
        splashVideo!!.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                navigateNext()
            }
        })
    }

    /**
     * Checks connectivity at the moment of the call rather than once at startup, so a retry after
     * reconnecting moves on.
     */
    fun navigateNext() {
        if (NetworkUtil.isNetworkAvailable(applicationContext)) {
            val mainActivityIntent = Intent(this, MainActivity::class.java)
            startActivity(mainActivityIntent)
            // Without finish, pressing back in MainActivity would return to the splash screen.
            finish()
        } else {
            errorLayout!!.visibility = View.VISIBLE
            // The video stays hidden from here on; only a successful retry leaves this screen.
            splashVideo!!.visibility = View.GONE
        }
    }
}
