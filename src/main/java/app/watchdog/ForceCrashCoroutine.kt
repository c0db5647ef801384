/*
 * Suspends for two seconds, then throws ArithmeticException by dividing by zero.
 */
package app.watchdog

import kotlinx.coroutines.delay

@Suppress("unused")
suspend fun forceCrashCoroutine() {
    delay(2_000)
    @Suppress("DIVISION_BY_ZERO")
    val i = 1 / 0
}
