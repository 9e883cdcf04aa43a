/*
 * Serves wish cart data, cart and wishlist additions, stock enrichment and an edit-mode flag to
 * the UI. The three repositories are filled by injection in the init block, so every public method
 * depends on that having run. Wishlist reads and stock lookups go through
 * LegacyWishlistRepository, wishlist additions through SafeCartRepository, and cart additions
 * through CartRepository. Each addItemToWishlist call returns its own new LiveData, while edit
 * mode lives in one shared LiveData.
 */
package es.braratra.elvatec.ui.wishCart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.dto.ActionsProductByWishlist
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick
import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class WishCartViewModel : ViewModel() {

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var repository: LegacyWishlistRepository

    @Inject
    lateinit var safeCartRepository: SafeCartRepository

    init {

        // The lateinit repositories throw if read before this call assigns them.
        DIManager.getAppComponent().inject(this)

    }

    /**
     * Receives an event with CART as its origin after each successful wishlist addition.
     */
    private val addProductByWishlistLiveData = QuaravoLiveData<Resource<ActionsProductByWishlist>>()
    private val isOnEditModeLiveData = QuaravoLiveData<Boolean>()


    fun getWishCart(): LiveData<Resource<WishCartBO>> {

        return repository.getWishCart()

    }

    fun addItemToCart(cartItem: CartItemBO) {

        cartRepository.addToCart(cartItem)

    }

    fun setEditMode(enabled: Boolean) {

        this.isOnEditModeLiveData.value = enabled

    }

    /**
     * Also generates a Java overload that takes no style and passes null.
     */
    @JvmOverloads
    fun addItemToWishlist(cartItem: CartItemBO, style: String? = null): QuaravoLiveData<Resource<WishCartBO>> {

        val productReference = cartItem.getReference()
        val productId = cartItem.getParentId()
        val colorReference = cartItem.getColorId()
        val selectedSize = cartItem.getSelectedSize()
        val requestStatus: QuaravoLiveData<Resource<WishCartBO>> = QuaravoLiveData()

        // Observers see loading before the asynchronous repository call answers.
        requestStatus.value = Resource.loading()

        // Builds a new item from the product id, the selected size's SKU, the style and the
        // references, instead of sending the original item on.
        val cartItemSelected = CartItemBO(productId, selectedSize.getSku(), 1, style, productReference, colorReference)

        safeCartRepository.addToWishCart(cartItemSelected, object : RepositoryCallback<WishCartBO> {

            override fun onChange(resource: Resource<WishCartBO>) {

                // On success the caller gets null data, not the returned wish cart. A non-success
                // result without an error leaves the loading value in place.
                if (resource.status == Status.SUCCESS) {
                    requestStatus.value = Resource.success(null)
                    addProductByWishlistLiveData.value = (Resource.success(ActionsProductByWishlist(cartItem, ProcedenceAnalyticClick.CART)))
                } else if (resource.error != null) {
                    requestStatus.value = Resource.error(resource.error)
                }

            }
        }, productId)

        return requestStatus
    }

    fun getWishCartItemCount(): LiveData<Int> {

        // The count is recomputed on every repository emission; for example, a cart holding 3
        // items maps to 3.
        return Transformations.map(repository.getWishCart()) { resource ->

            getItemCount(resource.data)

        }

    }

    private fun getItemCount(data: WishCartBO?): Int {

        // Reports 0 when either the data or its item list is null.
        return if (data == null || data.getWishCartItems() == null) 0 else data.getWishCartItems().size

    }


    fun getCartItemsStock(cartItems: List<CartItemBO>): LiveData<Resource<List<CartItemBO>>> {

        return Transformations.map(repository.getCartItemsStock(cartItems)) { resource ->

            if (resource.status != Status.SUCCESS) {
                // Keeps the failing or loading status but drops any data.
                Resource.copyStatus(resource, null)
            } else {

                val stock = resource.data

                // If the stock data is null, the sizes stay untouched and the original items are
                // still returned as a success.
                stock?.run {
                    val colors = ArrayList<ColorBO>()

                    for (cartItem in cartItems) {
                        colors.addAll(cartItem.getColors())
                    }

                    val sizesAux = ArrayList<SizeBO>()
                    // Flattens every size of every color of every cart item into one list, so the
                    // stock lookup by SKU is a single pass.
                    for (color in colors) {

                        sizesAux.addAll(color.getSizes())
                    }

                    // Copy the stock flags onto each size of the cart items
                    sizesAux.map { sizeDtoAux -> stock[sizeDtoAux.getSku()]?.let {
                        // A size whose SKU is missing from the stock map keeps its earlier flags.
                        sizeDtoAux.setHasStock(it.hasStock())
                        sizeDtoAux.setBackSoon(it.isBackSoon())
                        sizeDtoAux.setComingSoon(it.isComingSoon())
                    }}

                }

                // The returned list is the caller's own list, with its sizes changed in place.
                Resource.success(cartItems)
            }
        }

    }

    fun getIsOnEditModeLiveData(): LiveData<Boolean> {

        // Exposed as read-only LiveData, so only setEditMode changes the value.
        return isOnEditModeLiveData

    }
}
