package app.coroutines

import app.network.google.ApiResult
import app.sound.ResultCallback
import app.sound.doApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs [block] off the caller and hands its result to this callback on the main thread. */
internal fun <T> ResultCallback<T>.execute(block: suspend () -> ApiResult<T>) {
    CoroutineScope(Dispatchers.Main).launch { doApiCall(block) }
}
