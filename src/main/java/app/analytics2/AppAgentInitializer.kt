/*
 * Stores the application, cast to ArashAna, in the AppAgent registry under that class name. It
 * then calls each subscriber on that key with the old and new value, and finally gives ImageLoader
 * the context.
 */
package app.analytics2

import android.app.Application
import app.ads2.ImageLoader
import app.agent.AppAgent
import app.module.Module
import ir.brilabex.zangemadrese.ArashAna

class AppAgentInitializer : Module {
    override fun initialize(application: Application) {
        // Register the application instance and notify the listeners waiting for it
        val agent = AppAgent.getInstance()
        // The cast throws if the running Application is any other class.
        val app = application as ArashAna
        val key = ArashAna::class.java.name
        // Read before the put, so listeners receive the value being replaced.
        val previous = agent.getter.get<Any?>(key)
        agent.setter.put(key, app)
        @Suppress("UNCHECKED_CAST")
        val listeners = agent.subscribers[key] as List<(Any?, Any?) -> Unit>?
        listeners?.forEach { listener -> listener(previous, app) }
        ImageLoader.context = application
    }
}
