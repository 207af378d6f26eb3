package app.init

/** Events waiting to be stored. */
class EventCollection : ArrayList<Any>()

object PendingEventQueue {
    /**
     * Volatile publishes a replaced collection to other threads; the list itself has no lock.
     */
    @Volatile
    var eventCollection = EventCollection()

    fun getPendingEvents(): EventCollection = eventCollection
}

object ReflectInvoker {
    /** The events stored so far. */
    val persisted = EventCollection()

    fun persist(events: EventCollection) {
        synchronized(persisted) { persisted.addAll(events) }
    }
}
