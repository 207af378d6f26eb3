package api

import okhttp3.Interceptor
import okhttp3.Response

/** Adds each entry of params as a header of every outgoing request. */
class ParamInterceptor(private val params: Map<String, Any>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // header() replaces an existing header of the same name, so params win over the caller's
        // value.
        params.forEach { (name, value) -> request.header(name, value.toString()) }
        return chain.proceed(request.build())
    }
}
