/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package app.data.viewmodel

import android.app.Application

class DefaultViewModel (application: Application) : app.data.viewmodel.BaseViewModel(application)
