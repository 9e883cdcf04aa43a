/*
 * Requests the defined delivery date ranges for one shipping method from CartWs and maps the
 * result to DefinedDeliveryDateInfoBO objects. The single shippingMethodId is wrapped in a
 * one-element list, since the service method takes a list of ids.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.dto.DefinedDeliveryDateInfoBO
import es.braratra.elvatec.data.dto.DefinedDeliveryDateInfoRootDTO
import es.braratra.elvatec.data.mapper.DefinedDeliveryDateMapper
import es.braratra.elvatec.data.ws.CartWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.StoreUtils
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject

class GetDefinedDeliveryDateRangesUC @Inject constructor(): UltimateUseCaseWS<GetDefinedDeliveryDateRangesUC.RequestValues, GetDefinedDeliveryDateRangesUC.ResponseValue, DefinedDeliveryDateInfoRootDTO>() {
    @Inject lateinit var cartWs: CartWs

    class RequestValues(val shippingMethodId: String): UseCase.RequestValues()

    class ResponseValue(var definedDeliveryDateList: List<DefinedDeliveryDateInfoBO>): UseCase.ResponseValue

    /**
     * The store id comes from StoreUtils.getStore() at call time, not from requestValues, and is
     * passed as null when no store is set.
     */
    override fun createCall(requestValues: RequestValues): Call<*>
            = cartWs.getDefinedDateByShippingMethodId(StoreUtils.getStore()?.id, listOf(requestValues.shippingMethodId))

    override fun onSuccess(
        requestValues: RequestValues,
        response: Response<DefinedDeliveryDateInfoRootDTO>?,
        callback: UseCase.UseCaseCallback<ResponseValue>?
    ) {
        // A null Response or body goes straight to DefinedDeliveryDateMapper.dtoToBO, so the
        // result for missing data is decided by the mapper. With a null callback the result is
        // dropped.
        callback?.onSuccess(ResponseValue(DefinedDeliveryDateMapper.dtoToBO(response?.body())))
    }
}
