package app.net

import com.google.gson.reflect.TypeToken as TypeHolder

/**
 * Subclassing keeps the generic map type for TypeHolder to read at runtime.
 */
internal class MapTypeToken : TypeHolder<Map<String, Any?>>()
