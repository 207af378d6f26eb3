/*
 * Hands the current pending events to ReflectInvoker.persist, then swaps a fresh empty
 * EventCollection into PendingEventQueue. A throwable in either step goes to CrashGuard instead of
 * propagating.
 */
package app.init

import app.safety.CrashGuard

/**
 * 保存当前待处理的事件集合，然后换成一个新的空集合
 */

object DeferredInitTask : Runnable {
    override fun run() {
        if (CrashGuard.isDisabled(this)) return
        try {
            ReflectInvoker.persist(PendingEventQueue.getPendingEvents())
            val collection = EventCollection()
            if (!CrashGuard.isDisabled(PendingEventQueue::class.java)) {
                try {
                    PendingEventQueue.eventCollection = collection
                } catch (th: Throwable) {
                    CrashGuard.handleThrowable(PendingEventQueue::class.java, th)
                }
            }
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(this, th)
        }
    }
}
