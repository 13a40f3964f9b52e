package app.analytics2

import android.app.Application
import h.v.j_2
import ir.brilabex.zangemadrese.data.db.AppDatabase
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.module.Module

class DatabaseInitializer : Module {
    val executor: ExecutorService = Executors.newCachedThreadPool()
    lateinit var application: Application

    override fun initialize(application: Application) {
        this.application = application
    }

    val database: AppDatabase by lazy {
        val builder = j_2.u(application, AppDatabase::class.java, "app-db")
        builder.b()
        builder.c()
    }
}
