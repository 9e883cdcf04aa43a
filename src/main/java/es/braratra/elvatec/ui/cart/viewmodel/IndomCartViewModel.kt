/*
 * Reads the consolidated shopping cart, deletes items by zeroing their quantities, and reports
 * checkout server errors. The repository is injected in init, so it is set before any method runs.
 */
package es.braratra.elvatec.ui.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import javax.inject.Inject

class IndomCartViewModel: ViewModel() {

    @Inject
    lateinit var cartRepository: CartRepository

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getConsolidatedShoppingCart(): LiveData<Resource<ShopCartBO>> = cartRepository.getShoppingCart(false, false)

    fun deleteCartItems(items: List<CartItemBO>) {
        // Sets quantity to 0 on the caller's own objects, then sends the whole list in one update.
        items.forEach { item ->
            item.quantity = 0
        }
        cartRepository.updateCartItems(items, null)
    }

    fun trackOnServerError(errorCode: String?, errorDescription: String?) {
        AnalyticsHelper.onServerError("checkout", "cesta", errorCode, errorDescription)
    }

}
