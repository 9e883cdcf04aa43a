/*
 * Turns a giftlist checkout's items into cart items for display and publishes them through one
 * observable result. Dependencies are filled in by the app component in the initializer, so they
 * are ready before any request. Each call to requestProducts first publishes loading. It then maps
 * the checkout items to wishlist item requests and asks the wishlist repository for the matching
 * cart items. The repository callback finally replaces loading with success or error.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.android.project.features.wishlist.vo.GiftlistCheckoutDataVO
import es.braratra.android.project.model.error.AsyncError
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.wishlist.WlItemBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.GetGiftCardDetailUC
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class CheckoutGiftlistProductsViewModel : ViewModel() {

    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    @Inject
    lateinit var getGiftCardDetailUC: GetGiftCardDetailUC

    @Inject
    lateinit var dispatchers: AppDispatchers

    @Inject
    lateinit var oldWishlistRepository: WishlistRepository

    /**
     * Holds the latest loading, success or error state. It is exposed read-only through
     * getProductItemsLiveData, and only this class writes it.
     */
    private val products = QuaravoLiveData<AsyncResult<List<CartItemBO>>>()

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getProductItemsLiveData(): LiveData<AsyncResult<List<CartItemBO>>> {
        return products
    }

    fun requestProducts(checkoutData: GiftlistCheckoutDataVO) {
        // Loading is set before any branch, so observers see it even on the empty path, which
        // overwrites it at once.
        products.value = AsyncResult.Companion.loading(null)

        val items = checkoutData.items
        // A null or empty item list never reaches the repository. It settles straight away as
        // success with no products.
        if (!items.isNullOrEmpty()) {
            val wlItemsBo = mutableListOf<WlItemBO>()
            items.forEach {
                // Each checkout item keeps its sku, quantity and product id, in that order, so the
                // request has one entry per item in input order.
                val wlItemBO = WlItemBO(it.sku, it.quantity, it.productId)
                wlItemsBo.add(wlItemBO)
            }

            // The result comes back through the callback. Any status other than success or error
            // leaves the loading value in place.
            oldWishlistRepository.requestWishCartListByProductIds(wlItemsBo, object : RepositoryCallback<MutableList<CartItemBO>> {
                override fun onChange(resource: Resource<MutableList<CartItemBO>?>?) {
                    val wishCartlistResult = resource!!.data
                    // A successful result is published, empty or not; a failure ends loading with
                    // an error.
                    if (resource.status == Status.SUCCESS) {
                        products.value = AsyncResult.success(wishCartlistResult ?: emptyList())
                    } else if (resource.status == Status.ERROR) {
                        products.value = AsyncResult.error(AsyncError.CustomError(resource.error?.description ?: ""), null)
                    }
                }
            })
        } else {
            products.value = AsyncResult.success(emptyList())
        }
    }
}
