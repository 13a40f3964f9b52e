package app.messaging2

import app.messaging.TokenStore
import app.network.google.ApiResult
import app.network.google.GoogleApiDispatcher
import app.sound.ResultCallback
import app.topic.TopicValidator
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The FCM token (kept in [TokenStore]) and the "key%value" topics it is subscribed to, read from
 * Google's instance-id server with [serverKey] and cached in [cachedTopics].
 */
internal class FcmRepository(private val tokenStore: TokenStore, private val serverKey: String) {
    val topicValidator = TopicValidator()
    var cachedTopics: MutableMap<String, String>? = null

    suspend fun fetchToken(): ApiResult<String> = withContext(Dispatchers.IO) {
        try {
            val token = Tasks.await(FirebaseMessaging.getInstance().token)
            tokenStore.fcmToken = token
            ApiResult.Success(token)
        } catch (e: Exception) {
            ApiResult.Failure(e)
        }
    }

    suspend fun getTopics(): ApiResult<MutableMap<String, String>> {
        val token = when (val result = fetchToken()) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> return result
        }
        return when (val result = GoogleApiDispatcher.dispatch { fetchTopics("key=$serverKey", token) }) {
            is ApiResult.Success -> {
                val topics = mutableMapOf<String, String>()
                result.data.rel?.topics?.keys?.forEach { name ->
                    topicValidator.topicPattern.matchEntire(name)?.let { topics[it.groupValues[1]] = it.groupValues[3] }
                }
                cachedTopics = topics
                ApiResult.Success(topics)
            }
            is ApiResult.Failure -> result
        }
    }

    suspend fun fetchTopics(): ApiResult<Map<String, String>> = getTopics()

    fun subscribeToTopics(topics: Map<String, String>, callback: ResultCallback<Map<String, String>>?) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { SubscribeToTopicsContinuation(scope, this@FcmRepository, topics, callback).run() }
    }
}
