/*
 * Loads an image URL into a Bitmap with Glide, blocking the caller until the IO work finishes; any
 * failure is logged and yields null.
 */
package app.sound

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import app.util.toPixelInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * runBlocking holds the calling thread for the whole download, so avoid calling this from the main
 * thread.
 */
fun Context.loadBitmapBlocking(imageUrl: String?, size: Int?, timeout: Int?): Bitmap? = runBlocking {
    withContext(Dispatchers.IO) {
        var bitmap: Bitmap? = null
        try {
            if (imageUrl != null) {
                val req = Glide.with(this@loadBitmapBlocking).asBitmap().load(imageUrl)

                // Zero, negative or null timeouts leave Glide's default timeout in place.
                if (timeout != null && timeout > 0) {
                    req.set(HttpGlideUrlLoader.TIMEOUT, timeout)
                }

                // A positive size requests a square bitmap of the same converted width and height;
                // otherwise submit() asks for the image at its original size.
                bitmap = if (size != null && size > 0) {
                    val fw = size.toPixelInt()
                    val fh = size.toPixelInt()
                    val fuod = req.submit(fw, fh)
                    fuod.get()
                } else {
                    val fuod = req.submit()
                    fuod.get()
                }
            }
        } catch (e: Exception) {
            // Exceptions from get() end up here, so a timeout or bad URL returns null instead of
            // throwing.
            Log.e("Peaky", "Failed to load bitmap: $imageUrl", e)
        }
        bitmap
    }
}
