/*
 * Adds nothing to BaseViewModel's lazily resolved API, preference and database handles.
 */
package app.data.viewmodel

import android.app.Application

class CoinsViewModel(application: Application) : BaseViewModel(application) {

}
