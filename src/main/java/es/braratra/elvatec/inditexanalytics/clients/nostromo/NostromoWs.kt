/*
 * Retrofit service firing a bodiless GET at a full URL; pathNostropix is the pixel endpoint passed
 * as that URL.
 */
package es.braratra.elvatec.inditexanalytics.clients.nostromo

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface NostromoWs {
	@GET
	fun track(@Url url: String): Call<Void>

	companion object {
		const val pathNostropix = "https://pixel.example/track.php"
	}
}
