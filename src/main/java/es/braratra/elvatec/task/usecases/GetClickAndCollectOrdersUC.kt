/*
 * Loads one page of orders from OrderWs, keeps only pickup orders and attaches store details to
 * the click-and-collect ones. createCall requests the page by indexFrom and itemsPerRequest.
 * onSuccess maps the DTOs, filters them and looks up each store through GetPhysicalStoreDetailUC
 * run synchronously, so it does not return until every uncached lookup has finished. Lookups are
 * cached in storeMap, which belongs to this use case instance and is reused across its calls.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.dto.`object`.OrderPaginationRequestDTO
import es.braratra.elvatec.data.mapper.WalletOrderMapper
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseSynchronousCallback
import es.braratra.elvatec.util.purchase.PurchaseUtils
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject

class GetClickAndCollectOrdersUC @Inject constructor(): UltimateUseCaseWS<GetClickAndCollectOrdersUC.RequestValues, GetClickAndCollectOrdersUC.ResponseValue, OrderPaginationRequestDTO>() {
    @Inject lateinit var getStoreDetail: GetPhysicalStoreDetailUC
    @Inject lateinit var orderWs: OrderWs

    /**
     * Cache keyed by store id. Only successful lookups are stored, so an id whose lookup returned
     * no store is requested again for every order that needs it.
     */
    private val storeMap = HashMap<Long, PhysicalStoreBO>()

    class RequestValues(val indexFrom: Long, val itemsPerRequest: Long): UseCase.RequestValues()

    class ResponseValue(val serverOrders: List<WalletOrderBO>): UseCase.ResponseValue

    /**
     * storeId, languageId and appId are inherited from UseCase.RequestValues rather than set by
     * this subclass.
     */
    override fun createCall(requestValues: RequestValues): Call<OrderPaginationRequestDTO> = orderWs.getOrderList(requestValues.storeId, requestValues.languageId, requestValues.indexFrom, requestValues.itemsPerRequest, requestValues.appId)

    override fun onSuccess(
        requestValues: RequestValues,
        response: Response<OrderPaginationRequestDTO>,
        callback: UseCase.UseCaseCallback<ResponseValue>
    ) {
        val orders = response.body()
        // A null body and an empty order list both end in onSuccess with an empty list, never in
        // onError.
        if (orders != null && !orders.mOrders.isEmpty()) {
            val clickAndCollectOrderList = WalletOrderMapper.dtoToBO(orders.mOrders)
                .filter { it.shippingKind == "pickup" }
                .onEach { order ->
                    if (PurchaseUtils.isClickAndCollectOrder(order) && order.shippingMethodId != null) {
                        // Calls the private getStoreDetail function below with the id converted to
                        // Long, which goes through storeMap first.
                        order.physicalStoreBO = getStoreDetail(order.shippingMethodId.toLong())
                    }
                }
            callback.onSuccess(ResponseValue(clickAndCollectOrderList))
        } else {
            callback.onSuccess(ResponseValue(ArrayList()))
        }
    }

    /**
     * Example: two orders for store 12 trigger one synchronous request, and the second is served
     * from storeMap. Returns null when the response has no physicalStore, which leaves that
     * order's physicalStoreBO null.
     */
    private fun getStoreDetail(storeId: Long): PhysicalStoreBO? {
        var physicalStore: PhysicalStoreBO? = null
        if (storeMap.containsKey(storeId)) {
            physicalStore = storeMap[storeId]
        } else {
            val storeDetailCallback: UseCaseSynchronousCallback<GetPhysicalStoreDetailUC.ResponseValue> = getStoreDetail.executeSynchronous(GetPhysicalStoreDetailUC.RequestValues(storeId))
            val response = storeDetailCallback.response
            if (response?.physicalStore != null) {
                storeMap[storeId] = response.physicalStore
                physicalStore = response.physicalStore
            }
        }
        return physicalStore
    }
}
