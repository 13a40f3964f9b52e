/*
 * Fetches the shared ContentViewModel by looking up the ViewModelModule stored under its class
 * name in the agent's value store and asking its global provider.
 */
package app.ui.listeners2

import app.agent.AppAgent
import app.data.viewmodel.ContentViewModel
import app.module.ViewModelModule

object AppAgentServiceProvider : () -> ContentViewModel {
    override fun invoke(): ContentViewModel {
        val agent = AppAgent.getInstance()
        val cl = ViewModelModule::class.java.name
        val module = agent.valueStore.get<ViewModelModule>(cl)
        // The cast throws if the lookup returns null or some other type.
        val m = (module as ViewModelModule).globalViewModelProvider
        return m.get(ContentViewModel::class.java)
    }
}
