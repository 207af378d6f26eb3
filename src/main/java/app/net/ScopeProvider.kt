package app.net

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Builds the coroutine scope shared by the event uploads. */
object ScopeProvider: () -> CoroutineScope {
    /**
     * Each call builds a new scope with its own job, so cancelling one leaves the other scopes
     * running.
     */
    override operator fun invoke(): CoroutineScope {
        // One failed upload neither cancels the others nor reaches the thread: its error is dropped.
        return CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })
    }
}
