/*
 * Holds one process-wide SoundPool for notification sounds, plus a shared lastSoundId that starts
 * null.
 */
package app.sound

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build

@SuppressLint("ObsoleteSdkInt")
object SoundPoolHolder {

    /**
     * From Lollipop on, the pool is built with AudioAttributes; older versions use the stream-type
     * constructor.
     */
    val pool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val attrs = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        // Only one stream is allowed, so starting a sound while another plays makes SoundPool stop
        // one to make room.
        SoundPool.Builder().setAudioAttributes(attrs).setMaxStreams(1).build()
    } else {
        SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0)
    }

    var lastSoundId: Int? = null
}
