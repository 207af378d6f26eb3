package app.event

/**
 * Base of the events the screens receive over EventBus (BaseActivity.postEvent).
 */
open class BaseEvent
