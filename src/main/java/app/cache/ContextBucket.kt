/*
 * Wraps a Context and pairs this bucket with a result receiver in a BucketAttachment; as a data
 * class, equality follows the context.
 */
package app.cache

import android.content.Context
import android.content.Intent

data class ContextBucket(
    val context: Context
) {

    fun attach(resultReceiver: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit)
            : BucketAttachment {
        return BucketAttachment(this, resultReceiver)
    }
}
