package app.analytics2

import android.app.Application
import app.ads2.NotificationIntentFactory
import app.analytics.reporter.MetrixReporter
import app.analytics.reporter.ReporterManager
import app.messaging.MessagingClient
import app.messaging2.FirebaseOptions
import app.module.Module
import ir.brilabex.arashana_zarin.R

/**
 * The last start-up module: starts push messaging ([MessagingClient], configured from the google_*
 * and project_id strings, showing messages through [NotificationIntentFactory]) and the event
 * reporters that notification actions report through.
 */
class FirebaseInitializer : Module {
    override fun initialize(application: Application) {
        val config = FirebaseOptions.Builder()
            .setProjectId(application.getString(R.string.project_id))
            .setAppId(application.getString(R.string.google_app_id))
            .setApiKey(application.getString(R.string.google_api_key))
            .setDatabaseUrl(application.getString(R.string.firebase_database_url))
            .setStorageBucket(application.getString(R.string.google_storage_bucket))
            .setServerKey(application.getString(R.string.google_api_key))
            .build()
        MessagingClient.init(application, config)
        MessagingClient.getInstance().setSender(NotificationIntentFactory())
        ReporterManager.initialize(application, setOf(MetrixReporter(config.appId)))
    }
}
