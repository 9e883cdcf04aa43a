/*
 * Declares the Retrofit calls to the Colbenson search service, together with the query parameter
 * names and path suffixes they use. Every method takes its full address through @Url, so callers
 * build it from a per-store endpoint plus one of the URL_ constants, as ColbensonClient does with
 * the click path. Retrofit leaves out any @Query whose argument is null, so the nullable
 * parameters are optional in the request. The three tracking calls return Call<Void> because only
 * the status matters, and the other calls return search DTOs.
 */
package es.braratra.elvatec.inditexanalytics.clients.colbenson

import es.braratra.elvatec.data.dto.`object`.TopClikedResponseDTO
import es.braratra.elvatec.data.dto.response.ColbensonResponseDTO
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO
import es.braratra.elvatec.data.dto.response.RelatedTagsDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ColbensonWs {

	/**
	 * getEmpathize and relatedTags take the same eight arguments in the same order, and differ
	 * only in the type the response body is read into.
	 */
	@GET()
	fun getEmpathize(@Url url: String, @Query(PARAM_LANG) lang: String?,
					 @Query(PARAM_WAREHOUSE) warehouse: Long?,
					 @Query(PARAM_SCOPE) scope: String?,
					 @Query(PARAM_STORE) storeNumber: Long?,
					 @Query(PARAM_CATALOGUE) catalogSectionId: Long?,
					 @Query(PARAM_ROWS) rows: Int?,
					 @Query(PARAM_QUERY) query: String?
	): Call<ColbensonResponseDTO>

	@GET()
	fun relatedTags(@Url url: String, @Query(PARAM_LANG) lang: String?,
					 @Query(PARAM_WAREHOUSE) warehouse: Long?,
					 @Query(PARAM_SCOPE) scope: String?,
					 @Query(PARAM_STORE) storeNumber: Long?,
					 @Query(PARAM_CATALOGUE) catalogSectionId: Long?,
					 @Query(PARAM_ROWS) rows: Int?,
					 @Query(PARAM_QUERY) query: String?
	): Call<List<RelatedTagsDTO>>

	/**
	 * Asks the service to create a user, a session or both; the ColbensonUserSessionDTO it returns
	 * supplies the user and session ids that tracking calls send later.
	 */
	@GET()
	fun createPing(@Url url: String,
				   @Query("createUser") createUser: Boolean?,
				   @Query("createSession") createSession: Boolean?): Call<ColbensonUserSessionDTO>


	@GET
	fun searchProductLink(
		@Url url: String,
		@Query(PARAM_QUERY) query: String?,
		@Query(PARAM_LANG) lang: String?,
		@Query(PARAM_STORE) storeNumber: Long?
	): Call<ColbensonResponseDTO>

	/**
	 * Paging goes through rows and starts, and filter is passed through as a single raw string.
	 */
	@GET
	fun searchProductList(
		@Url url: String,
		@Query(PARAM_ROWS) rows: Int?,
		@Query("starts") starts: Int?,
		@Query(PARAM_QUERY) query: String?,
		@Query(PARAM_LANG) lang: String?,
		@Query(PARAM_STORE) store: Long?,
		@Query(PARAM_CATALOGUE) catalogue: Long?,
		@Query(PARAM_WAREHOUSE) warehouse: Long?,
		@Query(PARAM_SCOPE) scope: String?,
		@Query("filter") filters: String?
	): Call<ColbensonResponseDTO>

	@GET
	fun topClicked(
		@Url url: String,
		@Query(PARAM_LANG) lang: String?,
		@Query(PARAM_WAREHOUSE) warehouse: Long?,
		@Query(PARAM_SCOPE) scope: String?,
		@Query(PARAM_STORE) storeNumber: Long?,
		@Query(PARAM_CATALOGUE) catalogSectionId: Long?,
		@Query(PARAM_ROWS) rows: Int?
	): Call<TopClikedResponseDTO>

	/**
	 * store is the only non-null parameter, so every click request carries the store query;
	 * ColbensonClient passes null for urlTrack, which Retrofit then leaves out.
	 */
	@GET
	fun trackingClickProductSearchedProductList(
		@Url url: String,
		@Query(PARAM_QUERY) query: String?,
		@Query(PARAM_TITLE) productTitle: String?,
		@Query(PARAM_URL) urlTrack: String?,
		@Query(PARAM_SCOPE) scope: String?,
		@Query(PARAM_USER) user: String?,
		@Query(PARAM_SESSION) session: String?,
		@Query(PARAM_PAGE) page: String?,
		@Query(PARAM_LANG) lang: String?,
		@Query(PARAM_STORE) store: Long
	): Call<Void>

	@GET
	fun trackingConversionProductSearchedProductList(
		@Url url: String,
		@Query(PARAM_QUERY) q: String?,
		@Query(PARAM_TITLE) productTitle: String?,
		@Query(PARAM_URL) urlTrack: String?,
		@Query(PARAM_SCOPE) scope: String?,
		@Query(PARAM_USER) user: String?,
		@Query(PARAM_SESSION) session: String?,
		@Query(PARAM_PAGE) page: String?,
		@Query("type") type: Int?,
		@Query("follow") follow: Boolean?,
		@Query(PARAM_LANG) lang: String?,
		@Query(PARAM_STORE) store: Long?
	): Call<Void>

	@GET
	fun trackingSearchProductList(
		@Url url: String,
		@Query(PARAM_QUERY) query: String?,
		@Query("totalHits") totalHits: Int?,
		@Query("referrer") referrer: String?,
		@Query(PARAM_SCOPE) scope: String?,
		@Query(PARAM_USER) user: String?,
		@Query(PARAM_SESSION) session: String?,
		@Query(PARAM_PAGE) page: String?,
		@Query(PARAM_LANG) lang: String?,
		@Query(PARAM_STORE) store: Long?
	): Call<Void>
}

/**
 * These names are shared by every method above, so changing one renames that query in all the
 * requests that use it.
 */
const val PARAM_LANG = "lang"
const val PARAM_WAREHOUSE = "warehouse"
const val PARAM_SCOPE = "scope"
const val PARAM_CATALOGUE = "catalogue"
const val PARAM_ROWS = "rows"
const val PARAM_QUERY = "q"
const val PARAM_STORE = "store"
const val PARAM_TITLE = "title"
const val PARAM_URL = "url"
const val PARAM_USER = "user"
const val PARAM_SESSION = "session"
const val PARAM_PAGE = "page"
const val URL_TRACKING_COLBENSON_PING = "/services/ping"
const val URL_TRACKING_COLBENSON_TOPCLICKED = "/topclicked"
const val URL_TRACKING_COLBENSON_CLICK = "/services/track/click"
const val URL_TRACKING_COLBENSON_CONVERSION = "/services/track/conversion"
const val URL_TRACKING_COLBENSON_QUERY = "/services/track/query"

/**
 * ColbensonClient sends this as the scope when tracking clicks.
 */
const val SCOPE_TRACKING_COLBENSON = "mobileappandroid"
