/*
 * Holds the application, its display density and a weak reference to the last resumed activity.
 * init must run before getApplication or density are used, because application is lateinit and
 * density stays 0 until then. currentActivity is replaced on each resume and is never cleared on
 * pause or destroy. It may therefore point to an activity that is no longer in front, or to null
 * once that activity is collected.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * An object holding static app context reference and info.
 */
object AppContext {

    private lateinit var application: Application

    var density: Float = 0f

    fun getApplication(): Application {
        return application
    }

    fun init(application: Application) {
        this.application = application
        density = application.resources.displayMetrics.density
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }
        })
    }

    var currentActivity: WeakReference<Activity> = WeakReference(null)

}
