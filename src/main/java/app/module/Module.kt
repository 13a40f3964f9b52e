/*
 * Startup unit run by ModuleApplication, which builds each implementation through a no-argument
 * constructor.
 */
package app.module

import android.app.Application

interface Module {

    fun initialize(application: Application)
}
