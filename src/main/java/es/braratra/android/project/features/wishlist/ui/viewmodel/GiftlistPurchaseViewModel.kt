/*
 * Validates a giftlist by its pin and shared token and turns the wishlist it returns into cart
 * items for display. getGiftlistEvent runs the validation use case on the IO dispatcher and hands
 * its result to giftlistDetailLiveData. The view model observes that source through the mediator,
 * so each emission reaches onChanged. On success, onChanged asks the wishlist repository for the
 * items' cart entries and publishes them in the mediator. Loading is mirrored into the mediator,
 * and other statuses leave it unchanged.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import es.braratra.android.project.common.android.util.MutableSourceLiveData
import es.braratra.android.project.features.wishlist.domain.ValidateGiftlistCodeUseCase
import es.braratra.android.project.features.wishlist.vo.FreeAmountConfigurationResponseVO
import es.braratra.android.project.features.wishlist.vo.FreeAmountConfigurationVO
import es.braratra.android.project.model.error.AsyncError
import es.braratra.android.project.model.wishlist.GiftlistCodeRequestBO
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.wishlist.WlItemBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements Observer so the instance itself can be registered as the mediator's source observer
 * in init.
 */
class GiftlistPurchaseViewModel : ViewModel(), Observer<AsyncResult<WishlistBO>> {
    @Inject
    lateinit var gson: Gson
    private val giftlistDetailLiveData = MutableSourceLiveData<AsyncResult<WishlistBO>>()
    private val mediator = MediatorLiveData<AsyncResult<List<CartItemBO>>>()

    @Inject
    lateinit var validateGiftlistCodeUseCase: ValidateGiftlistCodeUseCase
    @Inject
    lateinit var dispatchers: AppDispatchers
    @Inject
    lateinit var oldWishlistRepository: WishlistRepository

    init {
        // Injection runs first so the lateinit fields are set before anything in the view model
        // uses them.
        DIManager.getAppComponent().inject(this)
        // MediatorLiveData only observes its sources while it has an active observer, so onChanged
        // runs only while something observes getProductItemsLiveData.
        mediator.addSource(giftlistDetailLiveData.liveData(), this)
    }

    /**
     * Each call launches a new coroutine, and the returned Job lets the caller cancel or wait for
     * it.
     */
    fun getGiftlistEvent(pin: String, sharedToken: String): Job {
        return viewModelScope.launch(dispatchers.io) {
            // The store id is read from the session when the coroutine runs, not when the method
            // is called.
            val storeId = DIManager.getAppComponent().sessionData.store.id
            val wishlistCodeRequestBO = GiftlistCodeRequestBO(pin, sharedToken)
            giftlistDetailLiveData.changeSource(validateGiftlistCodeUseCase.invoke(storeId, wishlistCodeRequestBO))
        }
    }

    fun getGiftlistDetailLiveData(): LiveData<AsyncResult<WishlistBO>> {
        return giftlistDetailLiveData.liveData()
    }

    fun getProductItemsLiveData(): LiveData<AsyncResult<List<CartItemBO>>> {
        return mediator
    }

    override fun onChanged(resource: AsyncResult<WishlistBO>?) {
        when (resource?.status) {
            AsyncResult.Status.SUCCESS -> {
                val productItems = resource?.data?.items
                if (productItems != null && productItems.isNotEmpty()) {
                    // Every wishlist item becomes a WlItemBO carrying its catentryId, quantity and
                    // productId, which is the form the repository request takes.
                    val wishProductIds = productItems.map { WlItemBO(it.catentryId, it.quantity, it.productId) }
                    oldWishlistRepository.requestWishCartListByProductIds(wishProductIds, object : RepositoryCallback<List<CartItemBO>> {
                        override fun onChange(resource: Resource<List<CartItemBO>>) {
                            val asyncData = resource.data
                            // An empty repository answer is published as an empty success and a
                            // failed one as an error, so the mediator does not stay in loading from
                            // the earlier emission.
                            if (resource.status == Status.SUCCESS && asyncData != null && asyncData.isNotEmpty()) {
                                val list = resource.data.toMutableList()
                                for (cartItemBO: CartItemBO in list) {
                                    // Each returned cart item gets quantity 1, whatever quantity
                                    // the wishlist item had.
                                    cartItemBO.quantity = 1
                                }
                                mediator.value = AsyncResult.success(list)
                            } else if (resource.status == Status.SUCCESS) {
                                mediator.value = AsyncResult.success(emptyList())
                            } else if (resource.status == Status.ERROR) {
                                // A missing error description becomes an empty message.
                                mediator.value = AsyncResult.error(AsyncError.CustomError(resource.error?.description ?: ""), null)
                            }
                        }
                    })
                } else {
                    // A null or empty item list publishes an empty success directly, without
                    // calling the repository.
                    mediator.value = AsyncResult.success(emptyList())
                }
            }
            AsyncResult.Status.LOADING ->  {
                // Loading carries no data, so observers must not expect the earlier list while in
                // this state.
                mediator.value = AsyncResult.loading(null)
            }
            else -> {
                // No need to define it
            }
        }
    }

    fun getFreeContributionConfiguration(): FreeAmountConfigurationVO? {
        val giftlistFreeAmountValues = AppConfiguration.getGiftlistFreeAmountValuesValue()
        var freeAmountConfigurationVO: FreeAmountConfigurationVO? = null
        try {
            // Only the other part of the parsed configuration is returned; any exception while
            // parsing or reading it leaves the result null.
            freeAmountConfigurationVO = gson.fromJson(giftlistFreeAmountValues, FreeAmountConfigurationResponseVO::class.java).other
        } catch (e: Exception) {
            // Do nothing
        }
        return freeAmountConfigurationVO
    }
}
