/*
 * Retrofit callback that posts app.net.Result values to LiveData, logging the URL when debug is
 * set. The in-projected type also accepts LiveData of any supertype of Result<T>, such as Any.
 */
package app.net

import android.util.Log
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LoggingResultCallback<T>(
        val debug: Boolean,
        val callback: MutableLiveData<in Result<T>>,
) : Callback<T> {

    override fun onFailure(call: Call<T>, e: Throwable?) {
        if (debug) {
            Log.e("NetExtensions", "onFailure: ${call.request().url()}", e)
        }

        callback.postValue(Result(response = null, error = e))
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (debug) {
            Log.d("NetExtensions", "onResponse: ${call.request().url()}, BODY: ${response.body()}")
        }

        // The HTTP status is not checked, so an error response posts a null response together with
        // a null error.
        callback.postValue(Result(response = response.body(), error = null))
    }
}
