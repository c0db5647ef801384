package app.watchdog

import android.app.Application

/**
 * Installs app watch dog [ExceptionWatchDog].
 */
class WatchdogInstaller private constructor(application: Application,
                                            rebuildStack: Boolean) {

    private val watchdog = ExceptionWatchDog(
        application,
        rebuildStack)

    init {
        // Default for all threads; a thread's own handler, as set on the main thread, is consulted
        // first.
        Thread.setDefaultUncaughtExceptionHandler(watchdog)
    }

    companion object AppContainerLock {
        @Volatile private var instance: WatchdogInstaller? = null

        /**
         * @param application
         * @param rebuildStack use task stacks to bring back to stack similar state
         */
        fun installWatchdog(
            application: Application,
            rebuildStack: Boolean
        ) : WatchdogInstaller =
            instance ?: synchronized(this) {
                // Double-checked locking: only the first call creates the instance; later
                // arguments are ignored.
                instance ?: WatchdogInstaller(
                    application,
                    rebuildStack).apply {
                    instance = this
                }
            }

    }
}
