@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.net

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class BaseMapContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var labelBits: Int = 0
    var result: Any? = null
    var index: Int = 0
    var tag: String? = null
    var map: kotlin.collections.LinkedHashMap<kotlin.String, kotlin.Any?>? = null
    var entries: Array<Pair<String, Any?>>? = null
    var outputMap: kotlin.collections.LinkedHashMap<kotlin.String, kotlin.Any?>? = null
    var sourceEntries: Array<Pair<String, Any?>>? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result rethrows here, so baseMap resumes only with a successful value.
        this.result = result.getOrThrow()
        // Setting the sign bit marks this frame as resumed so baseMap continues from its saved
        // label instead of starting over.
        this.labelBits = labelBits or Int.MIN_VALUE
        return baseMap(this)
    }
}

/** Runs baseMap with the given frame as its continuation, as the compiled entry point does. */
internal fun baseMap(continuation: Continuation<Any?>): Any? =
    (suspend { baseMap() }).startCoroutineUninterceptedOrReturn(continuation)
