package app.cache

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.util.findActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts an activity for a result from the bucket's context and hands the result to
 * [resultReceiver], with the request code given to [launch].
 */
class BucketAttachment(
    val bucket: ContextBucket,
    val resultReceiver: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit
) {

    fun launch(intent: Intent, requestCode: Int = 0) {
        val activity = bucket.context.findActivity() as ComponentActivity
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "bucket-" + keys.incrementAndGet(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            resultReceiver(requestCode, result.resultCode, result.data)
        }
        launcher.launch(intent)
    }

    private companion object {
        val keys = AtomicInteger()
    }
}
