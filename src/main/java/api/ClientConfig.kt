/*
 * Builds an OkHttpClient with 30-second timeouts, full body logging, a custom DNS resolver and an
 * optional network interceptor built from params.
 */
package api

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

fun createHttpClient(params: LinkedHashMap<String, Any>): OkHttpClient {
    return OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(
            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            },
        )
        .dns(ConfigDns())
        .apply {
            // An empty map adds no interceptor, so a default ApiHolder.createApi call gets none.
            if (params.isNotEmpty()) {
                addNetworkInterceptor(ParamInterceptor(params))
            }
        }
        // Restricts the client to a fixed set of protocols
        .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
        .build()
}
