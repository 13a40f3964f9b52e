/*
 * Defines the steps each reporter implements: initialize, collect attributes and an event name,
 * send, then reset.
 */
package app.analytics.reporter

import android.app.Application

abstract class Reporter {
    abstract fun getReporterId() : Int
    abstract fun initialize(application: Application)
    abstract fun putAttribute(key: String? , value:String)
    abstract fun setEventName(eventName: String)
    abstract fun send()
    abstract fun reset()

    final override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
    final override fun hashCode(): Int {
        // Example: id 1001 contributes 31 * 1001 = 31031 plus the class simple name's hash.
        return 31 * getReporterId() + this::class.java.simpleName.hashCode()
    }
}
