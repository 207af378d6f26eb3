package app.ads

import java.io.Serializable

/**
 * Serializable shared slot state. Each new state starts at status 4 with every count at zero.
 */
open class AdState(
    var status: Int = 4,
    var loaded: Boolean = false,
    var loadedAt: Long = 0L,
    var loadTimeMillis: Long = 0L,
    var expiresAt: Long = 0L,
    var disabled: Boolean = false,
    var errorMessage: String = "",
    var paused: Boolean = false,
    var retryCount: Int = 0,
    var failureCount: Int = 0,
    var priority: Int = 0,
    var primaryHost: String = "127.0.0.1",
    var fallbackHost: String = "127.0.0.1",
    // The slot's save key (its location's cacheKey): saveAdState writes the state under it.
    var id: String = "",
) : Serializable
