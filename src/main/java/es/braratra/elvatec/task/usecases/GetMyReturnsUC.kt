/*
 * Builds a list of return carts, one ShopCartBO per RMA of the store. It first fetches the RMA
 * list with OrderWs and then, inside onSuccess, runs GetWsWalletOrderDetailUC synchronously for
 * each RMA to load its order. Each order is mapped to a cart, given its RMA, and then trimmed to
 * the items the RMA covers, with its totals recomputed. Because the detail requests run one after
 * another inside onSuccess, the callback fires only after every order has been fetched.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.`object`.OrderRmaDTO
import es.braratra.elvatec.data.dto.`object`.OrderRmaListDTO
import es.braratra.elvatec.data.dto.`object`.ShopCartDTO
import es.braratra.elvatec.data.mapper.OrderRmaMapper
import es.braratra.elvatec.data.mapper.ShopCartMapper
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class GetMyReturnsUC @Inject constructor() : UltimateUseCaseWS<GetMyReturnsUC.RequestValues,
        GetMyReturnsUC.ResponseValue, OrderRmaListDTO>() {

    @Inject
    lateinit var orderWs: OrderWs
    /**
     * Run synchronously once per RMA, so the number of requests grows with the length of the RMA
     * list.
     */
    @Inject
    lateinit var getWsWalletOrderDetailUC: GetWsWalletOrderDetailUC

    class ResponseValue(val shopCartList: List<ShopCartBO>) : UseCase.ResponseValue
    class RequestValues : UseCase.RequestValues()

    companion object {
        private const val STATUS = "ALL"
    }

    override fun createCall(requestValues: RequestValues): Call<OrderRmaListDTO> {
        return orderWs.getOrderRmaList(requestValues.storeId, STATUS)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<OrderRmaListDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        response.body()?.orderRmas?.let { listRmas ->

            // Fetch the order detail of each OrderRmaDTO synchronously
            // and build a ShopCart of each one with its RMA attached
            val shopCartItemsList: MutableList<ShopCartBO> = listRmas.map {
                // An RMA without an orderId yields null here and is dropped by filterNotNull, so
                // the result can be shorter than the RMA list.
                it.orderId?.let { orderId ->
                    val orderDetailResponse = getWsWalletOrderDetailUC.executeSynchronous(GetWsWalletOrderDetailUC.RequestValues(orderId, false))
                    getShopCart(it, orderDetailResponse.response.orderDTO as ShopCartDTO)
                }
            }.filterNotNull().toMutableList()

            // Keep only the cart items matching an RMA item and recompute the totals from them
            for (shopCartItem in shopCartItemsList) {
                val cartItemsList = mutableListOf<CartItemBO>()
                // Worked example: cart items priced 1000 and 500 and an RMA naming only the first
                // give totalProduct 1000 and totalOrder 1000 plus the shipping price.
                var totalRmaItemsValue = 0
                // Every RMA item is compared with every cart item, so an order item named by two
                // RMA items is added and counted twice, and a null RMA item list leaves the cart
                // empty with zero product total.
                shopCartItem.orderRmaBO.orderRmaItemBOList?.forEach { orderRmaItemBO ->
                    shopCartItem.items.forEach { orderItemBO ->
                        if (orderItemBO.id == orderRmaItemBO?.orderItemsId) {
                            cartItemsList.add(orderItemBO)
                            totalRmaItemsValue += orderItemBO.price!!
                        }
                    }
                }
                shopCartItem.items = cartItemsList
                shopCartItem.totalProduct = totalRmaItemsValue.toLong()
                // Shipping is added back on top of the returned items' value, so totalOrder never
                // falls below the shipping price.
                shopCartItem.totalOrder = totalRmaItemsValue + shopCartItem.shippingPrice
            }
            callback.onSuccess(ResponseValue(shopCartItemsList))
        } ?: run {
            callback.onError(UseCaseErrorBO())
        }
    }

    /**
     * The RMA is mapped separately and attached to the cart so the filtering loop can read its
     * items.
     */
    private fun getShopCart(rmaItem: OrderRmaDTO, shopCartDTO: ShopCartDTO): ShopCartBO {
        return ShopCartMapper.dtoToBO(shopCartDTO)!!.apply { orderRmaBO = OrderRmaMapper.dtoToBo(rmaItem) }
    }
}
