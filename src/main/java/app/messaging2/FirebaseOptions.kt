/*
 * Carries six required string settings for a Firebase project, built only through the nested
 * Builder. The setters return the builder so calls chain. Build checks each field in turn and
 * throws IllegalArgumentException naming the first one that is missing, so a built options object
 * never holds a null.
 */
package app.messaging2

class FirebaseOptions private constructor(
    val projectId : String,
    val appId : String,
    val apiKey: String,
    val databaseUrl : String,
    val storageBucket : String,
    val serverKey : String
){
    class Builder{
        private var projectId  : String? = null
        private var appId : String? = null
        private var apiKey: String? = null
        private var databaseUrl : String? = null
        private var storageBucket : String? = null
        private var serverKey : String? = null

        /**
         * A setter called twice keeps only the last value given before build.
         */
        fun setProjectId(id : String) = apply { projectId = id }
        fun setAppId(id : String) = apply { appId = id }
        fun setApiKey(id: String) = apply { apiKey = id }
        fun setDatabaseUrl(id : String) = apply { databaseUrl = id }
        fun setStorageBucket(id : String) = apply { storageBucket = id }
        fun setServerKey(id : String) = apply { serverKey = id }

        fun build(): FirebaseOptions{
            // These local vals shadow the nullable fields and give non-null values. Checks run in
            // declaration order, so with nothing set the project id message is the one thrown.
            val projectId = projectId ?: throw IllegalArgumentException("Firebase project id is not set.")
            val appId = appId ?: throw IllegalArgumentException("Firebase app id is not set.")
            val apiKey = apiKey ?: throw IllegalArgumentException("Firebase api key is not set.")
            val databaseUrl = databaseUrl ?: throw IllegalArgumentException("Firebase database url is not set.")
            val storageBucket = storageBucket ?: throw IllegalArgumentException("Firebase storage bucket is not set.")
            val serverKey = serverKey ?: throw IllegalArgumentException("Firebase server key is not set.")
            return FirebaseOptions(
                projectId,
                appId,
                apiKey,
                databaseUrl,
                storageBucket,
                serverKey
            )
        }
    }
}
