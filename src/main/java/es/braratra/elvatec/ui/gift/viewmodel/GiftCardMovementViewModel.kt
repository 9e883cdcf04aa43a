/*
 * Fetches a gift card's movement list through the injected GiftCardRepository. Each result is
 * exposed through one LiveData that lives as long as the ViewModel.
 */
package es.braratra.elvatec.ui.gift.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.GiftCardMovementBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.gift.repository.GiftCardRepository
import es.braratra.elvatec.util.common.QuaravoLiveData

import javax.inject.Inject

class GiftCardMovementViewModel : ViewModel() {

    @Inject
    lateinit var giftCardRepository: GiftCardRepository

    private val giftCardMovementLiveData: QuaravoLiveData<Resource<List<GiftCardMovementBO>>>

    init {
        // Injection runs first so that giftCardRepository, a lateinit property, is set before any
        // request can use it.
        DIManager.getAppComponent().inject(this)
        giftCardMovementLiveData = QuaravoLiveData()
    }

    /**
     * Each call starts a new request but returns the same LiveData, so observers from earlier
     * calls also receive the results of later requests.
     */
    fun getGiftCardLiveData(giftCardGuid: String?, balance: Float): LiveData<Resource<List<GiftCardMovementBO>>> {
        requestGiftCardMovements(giftCardGuid, balance)
        return giftCardMovementLiveData
    }

    private fun requestGiftCardMovements(giftCardGuid: String?, balance: Float) {
        giftCardRepository.getGiftCardMovementList(
            giftCardGuid,
            balance,
            object : RepositoryCallback<List<GiftCardMovementBO>> {
                override fun onChange(resource: Resource<List<GiftCardMovementBO>>) {
                    // Each resource the callback delivers replaces the previous value.
                    giftCardMovementLiveData.value = resource
                }
            })
    }
}
