package app.analytics2

import android.app.Application
import app.ads2.ImageLoader
import app.agent.AppAgent
import app.module.Module
import ir.brilabex.zangemadrese.ArashAna

class AppAgentInitializer : Module {
    override fun initialize(application: Application) {
        // Register the application instance and notify the listeners waiting for it
        val agent = AppAgent.instance()
        val app = application as ArashAna
        val key = ArashAna::class.java.name
        val previous = agent.current().find(key)
        agent.instances()[key] = app
        @Suppress("UNCHECKED_CAST")
        val listeners = agent.listeners()[key] as List<(Any?, Any?) -> Unit>?
        listeners?.forEach { listener -> listener(previous, app) }
        ImageLoader.appContext = application
    }
}
