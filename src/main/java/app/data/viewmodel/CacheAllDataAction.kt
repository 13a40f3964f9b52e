/*
 * Reports an app-data enrichment run as a stream of Resource values: Loading first, then Success
 * with true, or Error with false and the exception message.
 */
package app.data.viewmodel

import androidx.lifecycle.LiveDataScope
import app.ads.DataRepository
import app.ads2.Resource
import app.ads2.ResourceStatus
import kotlin.coroutines.Continuation

suspend fun LiveDataScope<Resource<Boolean?>>.cacheAllData() {
    emit(Resource(ResourceStatus.Loading))
    try {
        DataRepository.enrichAppData()
        emit(Resource(ResourceStatus.Success, true))
    } catch (e: Throwable) {
        // Any Throwable is caught here; a null message becomes "Error".
        emit(Resource(ResourceStatus.Error, false, e.message ?: "Error"))
    }
}

/** [cacheAllData] as the block of a CoroutineLiveData, for Java callers (`new CacheAllDataAction(null)`). */
class CacheAllDataAction(@Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    (LiveDataScope<Resource<Boolean?>>, Continuation<Unit>) -> Any? {
    private val block: suspend LiveDataScope<Resource<Boolean?>>.() -> Unit = { cacheAllData() }

    /**
     * A suspend lambda with a receiver can be called as a function of receiver and continuation,
     * and this cast relies on that. The value it returns may be a suspension marker and not Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LiveDataScope<Resource<Boolean?>>, continuation: Continuation<Unit>): Any? =
        (block as (LiveDataScope<Resource<Boolean?>>, Continuation<Unit>) -> Any?)(scope, continuation)
}
