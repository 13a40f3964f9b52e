/*
 * Flushes the event queue whenever it is called; the triggering event is ignored.
 */
package ir.dorravo.sender

internal class FlushEventsOnUpdate(private val eventQueue: EventQueue) : (EventQueue.Event) -> Unit {
    override fun invoke(p1: EventQueue.Event) {
        eventQueue.flushEvents()
    }
}
