package app.analytics2

import android.app.Application
import android.util.Log
import app.agent.AppAgent
import app.data.api.ApiService
import app.module.Module
import p.h0
import p.w
import p.z
import s.b0
import java.util.concurrent.TimeUnit

class NetworkInitializer : Module {
    override fun initialize(application: Application) {}

    // Looks up the registered preferences module
    val preferencesLazy by lazy {
        AppAgent.instance().providers().find(PreferencesInitializer::class.java.name) as PreferencesInitializer
    }
    val retrofitLazy by lazy { createRetrofit() }
    val apiLazy by lazy { retrofitOf(this).b(ApiService::class.java) }

    val retrofit: b0
        get() = retrofitLazy

    companion object {
        // Logs the URL of every outgoing request
        private fun intercept(chain: w.a): h0 {
            val request = chain.c()

            Log.d("WebserviceModule", "intercept: ${request.b()}")
            return chain.a(request)
        }

        private fun createRetrofit(): b0 =
                b0.b().apply {
                    a(
                        k.f.e.l_2()
                            .apply { k_3 = true }
                            .a()
                            .let {
                                s.g0.a.a.c(
                                    it
                                )
                            })
                    b("http://api.example/api/")
                    d(
                        z.b().apply {
                            c(30, TimeUnit.SECONDS)
                            d(30, TimeUnit.SECONDS)
                            a { chain -> intercept(chain) }
                        }.b()
                    )
                }.c()

        fun retrofitOf(h: NetworkInitializer): b0 = h.retrofit
    }
}
