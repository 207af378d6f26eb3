/*
 * Fetches in-app SKU details through four chained reflective calls: a static factory on
 * ownerClass, then three calls on stub, each taking the previous result as its receiver.
 * FailureTracker gates the chain and records thrown errors, and the companion keeps shared init,
 * lock and instance slots.
 */
package app.billing

import app.diagnostics.FailureTracker
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class SkuDetailsFetcher(
    val ownerClass: Class<*>,
    val stub: Class<*>,
    val factoryMethod: Method,
    val typeQueryMethod: Method,
    val listQueryMethod: Method,
    val resultMethod: Method
) {

    // Walks a chain of reflective calls; any null step ends the chain with null.
    fun querySkuDetails(skuList: ArrayList<*>): Any? {
        // While FailureTracker reports this fetcher as tripped, the call returns null without
        // invoking anything.
        if (!FailureTracker.isTripped(this)) {
            try {
                val resolved = ReflectInvoker.invoke(ownerClass, null, factoryMethod) ?: return null
                val cached = ReflectInvoker.invoke(stub, resolved, typeQueryMethod, "inapp") ?: return null
                val bundle = ReflectInvoker.invoke(stub, cached, listQueryMethod, skuList) ?: return null
                return ReflectInvoker.invoke(stub, bundle, resultMethod)
            } catch (t: Throwable) {
                // Errors are recorded, not rethrown, so the caller gets null.
                FailureTracker.recordFailure(this, t)
            }
        }
        return null
    }

    class Sentinel

    companion object {
        @JvmField
        val init = AtomicBoolean(false)

        @JvmField
        val lock = Sentinel()

        @JvmField
        var instance: SkuDetailsFetcher? = null
    }
}
