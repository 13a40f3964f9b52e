/*
 * Opens two private SharedPreferences files when the module is initialized. Both lateinit fields
 * throw if read before initialize runs.
 */
package app.analytics2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.module.Module

class PreferencesInitializer : Module {
    lateinit var preferences: SharedPreferences
    lateinit var rPrefs: SharedPreferences

    override fun initialize(application: Application) {
        preferences = application.getSharedPreferences("app-config.xml", Context.MODE_PRIVATE)
        rPrefs = application.getSharedPreferences("r_prefs.xml", Context.MODE_PRIVATE)
    }
}
