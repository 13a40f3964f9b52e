/*
 * Holds one process-wide manager that copies the given reporters into its own set and initializes
 * each one with the application when it is built.
 */
package app.analytics.reporter

import android.app.Application

class ReporterManager private constructor(
    private val application: Application,
    reporters: Set<Reporter>
) {
    val reporters = mutableSetOf<Reporter>()
    init {
        this.reporters.addAll(reporters)
        this.reporters.forEach { it.initialize(application) }
    }
    companion object {
        var instance : ReporterManager? = null
            private set
        @JvmStatic
        fun initialize(application: Application, reporters: Set<Reporter>) {
            synchronized(this) {
                // Only the first call builds the manager, under the lock; later calls and their
                // reporters are ignored.
                if (instance == null) {
                    instance = ReporterManager(application, reporters)
                }
            }
        }
    }

}
