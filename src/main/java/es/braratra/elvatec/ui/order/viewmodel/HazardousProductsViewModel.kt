/*
 * Deletes the cart's hazardous items. It sets their quantities to zero, clears order items from
 * the shipping bundle, then sends the changed items to the repository. A LiveData then reports
 * whether the cart ended up empty.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.CartUtils
import es.braratra.elvatec.util.LooperUtils
import javax.inject.Inject

class HazardousProductsViewModel: ViewModel() {


    @Inject
    lateinit var cartRepository: CartRepository

    /**
     * True only after a successful update leaves no items; false when items remain or data is
     * null. Failed updates leave it unchanged.
     */
    internal var _hazardousProductLiveData = MutableLiveData<Boolean>()
    fun getHazardousProductLiveData(): LiveData<Boolean> = _hazardousProductLiveData

    init {
        DIManager.getAppComponent().inject(this)
    }


    fun deleteHazardousCartItems() {
        val hazardousProducts = CartUtils.getHazardousProducts()
        hazardousProducts.forEach {
            // These zero quantities are what updateCartItems receives for the items.
            it.setQuantity(0)
        }
        CartUtils.removeOrderItemsFromShippingBundle()
        cartRepository.updateCartItems(hazardousProducts, object : RepositoryCallback<ShopCartBO> {
            override fun onChange(data: Resource<ShopCartBO>) {
                // The callback's thread is not fixed, so the value is set on the UI thread, where
                // the setter must run.
                LooperUtils.runOnUi {
                    if (data.status == Status.SUCCESS) {
                        _hazardousProductLiveData.value = data.data != null && data.data!!.items.isEmpty()
                    }

                }
            }
        })
    }
}
