/*
 * Fetches one page of wallet orders, maps them to WalletOrderBO, sorts them by date, and then
 * enriches them before reporting. createCall passes the page index and count, together with the
 * store, language and app ids, to getOrderList. onSuccess may then run two synchronous sub-use
 * cases for each order. The first fills the return-request flag when a resource flag enables it.
 * The second attaches the pickup store for click & collect orders. A page of N orders can
 * therefore trigger up to 2N extra requests before the callback fires. A null or empty body yields
 * an empty list with a total of 0.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.comparator.MyPurchaseItemDateComparator
import es.braratra.elvatec.data.dto.`object`.OrderPaginationRequestDTO
import es.braratra.elvatec.data.mapper.WalletOrderMapper
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.purchase.PurchaseUtils

import java.util.Collections

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class GetMyPurchaseOrdersPaginatingUC @Inject
constructor() : UltimateUseCaseWS<GetMyPurchaseOrdersPaginatingUC.RequestValues, GetMyPurchaseOrdersPaginatingUC.ResponseValue, OrderPaginationRequestDTO>() {

    @Inject
    lateinit var mOrderWs: OrderWs

    @Inject
    lateinit var getWsUserRmaReqByOrderUC: GetWsUserRmaReqByOrderUC

    @Inject
    lateinit var getPhysicalStoreDetailUC: GetPhysicalStoreDetailUC

    private var mIndex: Long = 0
    private var mRequestCount: Long = 0

    public override fun createCall(requestValues: RequestValues): Call<OrderPaginationRequestDTO> {
        mIndex = requestValues.indexFrom
        mRequestCount = requestValues.itemsPerRequest
        return mOrderWs.getOrderList(
            requestValues.storeId,
            requestValues.languageId,
            mIndex,
            mRequestCount,
            requestValues.appId
        )
    }

    public override fun onSuccess(requestValues: RequestValues,
                                  response: Response<OrderPaginationRequestDTO>,
                                  callback: UseCaseCallback<ResponseValue>) {
        val dto = response.body()
        if (dto != null && dto.mOrders.isNotEmpty()) {
            val serverOrders = WalletOrderMapper.dtoToBO(dto.mOrders)
            Collections.sort(serverOrders, PURCHASE_COMPARATOR)

            // When the flag is false, isHasReturnRequest keeps whatever value the mapper gave it.
            if (ResourceUtil.getBoolean(R.bool.show_return_status_in_list_order)) {
                getRmaReq(serverOrders)
            }
            // The store a click & collect order waits in, for the list's collect button
            for (order in serverOrders) {
                // shippingMethodId serves as the physical store id here; if the nested call
                // returns no store, physicalStoreBO is set to null.
                if (PurchaseUtils.isClickAndCollectOrder(order) && order.shippingMethodId != null) {
                    order.physicalStoreBO = getPhysicalStoreDetailUC.executeSynchronous(
                        GetPhysicalStoreDetailUC.RequestValues(order.shippingMethodId.toLong()))?.response?.physicalStore
                }
            }

            // The server's total is passed through unchanged, with no fallback to the page size.
            val mTotalResults = dto.mTotalResults
            callback.onSuccess(ResponseValue(serverOrders, mTotalResults))
        } else {
            // A null body and an empty page are both reported as a success with no orders and a
            // total of 0.
            callback.onSuccess(ResponseValue(ArrayList(), 0))
        }
    }

    // Flags delivered or in-transit orders that already have a return request
    private fun getRmaReq(serverOrders: List<WalletOrderBO>) {
        for (serverOrder in serverOrders) {
            // Orders that are already returned, or that are neither delivered nor in transit, are
            // skipped and keep their mapped flag.
            if (!serverOrder.isReturned &&
                    (PurchaseUtils.isDelivered(serverOrder.status) ||
                            PurchaseUtils.isInTransit(serverOrder.status))) {
                // The flag is true only when the nested call returns a non-empty sods list; a null
                // response or a null list gives false.
                serverOrder.isHasReturnRequest =
                    getWsUserRmaReqByOrderUC.executeSynchronous(
                        GetWsUserRmaReqByOrderUC.RequestValues(serverOrder.id)
                    )?.response?.sods?.isNotEmpty() ?: false
            }
        }
    }

    // Both values go unchanged to getOrderList as its index and count arguments.
    class RequestValues(val indexFrom: Long,
                        val itemsPerRequest: Long) : UseCase.RequestValues()

    class ResponseValue(
        val serverOrders: List<MyPurchaseItem>,
        val totalNumberOfOrders: Int
    ) : UseCase.ResponseValue

    companion object {
        val PURCHASE_COMPARATOR = MyPurchaseItemDateComparator()
    }
}
