/*
 * Application class that passes its module and initializer classes to the ModuleApplication
 * constructor and, after the base onCreate has run, registers an ActivityTracker for its
 * activities.
 */
package ir.brilabex.zangemadrese

import android.content.Context
import androidx.multidex.MultiDex
import app.analytics2.AppAgentInitializer
import app.analytics2.DatabaseInitializer
import app.analytics2.FirebaseInitializer
import app.analytics2.FontInitializer
import app.analytics2.NetworkInitializer
import app.analytics2.PreferencesInitializer
import app.base.ModuleApplication
import app.module.AppInitModule
import app.module.ViewModelModule

class ArashAna : ModuleApplication(
    AppInitModule::class,
    ViewModelModule::class,
    AppAgentInitializer::class,
    FontInitializer::class,
    DatabaseInitializer::class,
    PreferencesInitializer::class,
    NetworkInitializer::class,
    FirebaseInitializer::class
) {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityTracker())
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install runs in attachBaseContext, before onCreate, so code in secondary dex
        // files can load; a thrown error is only printed and startup continues.
        try {
            MultiDex.install(this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
