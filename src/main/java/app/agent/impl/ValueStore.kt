/*
 * Keeps values in a concurrent map; get returns the stored value cast unchecked to T, or null for
 * an absent key.
 */
package app.agent.impl

import app.agent.ValueGetter
import app.agent.ValueSetter
import java.util.concurrent.ConcurrentHashMap

class ValueStore<KeyType> : ValueGetter<KeyType>, ValueSetter<KeyType> {
    private val values = ConcurrentHashMap<KeyType, Any>()

    override fun <T> get(key: KeyType): T {
        return values[key] as T
    }

    override fun put(key: KeyType, what: Any) {
        values[key] = what
    }
}
