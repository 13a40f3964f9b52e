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

/**
 * Subclasses share lazy handles to the API, both preference files and the database; each is
 * resolved through AppAgent on first use.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    protected val api: ApiService by lazy {
        AppAgent.value<NetworkInitializer>().apiLazy.value
    }

    protected val preferences: SharedPreferences by lazy {
        AppAgent.pref<PreferencesInitializer>().appConfig
    }

    protected val compactPreferences: SharedPreferences by lazy {
        AppAgent.pref<PreferencesInitializer>().compactPreference
    }

    private val databaseInitializer by lazy {
        AppAgent.value<DatabaseInitializer>()
    }

    protected val database: AppDatabase by lazy {
        databaseInitializer.databaseLazy.value
    }
}
