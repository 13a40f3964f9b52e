/*
 * Acts on SoundPool load completion: it stores the loaded id in SoundPoolHolder and immediately
 * plays that sound once.
 */
package app.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import androidx.core.content.ContextCompat;

// Remembers the loaded sound and plays it at the volume of stream 5 (notifications).
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final Context context;

    @Override
    public final void onLoadComplete(SoundPool soundPool, int id, int status) {
        Context context = this.context;
        // Records the id before playback, so the holder has it even if play fails.
        SoundPoolHolder.INSTANCE.setLastSoundId(id);
        AudioManager audioManager = ContextCompat.getSystemService(context, AudioManager.class);
        float volume;
        if (audioManager == null) {
            // Without an AudioManager, it falls back to full volume.
            volume = 1.0F;
        } else {
            // Casts to float before dividing. Level 3 of max 7 gives about 0.43 rather than
            // integer 0.
            volume = (float) audioManager.getStreamVolume(5) /
                    audioManager.getStreamMaxVolume(5);
        }
        // Plays at equal left and right volume with priority 1, no loop and normal rate.
        soundPool.play(id, volume,
                volume, 1, 0, 1.0F);
    }

    public SoundLoadListener(Context context) {
        this.context = context;
    }
}
