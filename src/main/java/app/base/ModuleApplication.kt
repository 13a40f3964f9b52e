/*
 * Builds each listed module type in turn when the application is created, initializes it, then
 * registers it with AppAgent and passes it to any waiting triggers.
 */
package app.base

import app.AbrApplication
import app.agent.AppAgent
import app.module.Module
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

abstract class ModuleApplication(
    vararg val modules: KClass<out Module>
) : AbrApplication() {

    override fun onCreate() {
        super.onCreate()

        // Modules initialize in the order given.
        for (moduleType in modules) {
            // createInstance needs a constructor without required parameters; otherwise it throws
            // and application startup fails.
            val module = moduleType.createInstance()
            module.initialize(this)

            // Register the module and hand it to everyone waiting for it
            AppAgent.getInstance().apply {
                // The runtime class name is the key, and BaseFragment looks up ViewModelModule by
                // this same name.
                val moduleName = module.javaClass.name
                val moduleClass = Class.forName(moduleName)
                setter.put(moduleName, module)
                subscribers[moduleName]?.forEach { trigger ->
                    trigger.invoke(moduleClass, module)
                }
            }
        }
    }
}
