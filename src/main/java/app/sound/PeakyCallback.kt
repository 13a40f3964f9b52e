/*
 * Runs a suspending API call and passes Success data to onSuccess or a Failure's exception to
 * onFailure.
 */
package app.sound

import app.network.google.ApiResult

internal suspend fun <T> ResultCallback<T>.doApiCall(block: suspend () -> ApiResult<T>) {
    when (val response = block()) {
        is ApiResult.Success -> onSuccess(response.data)
        is ApiResult.Failure -> onFailure(response.exception)
    }
}
