/*
 * Turns a keyed read of the agent's value store into a zero-argument function.
 */
package org.jallavex.spreaded.ui

import app.agent.AppAgent

class AgentLookup<T>(private val agent: AppAgent, private val key: Any) : Function0<T> {
    override operator fun invoke(): T {
        return agent.valueStore.get(key)
    }
}
