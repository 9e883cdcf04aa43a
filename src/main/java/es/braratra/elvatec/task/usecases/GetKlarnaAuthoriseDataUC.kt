/*
 * Asks the order service for Klarna authorisation of an order and reports only whether the call
 * succeeded. createCall wraps the request's type in a KlarnaTypeDTO and builds the Retrofit call
 * with the store id and order id. onSuccess ignores the body, which is typed Void, and gives the
 * callback an empty ResponseValue.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.dto.KlarnaTypeDTO
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class GetKlarnaAuthoriseDataUC @Inject
constructor() : UltimateUseCaseWS<GetKlarnaAuthoriseDataUC.RequestValues, GetKlarnaAuthoriseDataUC.ResponseValue, Void>() {

    @Inject
    lateinit var orderWs: OrderWs

    public override fun createCall(requestValues: RequestValues): Call<out Void> {
        val orderId = requestValues.orderId
        val type = requestValues.type
        val dto = KlarnaTypeDTO(type)

        return orderWs.getKlarnaAuthoriseData(requestValues.storeId, orderId, dto)
    }

    public override fun onSuccess(requestValues: RequestValues, response: Response<Void>, callback: UseCaseCallback<ResponseValue>) {
        callback.onSuccess(ResponseValue())
    }

    class RequestValues(val orderId: Long, val type: String) : UseCase.RequestValues()

    // Carries no data, because reaching onSuccess is itself the result.
    class ResponseValue : UseCase.ResponseValue {

    }
}
