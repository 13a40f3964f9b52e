/*
 * Module holding the app-wide ViewModel factory. initialize must run before any other use: it sets
 * the factory and a global provider backed by the module's own ViewModelStore, which lives as long
 * as this module.
 */
package app.module

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelModule : Module {

    val viewModelStore = ViewModelStore()

    lateinit var globalViewModelProvider: ViewModelProvider
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun initialize(application: Application) {
        viewModelFactory = ViewModelProvider.AndroidViewModelFactory(application)
        globalViewModelProvider = ViewModelProvider(viewModelStore, viewModelFactory)
    }

    fun createViewModelProvider(storeOwner: ViewModelStoreOwner): ViewModelProvider {
        // The provider is scoped to the given owner's store, unlike globalViewModelProvider.
        return ViewModelProvider(storeOwner, viewModelFactory)
    }
}
