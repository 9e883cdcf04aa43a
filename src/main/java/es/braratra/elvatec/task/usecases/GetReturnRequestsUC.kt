/*
 * Builds the user's list of return request details from two sources: the sods in the user return
 * request response, and the orders with rmas listed by GetMyReturnsUC. For each sod it fetches the
 * order detail and the full sod, then narrows that order to the items named in the sod and
 * recomputes its product total. Both detail lists are joined, and so are both order lists, into
 * one ResponseValue. The sub-use cases run synchronously inside onSuccess, so every fetch finishes
 * before the callback fires.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.mapper.ShopCartMapper
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.dataobject.rma.mapper.createReturnDetailBo
import es.braratra.elvatec.dataobject.rma.mapper.toReturnDetailBO
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnDetailBO
import es.braratra.elvatec.dataobject.rmareq.bo.SodBO
import es.braratra.elvatec.dataobject.rmareq.bo.SodItemBO
import es.braratra.elvatec.dataobject.rmareq.dto.SodDTO
import es.braratra.elvatec.dataobject.rmareq.dto.SodResponseDTO
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase

import javax.inject.Inject

import retrofit2.Response

@Suppress("UNCHECKED_CAST")
class GetReturnRequestsUC @Inject constructor() : UltimateUseCaseWS<GetReturnRequestsUC.RequestValues, GetReturnRequestsUC.ResponseValue, SodResponseDTO>() {

    class RequestValues : UseCase.RequestValues()
    class ResponseValue(val returnRequestDetails: List<ReturnDetailBO>, val shopCartList: List<ShopCartBO>) : UseCase.ResponseValue

    @Inject lateinit var getMyReturnsUC: GetMyReturnsUC
    @Inject lateinit var getSodByIdUC: GetSodByIdUC
    @Inject lateinit var getWsWalletOrderDetailUC: GetWsWalletOrderDetailUC
    @Inject lateinit var orderWs: OrderWs

    /**
     * storeId comes from the base UseCase.RequestValues, and the body of this call is what
     * onSuccess receives.
     */
    override fun createCall(requestValues: RequestValues)= orderWs.getUserReturnRequestList(requestValues.storeId)

    override fun onSuccess(requestValues: RequestValues, response: Response<SodResponseDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        val responseBody = response.body()
        if (responseBody != null) {
            val listSods = responseBody.sods
            // Sods without an order id are skipped, and each remaining sod causes one order fetch,
            // so two sods of the same order fetch it twice.
            val idOrderList = ArrayList<Long>()
            for (sod in listSods) {

                val orderId = sod.orderId
                if (orderId != null) idOrderList.add(orderId)
            }

            val listOrderWithSods = obtainOrdersWithSods(idOrderList)
            // Only the list is copied, so findOrder can remove entries from it; the orders are the
            // same objects, and the narrowing done later also shows in allOrders.
            val listOrderWithReturnedSods = obtainDetailAndUpdateWithOrder(listSods, listOrderWithSods.toMutableList())

            val ordersWithRmas = obtainOrdersWithRmas()

            val returnedOrders = ordersWithRmas.mapNotNull { it.orderRmaBO}

            val allOrders = listOrderWithSods + ordersWithRmas

            // Sod-based details come first, followed by the header details of rma orders; orders
            // without an orderRmaBO add no detail.
            val orderWithSodsDetails = listOrderWithReturnedSods.map { it.createReturnDetailBo() }

            val orderWithHeaderDetails = returnedOrders.map { it.toReturnDetailBO() }

            val listDetails = orderWithSodsDetails + orderWithHeaderDetails

            callback.onSuccess(ResponseValue(listDetails, allOrders))
        } else callback.onError(UseCaseErrorBO())
    }


    /**
     * Takes the first order with a matching id out of the list, so sods of one order each get
     * their own fetched copy of it. A null id or no match yields null.
     */
    private fun findOrder(orders: MutableList<ShopCartBO>, orderId: Long?): ShopCartBO? = orderId?.let { id -> orders.firstOrNull { it.id == id }?.also { orders.remove(it) } }

    /**
     * Orders whose response or orderDTO is null are dropped, so the result can be shorter than the
     * ids passed in and does not line up with them by index.
     */
    private fun obtainOrdersWithSods(sodIds: List<Long>): List<ShopCartBO> {
        return sodIds.mapNotNull { id ->
            getWsWalletOrderDetailUC.executeSynchronous(GetWsWalletOrderDetailUC.RequestValues(id, false))
                    .response?.orderDTO?.let { ShopCartMapper.dtoToBO(it) }
        }
    }

    /**
     * onSuccess reads orderRmaBO from these carts for header details and also appends the carts
     * themselves to allOrders.
     */
    private fun obtainOrdersWithRmas(): List<ShopCartBO> = getMyReturnsUC.executeSynchronous(GetMyReturnsUC.RequestValues()).response.shopCartList

    /**
     * A sod without an id yields null and is dropped; every fetched sod gets its order replaced,
     * with null when no matching order is left.
     */
    private fun obtainDetailAndUpdateWithOrder(sods: List<SodDTO>, ordersWithSods: MutableList<ShopCartBO>): List<SodBO> = sods.mapNotNull { sodDto ->

        val sod = sodDto.id?.let { id ->
            getSodByIdUC.executeSynchronous(GetSodByIdUC.RequestValues(id)).response
                    .sod.apply {
                        order = getOrderWithReturnedProductsOnly(this, ordersWithSods) }
        }

        sod
    }

    // Keeps only the order items present in the sod and recomputes the product total
    private fun getOrderWithReturnedProductsOnly(sod: SodBO, ordersWithSods: MutableList<ShopCartBO>): ShopCartBO? {
        return findOrder(ordersWithSods, sod.orderId)?.apply {
            val items = sod.sodItems?.let {
                getItemsInSod(this, it)
            } ?: emptyList()
            this.items = items
            // For example, kept items priced 300 and 450 give a totalProduct of 750; with no sod
            // items the order ends with an empty item list and a total of 0.
            totalProduct = items.fold(0) {
                    sum, item -> sum + item.price
            }.toLong()
        }
    }

    /**
     * Cart items are matched by sku against catentryId, and every cart item with a matching sku is
     * kept; a cart with null items gives null, which the caller turns into an empty list.
     */
    private fun getItemsInSod (shopCart: ShopCartBO, sodItems: List<SodItemBO>) : List<CartItemBO>? {
        return shopCart.items?.filter { cartItem ->
            sodItems.any { sodItem ->
                sodItem.catentryId == cartItem.sku
            }
        }
    }
}
