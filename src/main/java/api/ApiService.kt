/*
 * Declares suspend Retrofit endpoints; the GET calls return a raw ResponseBody for the caller to
 * parse, while event uploads post Gson-serialized maps.
 */
package api

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Keeps Map and List value types free of wildcards in the generated signatures, which Retrofit
 * would otherwise reject.
 */
@JvmSuppressWildcards
interface ApiService {

    @GET("/apple/eugenia")
    suspend fun submitEugenia(
        @QueryMap requestBody: Map<String, Any?>,
    ): ResponseBody

    @GET("/CnPZ/PJZsX/kb/WX/")
    suspend fun getPools(): ResponseBody

    @POST("/CnPZ/PJZsX/kb/WX/")
    suspend fun postPools(): ResponseBody

    @POST("/scapula/forget")
    suspend fun uploadEvent(
        @Body requestBody: Map<String, Any?>,
    ): Any

    /**
     * Same endpoint as uploadEvent, but sends a list of maps as one batched body.
     */
    @POST("/scapula/forget")
    suspend fun uploadEvents(
        @Body requestBody: List<Map<String, Any?>>,
    ): Any
}
