/*
 * Requests an invoice in one of two ways, chosen by orderId. A nonzero id asks the user web
 * service for that wallet order's invoice. Zero, which the secondary constructor sets, posts the
 * captcha cookie and body to the bille createInvoice endpoint. On success it tries to mark the
 * local order as invoice-processing and then reports an empty ResponseValue.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.dao.WalletOrderDAO
import es.braratra.elvatec.data.dto.`object`.CreateInvoiceRequestDTO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.data.ws.BilleWs
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * UC para realizar llamada al W.S de bille.
 */
class CallWsCreateInvoiceUC @Inject constructor() : UltimateUseCaseWS<CallWsCreateInvoiceUC.RequestValues, CallWsCreateInvoiceUC.ResponseValue, Void>() {

    @Inject
    lateinit var billeWs: BilleWs
    @Inject
    lateinit var userWs: UserWs

    override fun createCall(requestValues: CallWsCreateInvoiceUC.RequestValues): Call<Void> {
        // For example, RequestValues(42L) calls requestInvoice(storeId, 42), while
        // RequestValues(cookie, dto) has orderId 0 and takes the bille branch.
        return if (requestValues.orderId != 0L) {
            userWs.requestInvoice(requestValues.storeId, requestValues.orderId)
        } else {
            var uri = AppConfiguration.getT2fServerValue()
            // The path is appended directly, so a configured server value must end with a slash;
            // with no value configured, the fixed URL is used.
            uri = if (uri != null) uri + "bille/t2f/createInvoice"
            else "https://invoice-service.example/rest/bille/t2f/createInvoice"
            billeWs.createInvoice(requestValues.captchaCookie, uri, requestValues.bodyDto)
        }
    }

    override fun onSuccess(requestValues: CallWsCreateInvoiceUC.RequestValues, response: Response<Void>, callback: UseCase.UseCaseCallback<CallWsCreateInvoiceUC.ResponseValue>) {
        try {
            // In the bille branch this runs with orderId 0.
            WalletOrderDAO.updateOrderStatusInvoiceProcessing(requestValues.orderId)
        } catch (e: Exception) {
            // A failed local status update does not affect the result
        } finally {
            // In finally, so the caller is told of success whether or not the local update throws.
            callback.onSuccess(ResponseValue())
        }
    }

    class RequestValues(val orderId: Long) : UseCase.RequestValues() {
        var captchaCookie: String? = null
        var bodyDto: CreateInvoiceRequestDTO? = null

        /**
         * Fixes orderId at 0, which selects the bille branch in createCall.
         */
        constructor(captchaCookie: String, bodyDto: CreateInvoiceRequestDTO) : this(0L) {
            this.captchaCookie = captchaCookie
            this.bodyDto = bodyDto
        }
    }

    class ResponseValue : UseCase.ResponseValue
}
