/*
 * Module that hands the application to AppContext.init during startup.
 */
package app.module

import android.app.Application
import app.util.AppContext

class AppInitModule : Module {
    override fun initialize(application: Application) {
        AppContext.init(application)
    }
}
