/*
 * Fetches product details for cart items or for recommended products, asks a recommendation
 * service for related products per cart product or for the whole basket, and publishes each result
 * through LiveData. A cart call to requestProductsDetail stores the cart items and fills
 * cartProductsDetailed. requestMeccanoRelatedFromProduct then finds the matching entry in that
 * list, attaches recommendations to it and marks its position in the completion flags, which
 * setRequestsMeccanoRelated must size first. requestMeccanoRelatedFromCart builds basket lines
 * from the stored cart items and fills relatedProducts. Service calls run on the io dispatcher,
 * post their results, and post null on failure.
 */
package es.braratra.elvatec.ui.widget.cart.related

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.product.BasketProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.task.usecases.GetWsMeccanoRecommendationUC
import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC
import es.braratra.elvatec.task.usecases.base.executeAsCoroutine
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CartProductsRelatedViewModel : ViewModel() {

    @Inject
    lateinit var dispatchers: AppDispatchers

    init {
        // Runs at construction and fills all three lateinit fields, so they are ready before any
        // public method can be called.
        DIManager.getAppComponent().inject(this)
    }

    @Inject
    lateinit var getWsMeccanoRecommendationUC: GetWsMeccanoRecommendationUC

    @Inject
    lateinit var getWsProductListWithDetailUC: GetWsProductListWithDetailUC

    /**
     * Null here means the last cart detail request failed or returned no data.
     */
    private val _cartProductsDetailed = QuaravoLiveData<List<ProductBundleBO>?>()
    val cartProductsDetailed: LiveData<List<ProductBundleBO>?> get() = _cartProductsDetailed

    /**
     * Holds one flag per cart position, and a flag turns true once that product's recommendation
     * request has finished, whether it succeeded or failed.
     */
    private val _requestsMeccanoRelatedFromProductCompleted = QuaravoLiveData<List<Boolean>>()
    fun getRequestsMeccanoRelatedFromProductCompleted(): LiveData<List<Boolean>> = _requestsMeccanoRelatedFromProductCompleted

    private val _relatedProducts = QuaravoLiveData<List<ProductBundleBO>?>()
    val relatedProducts: LiveData<List<ProductBundleBO>?> get() = _relatedProducts

    private val _relatedProductsDetailed = QuaravoLiveData<List<ProductBundleBO>?>()
    val relatedProductsDetailed: LiveData<List<ProductBundleBO>?> get() = _relatedProductsDetailed

    /**
     * Holds the cart snapshot from the last cart detail request, which basket building and
     * isAlreadyInCart read.
     */
    private var cartItemList: List<CartItemBO> = listOf()

    fun requestProductsDetail(
        isCartRequest: Boolean = false,
        cartItemList: List<CartItemBO> = listOf(),
        relatedProducts: List<ProductBundleBO> = listOf()
    ) {
        if (isCartRequest) {
            // Copies the items so later changes to the caller's list do not change the stored
            // snapshot.
            this.cartItemList = ArrayList(cartItemList)
        }

        // In cart mode each item contributes its parent id and its color id in the same order.
        val partNumbers = if (isCartRequest) {
            cartItemList.map { it.parentId }
        } else {
            relatedProducts.map { it.id }
        }

        val colorIds = if (isCartRequest) {
            cartItemList.map { it.colorId }
        } else {
            // A product with neither a current nor a default color adds no color id.
            relatedProducts.mapNotNull {
                it.getCurrentColorId() ?: it.getDefaultColorId()
            }
        }

        val request = GetWsProductListWithDetailUC.RequestValues(
            bunchOfIds = partNumbers,
            colorIds = colorIds
        )

        // The result is posted because this coroutine runs off the main thread.
        viewModelScope.launch(dispatchers.io) {
            val response = getWsProductListWithDetailUC.executeAsCoroutine(request)

            // isCartRequest picks the target LiveData, so a failed related request posts null to
            // relatedProductsDetailed and leaves the cart list untouched.
            if (response.status == AsyncResult.Status.SUCCESS) {
                if (isCartRequest) {
                    _cartProductsDetailed.postValue(response.data?.products)
                } else {
                    _relatedProductsDetailed.postValue(response.data?.products)
                }
            } else {
                if (isCartRequest) {
                    _cartProductsDetailed.postValue(null)
                } else {
                    _relatedProductsDetailed.postValue(null)
                }
            }
        }
    }

    /**
     * If shouldCallMeccano rejects the product, nothing is requested and no completion flag is
     * set.
     */
    fun requestMeccanoRelatedFromProduct(product: ProductBundleBO) {
        if (shouldCallMeccano(product)) {
            val partNumberColorWithoutSize =
                ProductUtils.getPartNumberColorWithoutSize(product.productDetail?.reference, product.getCurrentColorId() ?: product.getDefaultColorId())

            // A missing category id is sent as 0.
            val request = GetWsMeccanoRecommendationUC.RequestValues(
                mocacoca = partNumberColorWithoutSize,
                topParentcategoryId = product.categoryId ?: 0L,
                subFamily = product.subFamily,
                productId = product.productBO.id,
                oldRelatedProducts = product.productDetail?.relatedProducts
            )

            viewModelScope.launch(dispatchers.io) {
                val response = getWsMeccanoRecommendationUC.executeAsCoroutine(request)
                if (response.status == AsyncResult.Status.SUCCESS) {
                    val meccanoProducts = response.data?.meccanoProducts
                    // The cart product the recommendations belong to, matched by parent id and default color
                    val productToUpdate = _cartProductsDetailed.value?.firstOrNull { it.id == response.data?.parentProductId && it.getDefaultColorId() == product.getDefaultColorId() }
                    if (meccanoProducts.isNotEmpty()
                        && productToUpdate != null
                    ) {
                        // The recommendations are stored under the current color, else the default
                        // color, else an empty key.
                        val colorId = (productToUpdate.getCurrentColorId() ?: productToUpdate.getDefaultColorId())
                        productToUpdate.setMeccanoRelatedProducts(colorId ?: "", meccanoProducts)
                    }
                    // The completion flag is set even when no recommendations came back, so an
                    // empty answer still counts as a finished request. A null cart list falls back
                    // to position 0, and a position outside the flag list sets no flag.
                    val productIndex = _cartProductsDetailed.value?.indexOfFirst { it.id == response.data?.parentProductId && it.getDefaultColorId() == product.getDefaultColorId() } ?: 0
                    setRequestMeccanoRelatedCompleted(productIndex)
                } else {
                    // On failure the match uses the requested product's id. A miss gives -1 from
                    // indexOfFirst, so no flag is set.
                    val productIndex = _cartProductsDetailed.value?.indexOfFirst { it.id == product.id && it.getDefaultColorId() == product.getDefaultColorId() } ?: 0
                    setRequestMeccanoRelatedCompleted(productIndex)
                }
            }
        }
    }

    /**
     * Reads cartItemList from an earlier cart detail request. A product with no matching cart item
     * is sent with an empty size and a quantity of 1.
     */
    fun requestMeccanoRelatedFromCart(products: List<ProductBundleBO>) {
        val basketProducts = arrayListOf<BasketProductBO>()

        products.forEach { product ->
            val correspondingCartItem = cartItemList.firstOrNull { it.parentId == product.id }
            val partNumberColorSize = ProductUtils.getPartNumberColorWithoutSize(
                product.productDetail?.reference,
                product.getCurrentColorId() ?: product.getDefaultColorId()
            )
            basketProducts.add(
                BasketProductBO(
                    partNumberColorSize,
                    correspondingCartItem?.size ?: "",
                    correspondingCartItem?.quantity ?: 1L,
                )
            )
        }

        // Cart mode leaves the single-product fields blank and relies on basketProducts and the
        // two cart flags.
        val request = GetWsMeccanoRecommendationUC.RequestValues(
            mocacoca = "",
            topParentcategoryId = 0L,
            subFamily = null,
            productId = null,
            oldRelatedProducts = null,
            isCart = true,
            isCartRelated = true,
            basketProducts = basketProducts
        )

        viewModelScope.launch(dispatchers.io) {
            val response = getWsMeccanoRecommendationUC.executeAsCoroutine(request)

            if (response.status == AsyncResult.Status.SUCCESS) {
                // Each response replaces the previous recommendations.
                _relatedProducts.postValue(response.data?.meccanoProducts)
            } else {
                _relatedProducts.postValue(null)
            }
        }
    }

    /**
     * Matches on parent id only, so any color or size of the product counts as in the cart.
     */
    fun isAlreadyInCart(product: ProductBundleBO): Boolean {
        return cartItemList.any { it.parentId == product.id }
    }

    private fun shouldCallMeccano(product: ProductBundleBO): Boolean {
        val colorId = product.getCurrentColorId()
        // Needs the configuration switch on, a current color, and no stored recommendations for
        // that color. A product with only a default color is skipped.
        return AppConfiguration.isMeccanoAnalyticsEnabled() && colorId != null && product.getMeccanoRelatedProducts(colorId) == null
    }

    fun setRequestsMeccanoRelated(cartPageSize: Int) {
        // Resets every flag to false. Setting value directly must happen on the main thread.
        _requestsMeccanoRelatedFromProductCompleted.value = List(cartPageSize) { false }
    }

    private fun setRequestMeccanoRelatedCompleted(position: Int) {
        // viewModelScope dispatches to the main thread, so updates coming from several io
        // coroutines are applied one after another. The list is copied and re-emitted so observers
        // get a new value. If the flags were never sized, the value stays null. For example, size
        // 3 and position 1 give [false, true, false].
        viewModelScope.launch {
            _requestsMeccanoRelatedFromProductCompleted.value = _requestsMeccanoRelatedFromProductCompleted.value?.toMutableList()?.also {
                if (position in it.indices) it[position] = true
            }?.toList()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the scope stops requests still running, so nothing is posted after the
        // ViewModel is cleared.
        viewModelScope.cancel()
    }
}
