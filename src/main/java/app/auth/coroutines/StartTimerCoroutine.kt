/*
 * Counts the shared IntRef down once per second, publishing each value to smsTimeoutTimer until it
 * reaches -1.
 */
package app.auth.coroutines

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class StartTimerCoroutine(
    private val timer: Ref.IntRef,
    private val viewModel: AuthViewModel,
) {
    suspend operator fun invoke() {
        while (timer.element != -1) {
            // Post-decrement publishes before decrementing: starting at 3 gives 3, 2, 1, 0.
            viewModel.smsTimeoutTimer.value = timer.element--
            delay(1000)
        }
    }
}
