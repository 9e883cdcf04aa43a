/*
 * Turns wishlist entries into cart items that are priced and stocked from live product data.
 * executeUseCase fetches details for all wishlist product ids in one synchronous call to
 * GetWsProductListWithDetailUC and matches each entry to its product by productId. fillCartItemBO
 * then populates a fresh CartItemBO from that product and the entry's SKU. Entries without a
 * returned product are dropped, a null response yields an empty list, and any exception becomes a
 * generic error. createRequestFromOldItem adapts older WlItemBO lists into the same request.
 */
package es.braratra.elvatec.task.usecases.wl

import es.braratra.android.project.model.wishlist.WishlistItemBO
import es.braratra.elvatec.constants.enums.StockStatus
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.PromotionProductBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.bo.wishlist.WlItemBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.kotlin.FuturePriceUtils
import es.braratra.elvatec.util.kotlin.getTitleProductFormatted
import javax.inject.Inject
import retrofit2.Response

class GetWsWishCartListByProductIds @Inject constructor() : UseCase<GetWsWishCartListByProductIds.RequestValues, GetWsWishCartListByProductIds.ResponseValue>() {

    companion object {
        private const val TAG = "WishtItemDetailListById"

        /**
         * Keeps only catentryId, productId and quantity from each old item; categoryId and
         * partnumber stay null.
         */
        fun createRequestFromOldItem(wlItemList: List<WlItemBO>, filterOutOfStockProducts: Boolean? = true): RequestValues {
            var newList = mutableListOf<WishlistItemBO>()
            wlItemList.forEach { oldItem ->
                newList.add(WishlistItemBO(categoryId = null, catentryId = oldItem.catentryId, productId = oldItem.productId, quantity = oldItem.quantity, partnumber = null))
            }
            return RequestValues(newList, filterOutOfStockProducts)
        }

        /**
         * Fills cartItemBO in place, using the wishlist catentryId as the SKU that selects size,
         * color, prices and stock. productBO must be non-null, and when productDetail exists its
         * colors must be too, or the !! throws.
         */
        fun fillCartItemBO(cartItemBO: CartItemBO, productBundleBO: ProductBundleBO, wlItem: WishlistItemBO) {
            cartItemBO.parentId = wlItem.productId
            cartItemBO.quantity = wlItem.quantity
            cartItemBO.sku = wlItem.catentryId
            cartItemBO.name = getTitleProductFormatted(productBundleBO.name)
            cartItemBO.nameEN = getTitleProductFormatted(productBundleBO.nameEn)
            // Provisional: replaced by the selected size's partnumber once a color holding the SKU
            // is found.
            cartItemBO.reference = productBundleBO.getReference()
            cartItemBO.displayReference = productBundleBO.selectedReferenceText
            cartItemBO.xmedia = productBundleBO.xMedias
            cartItemBO.id = productBundleBO.productBO!!.id
            cartItemBO.isOnSpecial = productBundleBO.onSpecial
            cartItemBO.productType = productBundleBO.productType

            productBundleBO.productDetail?.let {
                // Sizes of every color go into one list, so the SKU is found whatever its color;
                // if several sizes share the SKU the first wins.
                val sizeMatrix: List<SizeBO> = ArrayList(it.colors!!.map { it.sizes }.flatten())

                val selectedSize: SizeBO? = sizeMatrix.firstOrNull {
                    it.getSku() == wlItem.catentryId
                }

                val promotionApplied: PromotionProductBO? = FuturePriceUtils.getPromotion(selectedSize?.futurePrice?.promotionId, it.promotions)

                val priceLocal: String? = selectedSize?.price
                val oldPriceLocal: String? = selectedSize?.oldPrice

                cartItemBO.family = productBundleBO.family
                cartItemBO.familyName = productBundleBO.familyName
                cartItemBO.familyNameEN = productBundleBO.familyNameEn ?: it.familyInfoBO?.familyName
                cartItemBO.section = productBundleBO.section
                cartItemBO.subFamily = productBundleBO.subFamily
                cartItemBO.subFamilyName = it.subFamilyInfo?.subFamilyName

                // Formatting falls back to 0 through asInteger, while price and comparePrice below
                // are set only when the string is present.
                cartItemBO.formattedPrice = DIManager.getAppComponent().formatManager.getFloatPrice(NumberUtils.asInteger(priceLocal, 0))
                cartItemBO.formattedOldPrice = DIManager.getAppComponent().formatManager.getFloatPrice(NumberUtils.asInteger(oldPriceLocal, 0))

                cartItemBO.promotion = promotionApplied
                // toInt throws on non-numeric text; since executeUseCase calls this inside its
                // try, one bad price turns the whole request into an error.
                priceLocal?.let { cartItemBO.price = priceLocal.toInt() }
                oldPriceLocal?.let { cartItemBO.comparePrice = oldPriceLocal.toInt() }

                // With no colors the item is out of stock and keeps no size, color or image.
                if (it.colors!!.isNotEmpty()) {
                    var colorsBO: List<ColorBO> = it.colors!!
                    cartItemBO.size = selectedSize?.name
                    val selectedColor = colorsBO.firstOrNull { color ->
                        color.sizes.any { size ->
                            size.getSku() == cartItemBO.sku
                        }
                    }
                    selectedColor?.let {
                        cartItemBO.colorId = selectedColor.id
                        cartItemBO.image = selectedColor.image
                        cartItemBO.reference = selectedSize?.partnumber
                        cartItemBO.colors = listOf(selectedColor)
                        // The grid URL is built only when the color image and the size's
                        // partnumber are both set.
                        if (cartItemBO.image != null && cartItemBO.reference != null) {
                            cartItemBO.urlImage = DIManager.getAppComponent().multimediaManager.getProductGridImageUrl(cartItemBO.image, cartItemBO.reference)
                        }
                        // When stock has not been loaded, availability is left as it was on the
                        // new CartItemBO.
                        if (productBundleBO.isStockLoaded) {
                            // Stock status of the wishlist size in the first color that contains it
                            cartItemBO.availability = colorsBO?.map { colorBO ->
                                colorBO.sizes.firstOrNull { it.getSku() == wlItem.catentryId }?.let { size ->
                                    if (size.hasStock()) {
                                        StockStatus.IN_STOCK
                                    } else {
                                        StockStatus.OUT_OF_STOCK
                                    }
                                }
                            }?.firstOrNull { colorBO -> colorBO != null }
                        }
                    } ?: run {
                        // No color holds the wishlist SKU, so the item is marked out of stock with
                        // no size, color or image.
                        cartItemBO.availability = StockStatus.OUT_OF_STOCK
                    }
                } else {
                    cartItemBO.availability = StockStatus.OUT_OF_STOCK
                }
            }
        }

    }

