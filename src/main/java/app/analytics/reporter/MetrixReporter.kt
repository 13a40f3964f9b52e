/*
 * Buffers one event name with its string attributes, then hands them to the imported SDK's
 * singleton on send and logs both. Reset clears the name and the attributes so the next event
 * starts empty.
 */
package app.analytics.reporter

import android.app.Application
import android.util.Log
import ir.dorravo.sdk.Metrix

class MetrixReporter(appId: String) : Reporter() {
    private val reporterId = 1001
    private var eventName: String? = null
    private val attributes = mutableMapOf<String, String>()

    override fun getReporterId(): Int {
        return reporterId
    }
    override fun initialize(application: Application) {
    }

    override fun putAttribute(key: String? , value: String) {
        key ?: return
        attributes[key] = value
    }

    override fun setEventName(eventName: String) {
        this.eventName = eventName
    }
    override fun send() {
        // With no event name set, send does nothing and the attributes stay buffered.
        eventName ?: return
        Metrix.getInstance().newEvent(eventName!!, attributes)
        Log.i("eventName==>",eventName.toString())
        Log.i("eventName==>",attributes.toString())
    }
    override fun reset() {
        eventName = null
        attributes.clear()
    }

}
