package app.net

import app.reflect.TypeHolder

/**
 * Subclassing keeps the generic map type for TypeHolder to read at runtime.
 */
internal class MapTypeToken : TypeHolder<Map<String, Any?>>()
