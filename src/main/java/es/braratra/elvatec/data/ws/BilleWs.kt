/*
 * Declares two Retrofit calls that take their full URL at call time. One fetches a captcha as a
 * raw PNG body. The other posts an invoice request with a set-cookie header and expects no body.
 */
package es.braratra.elvatec.data.ws

import es.braratra.elvatec.data.dto.`object`.CreateInvoiceRequestDTO
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface BilleWs {
    @Headers("Accept: image/png")
    @GET
    fun getCaptchaCode(@Url url: String?): Call<ResponseBody>

    @POST
    fun createInvoice(
        @Header("set-cookie") sessionIdValue: String?, @Url url: String?,
        @Body createTicketDTO: CreateInvoiceRequestDTO?
    ): Call<Void>
}
