package app.agent

/**
 * Interface for setting values associated with a key.
 */
interface ValueSetter<KeyType> {
    /**
     * Values are non-null; null cannot be stored through this interface.
     */
    fun put(key: KeyType, what: Any)
}
