/*
 * A Runnable that throws ArithmeticException at once by dividing by zero.
 */
package app.watchdog

object CrashRunnable : Runnable {
    override fun run() {
        @Suppress("DIVISION_BY_ZERO")
        val i = 1 / 0
    }
}
