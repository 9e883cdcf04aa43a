/*
 * Fetches Klarna session data for an order from the order service and hands it to the caller as a
 * KlarnaSessionDataBO. createCall wraps the request's type in a KlarnaTypeDTO and builds the
 * Retrofit call with the store id and order id. onSuccess maps the response body to the business
 * object and wraps it in a ResponseValue.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.KlarnaSessionDataBO
import es.braratra.elvatec.data.dto.KlarnaTypeDTO
import es.braratra.elvatec.data.dto.`object`.KlarnaSessionDataDTO
import es.braratra.elvatec.data.mapper.KlarnaSessionDataMapper
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class GetKlarnaSessionDataUC @Inject
constructor() : UltimateUseCaseWS<GetKlarnaSessionDataUC.RequestValues, GetKlarnaSessionDataUC.ResponseValue, KlarnaSessionDataDTO>() {

    @Inject
    lateinit var orderWs: OrderWs

    public override fun createCall(requestValues: RequestValues): Call<KlarnaSessionDataDTO> {
        val orderId = requestValues.orderId
        val type = requestValues.type
        val dto = KlarnaTypeDTO(type)

        return orderWs.getKlarnaSessionData(requestValues.storeId, orderId, dto)
    }

    public override fun onSuccess(requestValues: RequestValues, response: Response<KlarnaSessionDataDTO>, callback: UseCaseCallback<ResponseValue>) {
        // body() may be null even on a successful response, and it goes to the mapper without a
        // check.
        val klarnaSessionDataBODTO = KlarnaSessionDataMapper.dtoToBo(response.body())

        callback.onSuccess(ResponseValue(klarnaSessionDataBODTO))
    }

    class RequestValues(val orderId: Long, val type: String) : UseCase.RequestValues()

    // The business object is nullable, so callers must handle a missing session.
    class ResponseValue(val klarnaResponseBo: KlarnaSessionDataBO?) : UseCase.ResponseValue

}
