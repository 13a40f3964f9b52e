/*
 * Base type for queued events. Equality and hash code use only the id, so two events with the same
 * id are equal in sets and maps whatever their type, time or send mode.
 */
package ir.dorravo.sender

import ir.dorravo.model.EventType
import ir.dorravo.model.SendMode
import ir.dorravo.utils.Time

abstract class StoredEvent {

    abstract fun getId(): String
    abstract fun getSendMode(): SendMode
    abstract fun getTime(): Time
    abstract fun getType(): EventType

    override fun equals(other: Any?): Boolean {
        return other is StoredEvent && getId() == other.getId()
    }

    override fun hashCode() = getId().hashCode()
}
