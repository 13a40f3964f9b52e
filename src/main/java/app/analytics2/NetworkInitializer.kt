/*
 * Builds a Retrofit client and the ApiService lazily. apiLazy goes through the companion's
 * retrofitOf to this instance's retrofit, which forces retrofitLazy and so createRetrofit on first
 * use. initialize does nothing, so nothing is built until one of these properties is read.
 * preferencesLazy fetches the PreferencesInitializer from AppAgent by class name on first read.
 */
package app.analytics2

import android.app.Application
import android.util.Log
import app.agent.AppAgent
import app.data.api.ApiService
import app.module.Module
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NetworkInitializer : Module {
    override fun initialize(application: Application) {}

    // Looks up the registered preferences module
    val preferencesLazy by lazy {
        AppAgent.getInstance().getter.get<PreferencesInitializer>(PreferencesInitializer::class.java.name)
    }
    val retrofitLazy by lazy { createRetrofit() }
    val apiLazy by lazy { retrofitOf(this).create(ApiService::class.java) }

    val retrofit: Retrofit
        get() = retrofitLazy

    companion object {
        // Logs the URL of every outgoing request
        private fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            Log.d("WebserviceModule", "intercept: ${request.url()}")
            // The response from the rest of the chain is returned unchanged, so the only effect is
            // the log line.
            return chain.proceed(request)
        }

        private fun createRetrofit(): Retrofit =
                Retrofit.Builder().apply {
                    addConverterFactory(
                        GsonBuilder()
                            .apply { setLenient() }
                            .create()
                            .let {
                                GsonConverterFactory.create(
                                    it
                                )
                            })
                    // The system property "api.base.url" points the app at another server.
                    baseUrl(System.getProperty("api.base.url", "http://api.example/api/"))
                    client(
                        OkHttpClient.Builder().apply {
                            // Both the connect and read timeouts are 30 seconds. A slower server
                            // surfaces as a timeout exception from the call.
                            connectTimeout(30, TimeUnit.SECONDS)
                            readTimeout(30, TimeUnit.SECONDS)
                            addInterceptor { chain -> intercept(chain) }
                        }.build()
                    )
                }.build()

        fun retrofitOf(h: NetworkInitializer): Retrofit = h.retrofit
    }
}
