/*
 * Holds one process-wide agent built on first getInstance call, sharing a single ValueStore for
 * reads and writes and a concurrent map of per-key change callbacks.
 */
package app.agent

import app.agent.impl.ValueStore
import java.util.concurrent.ConcurrentHashMap

class AppAgent private constructor() {

    val valueStore = ValueStore<Any>()
    val getter: ValueGetter<Any> = valueStore
    val setter: ValueSetter<Any> = getter as ValueSetter<Any>
    val subscribers = ConcurrentHashMap<Any, MutableList<(Any, Any?) -> Unit>>()

    companion object {
        // Singleton instance
        @Volatile
        private var instance: AppAgent? = null

        fun getInstance(): AppAgent {
            // Double-checked locking: the volatile read skips the lock once set.
            return instance ?: synchronized(this) {
                instance ?: AppAgent().also { instance = it }
            }
        }
    }
}
