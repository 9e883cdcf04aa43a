package es.braratra.elvatec.ui.wishCart.repository

import androidx.lifecycle.LiveData
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC
import es.braratra.elvatec.task.usecases.base.execute
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.ui.product.controller.ProductStockFilter
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class LegacyWishlistRepository {

    @Inject
    lateinit var stockListUC: GetWsProductStockListUC

    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    /**
     * Holds the current wish cart; empty until setWishCart or clear assigns it.
     */
    private val wishCartLiveData = QuaravoLiveData<Resource<WishCartBO>>()

    init {
        DIManager.getAppComponent().inject(this)
    }

    /**
     * Get the live data that will inform the consumer about the wishlist when it changes.
     *
     * @return Live data with the wishlist
     */
    fun getWishCart(): LiveData<Resource<WishCartBO>> = wishCartLiveData

    /**
     * Get the value of wish cart.
     *
     * @return [WishCartBO]
     */
    fun getWishCartValue(): WishCartBO = wishCartLiveData.value?.data ?: WishCartBO()

    /**
     * Set a wish cart explicitly.
     *
     * @param wishCart new wish cart.
     */
    fun setWishCart(wishCart: WishCartBO) {
        wishCartLiveData.value = Resource.success(wishCart)
    }

    /**
     * Clean the data of the repository.
     */
    fun clear() {
        // Clearing publishes an empty cart as success rather than removing the value.
        wishCartLiveData.value = Resource.success(WishCartBO())
    }

    /**
     * Request the stock of the given cart items, mapped by size sku.
     */
    fun getCartItemsStock(cartItems: List<CartItemBO>): LiveData<Resource<Map<Long, SizeBO>>> {
        val stockData = QuaravoLiveData<Resource<Map<Long, SizeBO>>>()
        // Loading is set before the call so observers see a state right away, even before any
        // response.
        stockData.value = Resource.loading()

        // Items are requested by parent id, so two items sharing a product repeat that id in the
        // request.
        val cartItemsId = cartItems.map { it.parentId }
        stockListUC.execute(
            GetWsProductStockListUC.RequestValues(cartItemsId),
            {
                // If the response has no stocks, stockData stays in loading and never completes.
                it.stocks?.apply {
                    val stockBySize = mutableMapOf<Long, SizeBO>()

                    cartItems.forEach { cartItem ->
                        val stock = get(cartItem.parentId) ?: return@forEach
                        val color = cartItem.colors?.find { cartItem.colorId == it.id } ?: return@forEach
                        // Every size of the selected colour is keyed by its sku; a duplicate sku
                        // across items keeps the last one written.
                        color.sizes?.forEach { size ->
                            stockBySize[size.sku] = ProductStockFilter.addStockDataToSize(size, stock)
                        }

                    }

                    stockData.value = Resource.success(stockBySize)
                }
            },
            {
                stockData.value = Resource.error(it)
            }
        )

        return stockData
    }

}
