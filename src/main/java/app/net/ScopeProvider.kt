package app.net

import kotlinx.coroutines.CoroutineScope
import u8j18j11jj.aaa
import u8j18j11jj.u10j8u0a_2

/** Builds the coroutine scope shared by the event uploads. */
object ScopeProvider: () -> CoroutineScope {
    override operator fun invoke(): CoroutineScope {
        return CoroutineScope(a0a0.u11au18_2.uaj0() + u10j8u0a_2.uaj0 + aaa())
    }
}
