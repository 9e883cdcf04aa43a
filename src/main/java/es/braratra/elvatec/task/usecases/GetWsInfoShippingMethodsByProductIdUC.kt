/*
 * Asks the order web service which shipping methods apply to one product size SKU in the current
 * store, and maps them to business objects. Unlike the other use cases here, onSuccess takes
 * nullable arguments and has no error path: a missing body or a null mapper result ends as a
 * success with an empty list.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.dto.response.ShippingMethodsResponseDTO
import es.braratra.elvatec.data.mapper.ShippingMethodMapper
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class GetWsInfoShippingMethodsByProductIdUC @Inject constructor() : UltimateUseCaseWS<GetWsInfoShippingMethodsByProductIdUC.RequestValues, GetWsInfoShippingMethodsByProductIdUC.ResponseValue, ShippingMethodsResponseDTO>() {

    @Inject
    lateinit var orderWs: OrderWs

    class RequestValues(val productSizeSku: Long) : UseCase.RequestValues()

    class ResponseValue(val shippingMethods: List<ShippingMethodBO>) : UseCase.ResponseValue

    override fun createCall(requestValues: RequestValues): Call<ShippingMethodsResponseDTO> {
        return orderWs.getInfoShippingMethodsByProductId(requestValues.storeId, requestValues.productSizeSku)
    }

    override fun onSuccess(requestValues: RequestValues?, response: Response<ShippingMethodsResponseDTO>?, callback: UseCase.UseCaseCallback<ResponseValue>?) {
        // With no callback there is nobody to notify, so the response is dropped.
        if (callback != null) {
            val dto = response?.body()
            // orEmpty turns a null mapper result into an empty list, so the callback always gets a
            // non-null list.
            val shippingMethodBOList: List<ShippingMethodBO> = ShippingMethodMapper.dtoToBO(dto?.shippingMethods).orEmpty()
            callback.onSuccess(ResponseValue(shippingMethodBOList))
        }
    }
}
