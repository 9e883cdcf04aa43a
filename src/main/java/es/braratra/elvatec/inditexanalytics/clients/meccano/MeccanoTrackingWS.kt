/*
 * Retrofit service that PUTs the tracking request as the JSON body to a full URL given on each
 * call, expecting no response body.
 */
package es.braratra.elvatec.inditexanalytics.clients.meccano

import es.braratra.elvatec.data.dto.request.MeccanoTrackingRequestDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface MeccanoTrackingWS {
	@PUT
	fun track(@Url url: String, @Body requestDTO: MeccanoTrackingRequestDTO): Call<Void>
}
