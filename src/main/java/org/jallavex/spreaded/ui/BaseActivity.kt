package org.jallavex.spreaded.ui

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import app.agent.AppAgent
import app.module.ViewModelModule

/**
 * <code>BaseActivity</code> class
 * <p>
 * Base activity class for the application.
 * Lazily looks up the [ViewModelModule] stored in the [AppAgent] and the value it creates for this activity.
 * <p>
 **/
abstract class BaseActivity(@LayoutRes contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId) {
    // Lazy delegates for the module and the value it creates for this activity
    private val providerLazy = lazy(AgentLookup<ViewModelModule>(
        AppAgent.getInstance(),
        ViewModelModule::class.java.name
    ))

    /**
     * Resolved on first access only, after the module, which must already be stored in the agent
     * under ViewModelModule's fully qualified class name.
     */
    @JvmField
    val boundLazy = lazy { agentProvider.createViewModelProvider(this) }

    // Module looked up from the app agent on first access
    val agentProvider: ViewModelModule
        get() = providerLazy.value
}
