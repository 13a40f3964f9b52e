/*
 * Serves as the base of the view models and gives each one API, preference and database handles.
 * Each handle is looked up in the AppAgent registry by its initializer's class name, once, on
 * first access.
 */
package app.data.viewmodel

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import app.agent.AppAgent
import app.analytics2.DatabaseInitializer
import app.analytics2.NetworkInitializer
import app.analytics2.PreferencesInitializer
import app.data.api.ApiService
import ir.brilabex.zangemadrese.data.db.AppDatabase

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Lazy, so the registry is read only when a subclass first uses this handle, not at
     * construction.
     */
    val api: ApiService by lazy {
        AppAgent.getInstance().getter.get<NetworkInitializer>(NetworkInitializer::class.java.name).apiLazy
    }

    val preferences: SharedPreferences by lazy {
        AppAgent.getInstance().getter.get<PreferencesInitializer>(PreferencesInitializer::class.java.name).preferences
    }

    /**
     * Comes from the same initializer as preferences, but uses its rPrefs instance.
     */
    val compactPreferences: SharedPreferences by lazy {
        AppAgent.getInstance().getter.get<PreferencesInitializer>(PreferencesInitializer::class.java.name).rPrefs
    }

    val databaseInitializer by lazy {
        AppAgent.getInstance().getter.get<DatabaseInitializer>(DatabaseInitializer::class.java.name)
    }

    /**
     * Reading database first resolves databaseInitializer.
     */
    val database: AppDatabase by lazy {
        databaseInitializer.database
    }
}
