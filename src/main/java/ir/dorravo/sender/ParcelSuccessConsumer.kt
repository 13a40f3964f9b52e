/*
 * Handles a successful parcel send. It applies the response's config and timestamp, then for every
 * event in the parcel records its id as sent, removes it from pending, publishes a Removal change
 * and lowers its type's count.
 */
package ir.dorravo.sender

import io.reactivex.rxjava3.functions.Consumer
import ir.dorravo.network.ResponseModel
import ir.dorravo.utils.log.logger

internal class ParcelSuccessConsumer<T>(
    private val eventQueue: EventQueue,
    private val parcel: StampedParcel
) : Consumer<T> {
    override fun accept(response: T) {
        // A response that is not a ResponseModel fails this cast before any state changes.
        val r = response as ResponseModel
        eventQueue.apply {
            val events = parcel.events
            logger.debug("Event", "Parcel successfully sent", "Event Count" to events.size)
            appConfig.update(r.config)
            sdkConfig.updateServerTime(r.timestamp)
            val postedEvents = events.map { Pair(it.id, it.type) }
            for ((storedEventId, storedEventType) in postedEvents) {
                storedEvents.sentEventIds.add(storedEventId)
                storedEvents.pendingEvents.remove(storedEventId)
                storedEvents.changes.accept(EventStoreChange.Removal(storedEventId))
                val counts = storedEvents.eventCountsByType
                // A missing count is treated as 1, so it becomes 0 rather than -1. For example, a
                // count of 3 becomes 2.
                counts[storedEventType] = (counts[storedEventType] ?: 1) - 1
            }
        }
    }
}
