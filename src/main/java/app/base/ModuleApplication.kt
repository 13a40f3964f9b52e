package app.base

import app.AbrApplication
import app.agent.AppAgent
import app.module.Module
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

abstract class ModuleApplication(
    val modules: Array<KClass<out Module>>? = null
) : AbrApplication() {

    override fun onCreate() {
        super.onCreate()

        // Modules initialize in array order, and a null array runs none.
        for (moduleType in modules.orEmpty()) {
            // createInstance needs a no-argument constructor, otherwise it throws and startup
            // fails.
            val module = moduleType.createInstance()
            module.initialize(this)

            // Register the module and hand it to everyone waiting for it
            AppAgent.instance.apply {
                val moduleName = module.javaClass.name
                val moduleClass = getter.loadClass(moduleName)
                setter.put(moduleName, module)
                // Subscribers are notified only after the module has been put.
                subscribers[moduleName]?.forEach { trigger ->
                    trigger.invoke(moduleClass, module)
                }
            }
        }
    }
}
