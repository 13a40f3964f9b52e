package app.analytics2

/** What [app.messaging.MessagingClient.listener] holds; nothing in the app sets one. */
interface AnalyticsHolder
