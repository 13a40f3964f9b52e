/*
 * Starts the events poster background job through WorkManager, but only when the current config
 * has sending enabled; otherwise the call does nothing.
 */
package ir.dorravo.sender

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ir.dorravo.messaging.EventsPosterTask
import java.util.concurrent.TimeUnit

/**
 * Schedules the events poster task when sending is enabled.
 */
internal class EventsPosterScheduler(private val eventQueue: EventQueue) : () -> Unit {
    override fun invoke() {
        if (eventQueue.configProvider.config.sendingEnabled) {
            // A failed run is retried with exponential backoff starting at 10 seconds.
            val request = OneTimeWorkRequest.Builder(EventsPosterTask::class.java)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS)
                .addTag("metrix_events_sender_task")
                .addTag("metrix")
                .build()
            // Unique work with REPLACE cancels any pending job of this name, so at most one poster
            // job stays queued.
            WorkManager.getInstance(eventQueue.context)
                .beginUniqueWork("metrix_events_sender_task", ExistingWorkPolicy.REPLACE, request)
                .enqueue()
        }
    }
}
