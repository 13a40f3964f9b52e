/*
 * Retrofit callback that turns each call outcome into a kotlin.Result posted to a MutableLiveData,
 * logging the URL and any error when debug is set.
 */
package app.net

import android.util.Log
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LiveDataResultCallback<T>(
        val debug: Boolean,
        val callback: MutableLiveData<kotlin.Result<T>>,
) : Callback<T> {

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (debug) {
            t.printStackTrace()
            Log.e("NetExtensions", "onFailure: ${call.request().url()}", t)
        }

        // postValue delivers on the main thread; if several posts arrive before it runs, observers
        // see only the last one.
        callback.postValue(kotlin.Result.failure(t))
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (debug) {
            Log.d("NetExtensions", "onResponse: ${call.request().url()}, BODY: ${response.body()}")
        }

        // A response without a body is reported as a failure
        callback.postValue(
                when (val body = response.body()) {
                    // Retrofit gives no body for non-2xx responses, so an HTTP error also ends up
                    // here.
                    null -> kotlin.Result.failure(IllegalStateException("Null body"))
                    else -> kotlin.Result.success(body)
                }
        )
    }
}
