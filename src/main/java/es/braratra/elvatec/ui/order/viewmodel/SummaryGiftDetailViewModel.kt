/*
 * Loads gift card details for the items of the cart the repository currently holds and publishes
 * every callback response through cartItemLiveData. The request starts once in init, right after
 * injection, so it reflects the cart as it was when the view model was created.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.GiftCardRequestBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.common.QuaravoLiveData

import javax.inject.Inject

class SummaryGiftDetailViewModel : ViewModel() {
    @Inject
    lateinit var cartRepository: CartRepository

    val cartItemLiveData = QuaravoLiveData<Resource<List<GiftCardRequestBO>>>()

    init {
        DIManager.getAppComponent().inject(this)
        cartRepository.getGiftCardDetail(cartRepository.shoppingCartValue.items, object : RepositoryCallback<List<GiftCardRequestBO>> {
            override fun onChange(response: Resource<List<GiftCardRequestBO>>?) {
                cartItemLiveData.value = response
            }
        })
    }

    fun isMailShipping(): Boolean {
        return cartRepository.isMailShipping
    }
}
