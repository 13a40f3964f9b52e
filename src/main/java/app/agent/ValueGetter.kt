package app.agent

/**
 * Interface for retrieving values of type [T] from a key.
 */
interface ValueGetter<KeyType> {
    /**
     * T is inferred at the call site; erasure defers type errors to use.
     */
    fun <T> get(key: KeyType): T
}
