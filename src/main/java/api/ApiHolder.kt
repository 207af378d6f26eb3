package api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds one shared instance, reachable only through instance.
 */
class ApiHolder {
    var cached: Any? = null
    var path: String = ""

    /**
     * The Retrofit service T for baseUrl; the last service built is kept in cached (for the base URL
     * in path) and reused while the same base URL is asked for.
     */
    inline fun <reified T> createApi(baseUrl: String, params: LinkedHashMap<String, Any> = LinkedHashMap()): T {
        if (path != baseUrl || cached !is T) {
            cached = Retrofit.Builder().baseUrl(baseUrl).client(createHttpClient(params))
                .addConverterFactory(GsonConverterFactory.create()).build().create(T::class.java)
            path = baseUrl
        }
        return cached as T
    }

    /** The ApiService for baseUrl whose requests carry params. */
    operator fun invoke(baseUrl: String, params: Map<String, Any>): ApiService =
        createApi(baseUrl, LinkedHashMap(params))

    /**
     * The JVM creates the nested holder lazily and thread-safely on first access to DEFAULT.
     */
    private object Holder {
        val INSTANCE = ApiHolder()
    }

    companion object {
        val instance = Holder.INSTANCE
    }
}
