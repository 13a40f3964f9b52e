/*
 * Brings Firebase topic subscriptions in line with a requested name-to-value map. It uses the
 * repository's cached topics, or fetches them when the cache is null. It finds cached entries
 * whose value changed and requested entries that are new or changed. It unsubscribes the first
 * group, then subscribes the second, one at a time, and updates the cache after each call. The
 * subscribed map goes to the optional callback on the main dispatcher.
 */
package app.messaging2

import app.network.google.ApiResult
import app.sound.ResultCallback
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class SubscribeToTopicsContinuation(
    private val scope : CoroutineScope,
    private val repository2: FcmRepository,
    private val topics : Map<String, String>,
    private val callback : ResultCallback<Map<String, String>>?
) {

    suspend fun run() {
        // A failed fetch reports its exception to the callback and ends run before any topic is
        // touched.
        val cachedTopics = repository2.cachedTopics ?: when (
            val result = repository2.getTopics()
        ) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> return callback?.onFailure(result.exception) ?: Unit
        }
        // cached topics whose value changed in the requested set
        val unsubscribe = cachedTopics.filter {
            // Example: cached {lang=en} and requested {lang=fa} put lang=en here and lang=fa in
            // subscribe. Cached keys missing from the request are left alone.
            topics.containsKey(it.key) && topics[it.key] != it.value
        }
        // requested topics that are new or changed
        val subscribe = topics.filter {
            !cachedTopics.containsKey(it.key) || cachedTopics[it.key] != it.value
        }
        val subscribed = mutableMapOf<String, String>()
        unsubscribe.forEach {
            val job = scope.async {
                unsubscribeTopic(it.key, it.value)
            }
            // Each job is awaited before the next starts, so the calls run in order. An exception
            // thrown inside a job comes back out of await.
            job.await()
        }
        subscribe.forEach{
            val job = scope.async {
                subscribeTopic(it.key, it.value)
            }
            job.await()
            subscribed[it.key] = it.value
        }
        withContext(Dispatchers.Main){
            // Failure is reported only when there were topics to subscribe but none was recorded.
            if (subscribe.isNotEmpty() && subscribed.isEmpty()) {
                callback?.onFailure(IllegalStateException("No topic was subscribed!"))
            }else{
                callback?.onSuccess(subscribed)
            }
        }
    }

    private suspend fun unsubscribeTopic(name : String, value : String) {
        val fcm = FirebaseMessaging.getInstance()
        val topic = repository2.topicValidator.formatKeyValue(Pair(name, value))
        Tasks.await(fcm.unsubscribeFromTopic(topic))
        repository2.cachedTopics?.remove(name)
    }

    private suspend fun subscribeTopic(name : String, value : String) {
        val fcm = FirebaseMessaging.getInstance()
        val topic = repository2.topicValidator.formatKeyValue(Pair(name, value))
        Tasks.await(fcm.subscribeToTopic(topic))
        repository2.cachedTopics?.put(name, value)
    }
}
