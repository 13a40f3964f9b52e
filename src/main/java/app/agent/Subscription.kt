/*
 * Contract for adding typed per-key change callbacks, then releasing them together.
 */
package app.agent

interface Subscription {
    fun <T> subscribe(key: Any, changeCallback: (T, T) -> Unit)
    fun release()
}
