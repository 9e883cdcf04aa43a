/*
 * Loads a wishlist shared through a token, resolves its items into cart entries and lets the
 * screen add those entries to the cart. requestWishlist fetches on the IO dispatcher, then on the
 * main dispatcher swaps the mediator's source so only the latest request feeds it.
 * wishlistDetailObserver turns each result status into the exposed Resource and keeps the resolved
 * entries in cartItems. addAllWishlistToCart reads cartItems, so it only has entries once a
 * success has been resolved.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.braratra.android.project.features.wishlist.domain.GetWishlistFromSharedTokenUseCase
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistItemBO
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.wishlist.WlItemBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WishlistSharedTokenViewModel : ViewModel() {

    @Inject
    lateinit var oldWishlistRepository: WishlistRepository

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var dispatchers: AppDispatchers

    @Inject
    lateinit var sessionData: SessionData

    @Inject
    lateinit var getWishlistFromSharedTokenUseCase: GetWishlistFromSharedTokenUseCase

    /**
     * Null until the first success is handled; an empty wishlist sets it to an empty list.
     */
    private var cartItems: List<CartItemBO>? = null

    private val wishlistProductListDetailMediatorLiveData =
        MediatorLiveData<Resource<List<CartItemBO>>>()

    private var detailWishlist: WishlistBO? = null

    /**
     * Kept so the next request can detach it before attaching its own source.
     */
    private var wishlistSource: LiveData<AsyncResult<WishlistBO>>? = null

    init {
        // Fills the lateinit fields; reading any of them before this would throw
        // UninitializedPropertyAccessException.
        DIManager.getAppComponent().inject(this)
    }

    /**
     * Requests the wishlist shared under the given token for the current store.
     * @param sharedToken token of the shared wishlist.
     */
    fun requestWishlist(sharedToken: String): Job =
        viewModelScope.launch(dispatchers.io) {
            // With no store in the session, nothing is emitted and the mediator keeps its previous
            // value.
            val storeId = Session.store()?.id ?: return@launch
            val wishlistData =
                getWishlistFromSharedTokenUseCase.invoke(
                    storeId = storeId,
                    sharedToken = sharedToken
                )
            // MediatorLiveData's addSource and removeSource must run on the main thread.
            withContext(dispatchers.main) {
                // Detaching the old source stops a slower earlier request from overwriting the
                // newer result.
                wishlistSource?.let { wishlistProductListDetailMediatorLiveData.removeSource(it) }
                wishlistSource = wishlistData
                wishlistProductListDetailMediatorLiveData.addSource(wishlistData, wishlistDetailObserver)
            }
        }

    private val wishlistDetailObserver = { resource: AsyncResult<WishlistBO> ->
        when (resource.status) {
            AsyncResult.Status.SUCCESS -> {
                detailWishlist = resource.data
                // A null or empty item list yields success with an empty list, without calling the
                // repository.
                if (detailWishlist?.items == null || detailWishlist?.items.isNullOrEmpty()) {
                    wishlistProductListDetailMediatorLiveData.value = Resource.success(
                        ArrayList()
                    )
                    cartItems = emptyList()
                } else {
                    // cartItems takes the callback's data whatever its status, so it can become
                    // null on a non-success result.
                    getWlWishCartLiveDataByProductIds(detailWishlist?.items.orEmpty()) {
                        wishlistProductListDetailMediatorLiveData.value = it
                        cartItems = it.data
                    }
                }
            }

            // cartItems is left as it was, so an earlier list can still be added to the cart.
            AsyncResult.Status.ERROR -> {
                wishlistProductListDetailMediatorLiveData.value = Resource.defaultError()
            }

            AsyncResult.Status.LOADING -> {
                wishlistProductListDetailMediatorLiveData.value = Resource.loading()
            }
        }
    }

    fun getWlWishCartLiveDataByProductIds(
        wlItemList: List<WishlistItemBO>,
        callback: (Resource<List<CartItemBO>>) -> Unit
    ) {
        // Each item keeps its catentryId, quantity and productId; no items are filtered or merged.
        val productAux = wlItemList.map {
            WlItemBO(
                it.catentryId,
                it.quantity,
                it.productId
            )
        }
        oldWishlistRepository.requestWishCartListByProductIds(productAux) {
            callback.invoke(it)
        }
    }

    /**
     * Only a null cartItems skips the repository and returns success(true) at once; an empty list
     * still goes through addItemsToCart.
     */
    fun addAllWishlistToCart() =
        cartItems?.let { cartItemBO ->
            addItemsToCart(cartItemBO)
        } ?: QuaravoLiveData(Resource.success(true))

    /**
     * The LiveData is returned holding loading; the repository callback later replaces it with the
     * result's status and data true.
     */
    fun addItemsToCart(selectedItems: List<CartItemBO>): LiveData<Resource<Boolean>> {
        val mldAddToCart = QuaravoLiveData<Resource<Boolean>>()
        mldAddToCart.value = Resource.loading()
        cartRepository.addListToCart(selectedItems) { resourceResult ->
            mldAddToCart.value = Resource.copyStatus(resourceResult, true)
        }

        return mldAddToCart
    }

    fun wishlistItemsLiveData(): LiveData<Resource<List<CartItemBO>>> =
        wishlistProductListDetailMediatorLiveData

}
