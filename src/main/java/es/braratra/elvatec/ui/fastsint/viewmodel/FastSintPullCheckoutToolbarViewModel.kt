/*
 * Exposes a store list from the checkout repository to a toolbar screen, asks that repository to
 * search stores near a device location, and reads the chosen shipping description from the cart
 * repository.
 */
package es.braratra.elvatec.ui.fastsint.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository
import es.braratra.elvatec.ui.fastsint.vo.FastSintStoreVO
import javax.inject.Inject

class FastSintPullCheckoutToolbarViewModel : ViewModel() {

    @Inject
    lateinit var repository: FastSintCheckoutRepository
    val stores: LiveData<Resource<List<FastSintStoreVO>>>

    @Inject
    lateinit var cartRepository: CartRepository

    init {
        // Injection must run before the next line, because reading repository while it is still
        // unset throws UninitializedPropertyAccessException.
        DIManager.getAppComponent().inject(this)

        stores = repository.getStores()
    }

    fun findNearbyStores(location: Location) {
        repository.requestPhysicalStores(location.latitude, location.longitude, true)
    }

    /**
     * Returns null if any link in the checkout request chain is null.
     */
    fun getSelectedStoreDescription(): String? = cartRepository.chekoutRequestValue?.shippingBundle?.shippingData?.description?.generalDescription
}
