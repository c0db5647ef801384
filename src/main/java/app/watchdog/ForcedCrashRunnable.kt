/*
 * Blocks its thread for two seconds, then throws ArithmeticException by dividing by zero.
 */
package app.watchdog

object ForcedCrashRunnable : Runnable {
    override fun run() {
        Thread.sleep(2_000)
        @Suppress("DIVISION_BY_ZERO")
        val i = 1 / 0
    }
}
