package es.braratra.elvatec.data.ws

import es.braratra.elvatec.data.dto.teenpay.TeenPayRequestDTO
import es.braratra.elvatec.data.dto.teenpay.TeenPaySponsorListResponseDTO
import es.braratra.elvatec.data.dto.teenpay.TeenPaySponsorVinculationRequestDTO
import es.braratra.elvatec.data.dto.teenpay.TeenPaySuccessDTO
import es.braratra.elvatec.data.dto.teenpay.TeenPayTeenagerListResponseDTO
import es.braratra.elvatec.data.dto.teenpay.TeenPayTeenagerVinculationRequestDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Contains the requests to connect with the Teenpay API.
 */
interface TeenPayWs {

    /**
     * Returns the list of sponsors
     *
     * @param storeId Store identifier
     */
    @GET("user/store/{storeId}/teenSponsor")
    fun getSponsors(@Path("storeId") storeId: Long): Call<TeenPaySponsorListResponseDTO>

    /**
     * Refuse the payment
     *
     * @param store the current store id
     * @param order the order to refuse
     */
    @POST("order/store/{storeId}/order/{orderId}/payment-reject")
    @Headers("Content-Type: application/json")
    fun rejectPayment(@Path("storeId") store: Long, @Path("orderId") order: Long): Call<TeenPaySuccessDTO>

    /**
     * Function to send request to accept/decline a sponsor vinculation
     *
     * @param store Store identifier
     * @param sponsorId Sponsor identifier
     * @param teenPaySuccessDTO Object to request accept/decline a sponsor vinculation
     * @return Instance of [Call] with [TeenPaySuccessDTO]
     */
    @POST("user/store/{storeId}/teenSponsor/{sponsorId}")
    fun acceptOrDeclineSponsorVinculation(
        @Path("storeId") store: Long,
        @Path("sponsorId") sponsorId: Long,
        @Body teenPaySuccessDTO: TeenPayRequestDTO
    ): Call<TeenPaySuccessDTO>

    /**
     * Function to send request for sponsor a teen
     *
     * @param store Store identifier
     * @param teenPaySponsorVinculationRequestDTO Object to request vinculation
     * @return Instance of [Call] with [TeenPaySuccessDTO]
     */
    @POST("user/store/{storeId}/teenSponsor")
    fun requestSponsorVinculation(
        @Path("storeId") store: Long,
        @Body teenPaySponsorVinculationRequestDTO: TeenPaySponsorVinculationRequestDTO
    ): Call<TeenPaySuccessDTO>

    /**
     * Function to delete a sponsor vinculation
     *
     * @param storeId  Store identifier
     * @param sponsorId Sponsor identifier
     * @return Instance of [Call] with [TeenPaySuccessDTO]
     */
    @Headers("Content-Type: application/json")
    @DELETE("user/store/{storeId}/teenSponsor/{sponsorId}")
    fun deleteSponsor(@Path("storeId") storeId: Long, @Path("sponsorId") sponsorId: Long): Call<TeenPaySuccessDTO>

    /**
     * Function to send request to accept/decline a teenager vinculation
     *
     * @param store  Store identifier
     * @param teenId Teen identifier
     * @param teenPaySponsorRequestDTO Object to request accept/decline a teenager vinculation
     * @return Instance of [Call] with [TeenPaySuccessDTO]
     */
    @POST("user/store/{storeId}/teen/{teenId}")
    fun acceptOrDeclineTeenagerVinculation(
        @Path("storeId") store: Long,
        @Path("teenId") teenId: Long,
        @Body teenPaySponsorRequestDTO: TeenPayTeenagerVinculationRequestDTO
    ): Call<TeenPaySuccessDTO>

    /**
     * Function to send request for teen a sponsor
     *
     * @param store Store identifier
     * @param teenPaySponsorRequestDTO Object to request vinculation
     * @return Instance of [Call] with [TeenPaySuccessDTO]
     */
    @POST("user/store/{storeId}/teen")
    fun requestTeenagerVinculation(
        @Path("storeId") store: Long,
        @Body teenPaySponsorRequestDTO: TeenPayTeenagerVinculationRequestDTO
    ): Call<TeenPaySuccessDTO>

    /**
     * Function to list the sponsored teenagers
     *
     * @param storeId Store identifier
     * @return Instance of [Call] with [TeenPayTeenagerListResponseDTO]
     */
    @GET("user/store/{storeId}/teen")
    fun getSponsoredTeenagers(@Path("storeId") storeId: Long): Call<TeenPayTeenagerListResponseDTO>

    /**
     * Function to delete a teen vinculation
     *
     * @param storeId  Store identifier
     * @param teenId Teen identifier
     * @return Instance of [Call] with [TeenPaySuccessDTO]
     */
    @Headers("Content-Type: application/json")
    @DELETE("user/store/{storeId}/teen/{teenId}")
    fun deleteTeenager(@Path("storeId") storeId: Long, @Path("teenId") teenId: Long): Call<TeenPaySuccessDTO>

    /**
     * Function to update a teenager
     *
     * @param storeId Store identifier
     * @param sponsorId Teen identifier
     * @param teenPayTeenagerUpdateRequestDTO Object with the teenager update
     * @return Instance of [Call] with [TeenPaySuccessDTO]
     */
    @Headers("Content-Type: application/json")
    @PUT("user/store/{storeId}/teen/{teenId}")
    fun updateTeenager(
        @Path("storeId") storeId: Long,
        @Path("teenId") sponsorId: Long,
        @Body teenPayTeenagerUpdateRequestDTO: TeenPayTeenagerVinculationRequestDTO
    ): Call<TeenPaySuccessDTO>

    /**
     * Request sponsor payment
     *
     * @param store Store identifier
     * @param order Order identifier
     * @param sponsorId Sponsor identifier
     * @return Instance of [Call] with [TeenPaySuccessDTO]
     */
    @Headers("Content-Type: application/json")
    @POST("order/store/{storeId}/order/{orderId}/payment-request/{sponsorId}")
    fun requestSponsorPayment(@Path("storeId") store: Long, @Path("orderId") order: Long, @Path("sponsorId") sponsorId: Long): Call<TeenPaySuccessDTO>
}
