/*
 * Loads drawable resources or URLs into ImageViews through one shared Glide request manager, built
 * lazily from the context stored on this singleton. The context must be assigned before the first
 * load, because the first read of requestManager creates the manager from it. Each load clears the
 * target view's earlier request, then builds a GIF or standard request and can bypass both caches.
 */
package app.ads2

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

@SuppressLint("StaticFieldLeak")
object ImageLoader {
    /**
     * The singleton keeps this reference for the life of the process, but it is read only once,
     * when glideManager is first created.
     */
    lateinit var context: Context

    private val glideManager by lazy {
        Glide.with(context)
    }

    val requestManager: RequestManager get() = glideManager

    fun loadResource(
        @DrawableRes resID: Int,
        imageView: ImageView, isGif: Boolean = false, disableCache: Boolean = false
    ) {
        // Clearing first stops an earlier request for the same view from finishing after this one
        // and overwriting the image.
        requestManager.clear(imageView)
        if (isGif) {
            var requestBuilder = requestManager.asGif()
                .load(resID)
            // With disk caching off and the memory cache skipped, Glide loads and decodes the
            // image afresh on every call.
            if (disableCache)
                requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
            requestBuilder.into(imageView)
        } else {
            var requestBuilder = requestManager
                .load(resID)
            if (disableCache)
                requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
            requestBuilder.into(imageView)
        }
    }

    /**
     * Follows the same steps as loadResource, with the URL string as the model Glide loads.
     */
    fun loadUrl(url: String, imageView: ImageView, isGif: Boolean = false, disableCache: Boolean = false) {
        requestManager.clear(imageView)
        if (isGif) {
            var requestBuilder = requestManager.asGif()
                .load(url)
            if (disableCache)
                requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
            requestBuilder.into(imageView)
        } else {
            var requestBuilder = requestManager
                .load(url)
            if (disableCache)
                requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
            requestBuilder.into(imageView)
        }
    }
}
