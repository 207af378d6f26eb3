package api

/**
 * Holds one shared instance, reachable only through DEFAULT.
 */
class ApiHolder {
    var cached: Any? = null
    var path: String = ""

    /**
     * The JVM creates the nested holder lazily and thread-safely on first access to DEFAULT.
     */
    private object Holder {
        val INSTANCE = ApiHolder()
    }

    companion object {
        val DEFAULT = Holder.INSTANCE
    }
}
