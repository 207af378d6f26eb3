package app.diagnostics

import java.util.Collections

/** Remembers the owners whose work has failed, so they are not run again. */
object FailureTracker {
    /**
     * Failures may be recorded from any thread; entries are never removed.
     */
    private val tripped = Collections.synchronizedSet(HashSet<Any>())

    fun isTripped(owner: Any): Boolean = owner in tripped

    fun recordFailure(owner: Any, t: Throwable) {
        tripped.add(owner)
    }
}
