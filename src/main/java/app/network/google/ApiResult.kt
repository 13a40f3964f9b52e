/*
 * Result of a call: either the returned data or the caught exception.
 */
package app.network.google

internal sealed class ApiResult<out Result> {

    data class Success<out Result>(val data: Result): ApiResult<Result>()
    data class Failure(val exception: Exception): ApiResult<Nothing>()

}
