/*
 * Holds one Retrofit client for the instance ID service and runs calls on it. `dispatch` runs the
 * given block against the API and wraps a return value in Success. Any thrown Exception becomes
 * Failure instead of propagating.
 */
package app.network.google

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object GoogleApiDispatcher {

    private val api : GoogleApi

    init {
        val okHttpClient = OkHttpClient()
                .newBuilder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("iid.base.url", "https://iid.googleapis.com/iid/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

        api = retrofit.create(GoogleApi::class.java)
    }

    suspend fun <Result> dispatch(block: suspend GoogleApi.() -> Result): ApiResult<Result> {
        return try {
            val result = api.block()
            ApiResult.Success(result)
        } catch (exception: Exception) {
            ApiResult.Failure(exception)
        }
    }

}
