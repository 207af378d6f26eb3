package app.safety

import java.util.Collections

/** Turns off a piece of code (by its owner) once it has thrown. */
object CrashGuard {
    private val disabled = Collections.synchronizedSet(HashSet<Any>())

    fun isDisabled(owner: Any): Boolean = owner in disabled

    /**
     * Once added, an owner stays disabled for the life of the process.
     */
    fun handleThrowable(owner: Any, th: Throwable) {
        disabled.add(owner)
    }
}
