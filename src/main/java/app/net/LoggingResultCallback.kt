package app.net

import android.util.Log
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LoggingResultCallback(
        val debug: Boolean,
        val callback: MutableLiveData<Result<ByteArray?>>,
) : Callback<ByteArray?> {

    override fun onFailure(call: Call<ByteArray?>, e: Throwable?) {
        if (debug) {
            Log.e("NetExtensions", "onFailure: ${call.request().url()}", e)
        }

        // e may be null, leaving a Result with neither response nor error.
        callback.postValue(Result(response = null, error = e))
    }

    override fun onResponse(call: Call<ByteArray?>, response: Response<ByteArray?>) {
        if (debug) {
            Log.d("NetExtensions", "onResponse: ${call.request().url()}, BODY: ${response.body()}")
        }

        // Non-2xx responses also arrive here, with a null body and a null error.
        callback.postValue(Result(response = response.body(), error = null))
    }
}