    @Inject
    lateinit var formatManager: FormatManager

    @Inject
    lateinit var getWs: GetWsProductListWithDetailUC

    class ResponseValue(val cartItemList: List<CartItemBO>) : UseCase.ResponseValue

    /**
     * filterOutOfStockProducts is forwarded to the product request; it defaults to true.
     */
    class RequestValues(val wishlistItemList: List<WishlistItemBO>, val filterOutOfStockProducts: Boolean? = true) : UseCase.RequestValues()

    override fun executeUseCase(requestValues: RequestValues, callback: UseCaseCallback<ResponseValue>?) {

        try {
            // Fetches every product of the wishlist in one synchronous request.
            val response = getWs.executeSynchronous(GetWsProductListWithDetailUC.RequestValues(requestValues.wishlistItemList.map {
                it.productId
            }, filterOutOfStockProducts = requestValues.filterOutOfStockProducts))

            // A missing response is not an error: the caller gets an empty list.
            if (response.response != null) {
                callback?.onSuccess(ResponseValue(requestValues.wishlistItemList.map { wlItem ->
                    var cartItemBO = CartItemBO()
                    // If several products share the id, the first one fills the item; several
                    // wishlist entries of one product each get their own CartItemBO filled for
                    // their own SKU.
                    val productDetail = response.response!!.products.firstOrNull {
                        it.id == wlItem.productId
                    }

                    productDetail?.let { product ->
                        fillCartItemBO(cartItemBO, product, wlItem)
                    }
                    cartItemBO
                // Items whose product was not returned were never filled and are dropped
                }.filter { it.sku != null }))
            } else {
                callback?.onSuccess(ResponseValue(listOf()))
            }
        } catch (e: Exception) {
            AppUtils.log(e)
            // No description, so the caller shows the app's generic error text.
            callback?.onError(UseCaseErrorBO())
        }
    }

    /**
     * Copies the HTTP status code and message of a failed response into the error passed to the
     * callback.
     */
    override fun onError(requestValues: RequestValues, callback: UseCaseCallback<ResponseValue>, retrofitResponse: Response<*>) {
        val error = UseCaseErrorBO()
        error.code = retrofitResponse.code()
        error.description = retrofitResponse.message()
        callback.onError(error)
    }
}
