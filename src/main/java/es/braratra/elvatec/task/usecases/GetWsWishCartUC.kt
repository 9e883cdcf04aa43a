/*
 * Loads the wish list from WishWs, turns the body into a WishCartBO and can drop out-of-stock
 * items before handing the cart on. createCall builds the request and onSuccess handles its
 * response. onSuccess stores the cart in WishCartManager and then passes it to the callback. Stock
 * filtering runs GetWsProductStockListUC synchronously inside onSuccess, so the stock request adds
 * to the time spent there.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.StockStatus
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.StockBO
import es.braratra.elvatec.data.bo.StockUnitBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.dto.`object`.WishCartDTO
import es.braratra.elvatec.data.mapper.WishCartMapper
import es.braratra.elvatec.data.ws.WishWs
import es.braratra.elvatec.manager.WishCartManager
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils

import java.io.IOException
import java.util.Locale

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class GetWsWishCartUC @Inject constructor() : UltimateUseCaseWS<GetWsWishCartUC.RequestValues, GetWsWishCartUC.ResponseValue, WishCartDTO>() {

    @Inject lateinit var sessionData: SessionData
    @Inject lateinit var wishWs: WishWs
    @Inject lateinit var wishCartManager: WishCartManager
    /**
     * Called through executeSynchronous from requestProductsStock, on whatever thread runs
     * onSuccess.
     */
    @Inject lateinit var getWsProductStockListUC: GetWsProductStockListUC

    /**
     * storeId is passed as null when requestValues is null.
     */
    override fun createCall(requestValues: GetWsWishCartUC.RequestValues?): Call<*> {
        return wishWs.getWishList(requestValues?.storeId)
    }

    override fun onSuccess(requestValues: GetWsWishCartUC.RequestValues?, response: Response<WishCartDTO>?, callback: UseCase.UseCaseCallback<GetWsWishCartUC.ResponseValue>) {
        // A null body or a null mapping result becomes an empty WishCartBO, so the manager and the
        // callback get a non-null cart.
        var bo: WishCartBO? = WishCartMapper.dtoToBO(response?.body())
        if (bo == null) {
            bo = WishCartBO()
        }

        // Items are filtered only when this store is selected and the resource flag is true;
        // otherwise they pass through unchanged.
        if (StoreUtils.isFastSintStoreSelected() && ResourceUtil.getBoolean(R.bool.fast_sint_wishlist_remove_out_of_stock_products)) {
            val filteredList = filterOutOfStockItems(bo!!.wishCartItems)
            bo!!.wishCartItems = filteredList
        }

        // The manager is updated before the callback runs, so code inside the callback that reads
        // the manager sees the new cart.
        wishCartManager.setWishCartBO(bo!!)
        callback.onSuccess(ResponseValue(bo!!))
    }

    /**
     * Keeps items whose parent product has at least one in-stock size. For example, items with
     * parents 10, 10 and 20, where 10 has size 101 IN_STOCK and 20 has only out-of-stock sizes,
     * give both items of 10 and drop the item of 20.
     */
    private fun filterOutOfStockItems(cartItems: List<CartItemBO>): List<CartItemBO> {
        val availableParentProducts = mutableMapOf<Long?, Boolean>()

        // Null and repeated parent ids go into the stock request as they are.
        val cartItemsParentIds = cartItems.map { it.parentId }
        val productsStockMap = requestProductsStock(cartItemsParentIds)
        if (productsStockMap.isEmpty()) {
            return cartItems
        }

        // Parents missing from the stock map never get an entry and are removed by the final
        // filter; an empty map, such as after an IOException, leaves the list unfiltered.
        productsStockMap.keys.forEach { productId ->
            var isParentProductAvailable = false

            // Take product sizes ids
            val sizesIds = cartItems.find { it.parentId == productId }?.colorById?.sizes?.map { it.sku } ?: emptyList()

            // Get product stock
            val product = productsStockMap[productId]

            // If stock exists, keep only the stocks of the product sizes
            product?.stocks?.let { stocks ->
                val validStocks = mutableMapOf<Long?, StockUnitBO?>()

                // Stock keys are compared with size skus. Only the sizes of the first cart item
                // with this parent are checked.
                stocks.forEach { stock ->
                    if (sizesIds.contains(stock.key)) {
                        validStocks[stock.key] = stock.value
                    }
                }

                // Check if any of the remaining sizes are available
                if (validStocks.isNotEmpty()) {
                    // Availability is upper-cased with the root locale before comparing to the
                    // enum name, so "in_stock" also matches.
                    validStocks.values.forEach { s ->
                        if (s?.availability?.toUpperCase(Locale.ROOT) == StockStatus.IN_STOCK.name) {
                            isParentProductAvailable = true
                            return@forEach
                        }
                    }
                }
            }

            // Write if parent product is available
            availableParentProducts[productId] = isParentProductAvailable
        }

        // The `== true` check is needed because a missing key returns null, so items whose parent
        // has no entry are dropped.
        return cartItems.filter { availableParentProducts[it.parentId] == true }
    }

    /**
     * Returns the stock map of the nested use case, keyed by product id. A null response or an
     * IOException, which is logged, gives an empty map. Other exceptions propagate to onSuccess.
     */
    private fun requestProductsStock(productIds: List<Long?>): Map<Long, StockBO> {
        val requestValues = GetWsProductStockListUC.RequestValues(productIds)

        return try {
            val callback = getWsProductStockListUC.executeSynchronous(requestValues)
            callback.response?.stockMap ?: emptyMap()
        } catch (e: IOException) {
            AppUtils.log(e)
            emptyMap()
        }
    }

    class RequestValues : UseCase.RequestValues() {
    }

    /**
     * Carries the cart that was stored in WishCartManager.
     */
    class ResponseValue(private val wishCartBO: WishCartBO) : UseCase.ResponseValue {

        fun getWishCartBO(): WishCartBO {
            return wishCartBO
        }
    }

}
