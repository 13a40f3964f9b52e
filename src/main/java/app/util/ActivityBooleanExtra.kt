/*
 * Reads the boolean intent extra anew on each call, giving defaultValue when it is absent.
 */
package app.util

import android.app.Activity

/**
 * Class providing late activity extra initialization.
 */
class ActivityBooleanExtra(val activity: Activity, val key: String, val defaultValue: Boolean) : () -> Boolean {

    override operator fun invoke(): Boolean {
        return activity.intent.getBooleanExtra(key,defaultValue)
    }
}
