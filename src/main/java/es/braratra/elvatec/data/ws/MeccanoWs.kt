/*
 * Declares two Retrofit GET calls that take their full URL at call time and return a
 * RecommendationMeccanoDTO. Store, catalog, language and count options travel as query parameters.
 * Retrofit omits any query whose value is null, so the nullable arguments act as optional filters.
 */
package es.braratra.elvatec.data.ws

import es.braratra.elvatec.data.dto.`object`.RecommendationMeccanoDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface MeccanoWs {
    /**
     * Retrofit sends one exclude parameter per non-null element of excludeList, and sends none
     * when the list is null.
     */
    @GET()
    fun recommendation(
        @Url url: String?,
        @Query("key") country: String?,
        @Query("tmocacoca") screenID: String,
        @Query("language") language: String,
        @Query("rectype") rectype: Int,
        @Query("storeid") storeId: Int?,
        @Query("cid") id: String,
        @Query("user") userId: String?,
        @Query("count") count: Int?,
        @Query("countryISO") countryISO: String,
        @Query("category") categoryId: Long?,
        @Query("catalog") catalogId: Long?,
        @Query("exclude") excludeList: List<String?>? = null
    ): Call<RecommendationMeccanoDTO>

    /**
     * Basket entries are appended as extra query parameters, and encoded = true tells Retrofit
     * they are already URL-encoded.
     */
    @GET()
    fun recommendationCart(
        @Url url: String?,
        @Query("key") country: String?,
        @Query("language") language: String,
        @Query("rectype") rectype: Int,
        @Query("storeid") storeId: Int?,
        @Query("cid") id: String,
        @Query("count") count: Int?,
        @Query("catalog") catalogId: Long?,
        @QueryMap(encoded = true) basket: Map<String, String?>
    ): Call<RecommendationMeccanoDTO>
}
