/*
 * Keeps the Application passed at startup and builds the Room database lazily on first read of
 * database, so initialize must run first or the lateinit read throws. A cached thread pool is
 * created with the module and exposed as a field.
 */
package app.analytics2

import android.app.Application
import androidx.room.Room
import app.db.migrations.MenuMigration6To7
import ir.brilabex.zangemadrese.data.db.AppDatabase
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.module.Module

class DatabaseInitializer : Module {
    @JvmField
    val executor: ExecutorService = Executors.newCachedThreadPool()
    lateinit var application: Application

    override fun initialize(application: Application) {
        this.application = application
    }

    val database: AppDatabase by lazy {
        val builder = Room.databaseBuilder(application, AppDatabase::class.java, "app-db")
        builder.addMigrations(MenuMigration6To7())
        // When no migration covers a version jump, Room drops and recreates the tables and stored
        // data is lost; the 6-to-7 migration is used where it applies.
        builder.fallbackToDestructiveMigration()
        builder.build()
    }
}
