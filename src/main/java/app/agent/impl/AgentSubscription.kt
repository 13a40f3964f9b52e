package app.agent.impl

import app.agent.AppAgent
import app.agent.Subscription
import app.agent.ValueGetter
import java.util.concurrent.CopyOnWriteArrayList

class AgentSubscription(private val agent: AppAgent) : Subscription {
    private var released = false // Flag to check if the subscription has been released
    private val getter: ValueGetter<Any> = agent.getter
    /**
     * Tracks each key and callback this object subscribed, so release() removes exactly those from
     * the shared agent lists.
     */
    private val callbacks = CopyOnWriteArrayList<Pair<Any, (Any?, Any?) -> Unit>>()

    override fun <T> subscribe(key: Any, changeCallback: (T, T) -> Unit) {
        if (released) throw IllegalStateException("Subscription has been released!!")

        callbacks += key to changeCallback as (Any?, Any?) -> Unit
        agent.subscribers.getOrPut(key) { mutableListOf() }
            .add(changeCallback as (Any, Any?) -> Unit)
    }

    @Synchronized
    override fun release() {
        // A second release() throws instead of being ignored.
        if (released) throw IllegalStateException("Subscription has been released!!")
        released = true
        callbacks.forEach { (key, callback) ->
            agent.subscribers[key]?.apply {
                remove(callback)
                // Empty lists are dropped so subscribers holds only keys with listeners.
                if (isEmpty()) agent.subscribers.remove(key)
            }
        }
        callbacks.clear()
    }
}
