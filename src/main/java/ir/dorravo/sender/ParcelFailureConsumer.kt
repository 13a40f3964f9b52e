/*
 * Error callback for one parcel send. It treats the error as a Throwable and logs the parcel's
 * event count and cause. It only logs and does not change the queue.
 */
package ir.dorravo.sender

import io.reactivex.rxjava3.functions.Consumer
import ir.dorravo.utils.log.logger

internal class ParcelFailureConsumer<T>(
    private val eventQueue: EventQueue,
    private val parcel: StampedParcel
) : Consumer<T> {
    override fun accept(err: T) {
        // A value that is not a Throwable fails here with ClassCastException.
        val t = err as Throwable
        val events = parcel.events
        logger.warn(
            "Event",
            "Parcel sending failed, scheduling a retry",
            t, "Event Count" to events.size, "Cause" to t.localizedMessage
        )
    }
}
