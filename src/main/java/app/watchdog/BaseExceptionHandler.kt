package app.watchdog

import android.app.Application
import android.os.Process

/**
 * Uncaught exception handler that hands the exception to [handleUncaughtException]. When that
 * handles it, the process is ended so the screen it started comes up in a fresh process; otherwise
 * the exception goes on to the handler that was the default before this one.
 */
abstract class BaseExceptionHandler(application: Application) : Thread.UncaughtExceptionHandler {

    private val previousHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    /**
     * @return true when the exception was handled
     */
    abstract fun handleUncaughtException(thread: Thread, exception: Throwable): Boolean

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        if (runCatching { handleUncaughtException(thread, exception) }.getOrDefault(false)) {
            Process.killProcess(Process.myPid())
        } else {
            previousHandler?.uncaughtException(thread, exception)
        }
    }
}
