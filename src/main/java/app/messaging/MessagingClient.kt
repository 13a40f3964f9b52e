/*
 * Keeps one process-wide messaging client. init builds it from a Context and FirebaseOptions, and
 * getInstance returns it or throws until then. The constructor starts the default Firebase app
 * from the config fields and turns on FCM auto-init. Token and topic calls go to an FcmRepository
 * that is backed by a TokenStore. sender holds the NotificationHandler, which setSender replaces.
 */
package app.messaging

import android.content.Context
import app.analytics2.AnalyticsHolder
import app.coroutines.execute
import app.messaging2.FcmRepository
import app.notification.DefaultNotificationHandler
import app.notification.NotificationHandler
import app.sound.ResultCallback
import com.google.firebase.FirebaseApp
import app.messaging2.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging

class MessagingClient internal constructor(context: Context, config: FirebaseOptions) {

    var listener: AnalyticsHolder? = null

    internal val appContext = context.applicationContext
    /**
     * The repository below is built on this store together with config.serverKey.
     */
    private val tokenStorage = TokenStore(context)
    private val tokenRepository = FcmRepository(tokenStorage, config.serverKey)
    /**
     * Starts as DefaultNotificationHandler. Because the setter is private, outside code can only
     * change it through setSender.
     */
    internal var sender: NotificationHandler = DefaultNotificationHandler()
        private set

    companion object {
        @Volatile
        private var instance: MessagingClient? = null

        /**
         * Get singleton instance of [MessagingClient]
         */
        @JvmStatic
        fun getInstance(): MessagingClient {
            return instance ?: throw IllegalStateException("Peaky is not initialized, you need to call init() first.")
        }

        /**
         * Creates the singleton instance of [MessagingClient].
         */
        @JvmStatic
        fun init(context: Context, config: FirebaseOptions) {
            // Each call builds and stores a new client. The constructor starts the default
            // FirebaseApp again, and Firebase throws if it already exists, so call this only once
            // per process.
            instance = MessagingClient(context.applicationContext, config)
        }
    }

    /**
     * Initializes the default Firebase app and enables FCM auto-init.
     */
    init {
        val options = com.google.firebase.FirebaseOptions.Builder()
            .setProjectId(config.projectId)
            .setApplicationId(config.appId)
            .setApiKey(config.apiKey)
            .setDatabaseUrl(config.databaseUrl)
            .setStorageBucket(config.storageBucket)
            .build()
        FirebaseApp.initializeApp(context, options)

        FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }

    /**
     * Fetches the FCM token.
     */
    fun getToken(callback: ResultCallback<String>) = callback.apply {
        // apply returns the same callback to the caller, and the fetch runs inside that callback's
        // execute extension.
        callback.execute {
            tokenRepository.fetchToken()
        }
    }

    fun setSender(sender: NotificationHandler) {
        this.sender = sender
    }

    fun setTopics(topics: Map<String, String>, callback: ResultCallback<Map<String, String>>) {
        // Unlike getToken and getTopics, this passes the callback straight to the repository and
        // returns Unit.
        tokenRepository.subscribeToTopics(topics, callback)
    }

    fun getTopics(callback: ResultCallback<Map<String, String>>) = callback.apply {
        callback.execute {
            tokenRepository.fetchTopics()
        }
    }
}
