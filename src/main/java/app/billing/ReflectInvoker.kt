package app.billing

import java.lang.reflect.Method

/**
 * Exceptions from the called method arrive wrapped in InvocationTargetException.
 */
object ReflectInvoker {
    /** Calls [method] of [owner] on [receiver] (null for a static method) and returns its result. */
    fun invoke(owner: Class<*>, receiver: Any?, method: Method, vararg args: Any?): Any? =
        method.invoke(receiver, *args)
}
