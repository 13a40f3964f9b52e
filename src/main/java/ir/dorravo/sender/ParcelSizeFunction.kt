/*
 * Measures an event as the character length of its JSON from the queue's eventAdapter.
 */
package ir.dorravo.sender

internal class ParcelSizeFunction(private val eventQueue: EventQueue) : (StoredEvent) -> Int {
    override fun invoke(p1: StoredEvent) = eventQueue.eventAdapter.toJson(p1).length
}
