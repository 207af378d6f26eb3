package app.event

/**
 * Base of the events the screens receive over EventBus (BaseActivity.onEvent).
 */
open class BaseEvent
