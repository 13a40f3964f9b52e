/*
 * Checks a custom event's attributes against the configured limits, then either drops the event
 * with a warning or builds a CUSTOM event and adds it to the event queue. The event is stamped
 * with a new id, the current session id and number, and the server-adjusted time. All work happens
 * when invoke runs, not when the object is built.
 */
package ir.dorravo.sender

import android.util.Log
import ir.dorravo.messaging.CustomEvent
import ir.dorravo.model.EventType
import ir.dorravo.model.SendMode
import ir.dorravo.utils.IdGenerator
import ir.dorravo.utils.log.logger

internal class CustomEventLambda(
    private val senderContext: SenderContext,
    private val attributes: Map<String, String?>?,
    private val slug: String
) : () -> Unit {
    override fun invoke() {
        // Valid only if the attribute count and every key and value size are within the configured limits
        if (!attributes.orEmpty().run {
                    size <= senderContext.configProvider.config.maxEventAttributesCount &&
                        map { entry ->
                            val (key, value) = entry
                            // Sizes are counted in UTF-8 bytes, not characters, so a three-letter
                            // key of two-byte letters counts as 6. A null value counts as 0 bytes.
                            key.toByteArray().size <= senderContext.configProvider.config.maxEventAttributesLength &&
                                (value?.toByteArray()?.size ?: 0) <= senderContext.configProvider.config.maxEventAttributesLength
                        }.all { it }
                }
        ) {
            logger.warn(
                "Event",
                "Event attributes exceed the limits. The event will be ignored",
                "EventName" to slug
            )
            Log.w("Metrix", "Event attributes exceed the Metrix limits. The event will be ignored. Event slug: $slug")
        } else {
            logger.info("Event", "New custom event received", "Slug" to slug, "Attributes" to attributes)
            // Null attributes are stored as an empty map, so the queued event never holds a null
            // attribute map.
            senderContext.eventQueue.addEvent(
                CustomEvent(
                    EventType.CUSTOM,
                    IdGenerator.generateId(12),
                    senderContext.sessionProvider.sessionId,
                    senderContext.sessionProvider.sessionNumber,
                    senderContext.serverTimeSync.currentServerTime(),
                    SendMode.WHENEVER,
                    slug,
                    attributes ?: emptyMap(),
                    emptyMap()
                )
            )
        }
    }
}
