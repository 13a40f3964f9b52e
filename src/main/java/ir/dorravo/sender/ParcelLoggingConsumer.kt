/*
 * Debug-logs each parcel before it is sent: its JSON from the queue's parcelAdapter, that JSON's
 * length in characters, and its id.
 */
package ir.dorravo.sender

import io.reactivex.rxjava3.functions.Consumer
import ir.dorravo.utils.log.logger

internal class ParcelLoggingConsumer<T>(private val eventQueue: EventQueue) : Consumer<T> {
    override fun accept(t: T) {
        // Anything other than a StampedParcel fails this cast.
        val p = t as StampedParcel
        eventQueue.run {
            val json = parcelAdapter.toJson(p)
            logger.debug("Event", "Sending parcel", "Parcel" to json, "Size" to json.length, "Id" to p.id)
        }
    }
}
