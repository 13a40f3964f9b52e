/*
 * Tags crash reports with the foreground screen: whenever any activity resumes, its simple class
 * name overwrites the Crashlytics custom key CurrentActivity, so a later report shows the last
 * activity resumed, while the other lifecycle callbacks do nothing.
 */
package ir.brilabex.zangemadrese

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ActivityTracker: Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityResumed(activity: Activity) {
        val firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.setCustomKey("CurrentActivity", activity.javaClass.simpleName)
    }
}
