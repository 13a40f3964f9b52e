/*
 * Creates ContextBucket wrappers and holds one shared Handler on the main looper, built on first
 * access.
 */
package app.cache

import android.content.Context
import android.os.Handler
import android.os.Looper

object BucketRegistry {

    fun createBucket(context: Context): ContextBucket {
        return ContextBucket(context)
    }

    internal val mainThreadHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
}
