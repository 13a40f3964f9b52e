/*
 * Flushes the event queue whenever it is called; the list's contents are ignored.
 */
package ir.dorravo.sender

internal class ParcelListFlushLambda(private val eventQueue: EventQueue) : (List<*>) -> Unit {
    override fun invoke(p1: List<*>) {
        eventQueue.flushEvents()
    }
}
