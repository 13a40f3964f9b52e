/*
 * Receives one asynchronous outcome, either a result of type T or an exception.
 */
package app.sound

interface ResultCallback<in T> {

    fun onSuccess(result: T)

    fun onFailure(exception: Exception)
}
