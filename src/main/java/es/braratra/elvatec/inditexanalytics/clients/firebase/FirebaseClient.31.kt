package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.PartNumberUtils
import es.braratra.elvatec.util.SizeUtils

/**
 * Builds the Firebase Analytics parameter bundles for product impressions, clicks and add-to-cart
 * events. brandId selects the ITEM_BRAND prefix. store supplies the currency and stays null until
 * set, so CURRENCY is then passed as null.
 */
open class FirebaseClient(private val brandId: String) : Trackeable {

    private var store: StoreBO? = null

    /**
     * Adds the brand-specific custom dimensions for an add-to-cart item into params, which the
     * caller owns. Dimensions 114 to 118 are passed null explicitly, so an override can change
     * them without leaving stale keys behind.
     */
    open fun getBundleProductForAddToCartEcommerceExceptionsBrands(params: Bundle, product: ProductBundleBO?,
                                                                   categoryFull: String? = null, shopCart: ShopCartBO? = null, searchTerm: String? = null,
                                                                   sizeBO: SizeBO? = null) {
        val styleFromReference = AnalyticsUtils.getStyleFromReference(product?.productReference)

        params.putSafeString("dimension29", toConfirmationConstant(product?.isCustomizable))
        params.putSafeString("dimension97", SizeUtils.convertSizesToNumber(sizeBO?.name))
        params.putSafeString("dimension114", null)
        params.putSafeString("dimension115", null)
        params.putSafeString("dimension116", null)
        params.putSafeString("dimension118", null)
        params.putSafeString("dimension121", getCD121(product as ProductBO?, categoryFull))
        params.putSafeString("dimension123", getCD123(product as ProductBO?, categoryFull))
        // If sizeBO is null this becomes the string "null", because toString() is applied to the
        // nullable price.
        params.putSafeString("dimension131", sizeBO?.formattedPrice.toString())
        params.putSafeString("dimension132", toConfirmationConstant(hasDiscount(product)))
        params.putSafeString("dimension134", getCD134(product))
        params.putSafeString("dimension144", "foto")
        params.putSafeString("dimension145", product?.categoryId.toString())
        params.putSafeString("dimension146", searchTerm)
        params.putSafeString("dimension172", product?.imageUrl)
        params.putSafeString("dimension190", styleFromReference)

        // gridPosition is zero-based; metric5 is sent one-based, so a null or unparseable position
        // becomes "1", and position 4 becomes "5".
        val position = (NumberUtils.asLong(product?.gridPosition?.toString(), 0L) + 1L).toString()
        params.putSafeString("metric5", position)
    }

    protected fun hasDiscount(product: ProductBundleBO?): Boolean {
        // Only the first size of the first colour is inspected, so a discount on any other colour
        // or size is not reported.
        val color = product?.productColors?.firstOrNull()
        val size = color?.sizes?.firstOrNull()
        val price = size?.formattedPrice ?: 0.0f
        val priceOld = size?.formattedOldPrice ?: 0.0f
        // A discount exists only when both prices are non-negative and the old price is strictly
        // above the current one. For example, old 39.95 and current 29.95 give a discount of 10.0;
        // equal prices, or a missing old price that defaults to 0, give none.
        val discount = if (price < 0 || priceOld < 0 || priceOld <= price) 0.0f else priceOld - price
        return discount > 0
    }

    protected fun getProductImpressionBundle(product: ProductBundleBO?, categoryFullPath: String? = null, searchTerm: String? = null,
                                             position: Int = 0): Bundle {
        val price = product?.productColors?.getOrNull(0)?.sizes?.getOrNull(0)?.formattedPrice ?: 0f
        // When the first size has no price, the detail's minimum price is used. A real price of
        // exactly 0 is treated the same as a missing one.
        val priceNumber = if (price == 0f && product?.productDetail?.minPrice?.let { true } == true) {
            product?.productDetail?.minPrice ?: 0f
        } else {
            price
        }

        val cd108 = AnalyticsUtils.getCD108orCD109(product as ProductBO?, categoryFullPath)
        val cd110 = AnalyticsUtils.getCD110orCD111(product as ProductBO?, categoryFullPath)
        val cd112 = AnalyticsUtils.getCD112orCD113(product as ProductBO?, categoryFullPath)
        val category = getEcommerceProductCategory(cd108, cd110, cd112)

        val productImpression = Bundle()
        productImpression.putSafeString(FirebaseAnalytics.Param.ITEM_ID, PartNumberUtils.getMocaca(product?.productBO))
        productImpression.putSafeString(FirebaseAnalytics.Param.ITEM_NAME, getNameForItemNameExceptionsBrands(product))
        // ITEM_CATEGORY and the 109/111/113 dimensions use plain putString, so they are written
        // even when the value is null. This differs from the putSafeString calls around them.
        productImpression.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        productImpression.putSafeString(FirebaseAnalytics.Param.ITEM_BRAND, AnalyticsUtils.getPrefix(brandId))
        productImpression.putDouble(FirebaseAnalytics.Param.PRICE, priceNumber.toString().toDouble())
        productImpression.putSafeString(FirebaseAnalytics.Param.CURRENCY, store?.locale?.currencyCode)
        // The caller's index is zero-based and Firebase INDEX is one-based. The same one-based
        // value is passed on as metric5 below.
        productImpression.putLong(FirebaseAnalytics.Param.INDEX, position + 1L)

        // Calling toString() on a null id yields the text "null" rather than a missing value, so
        // "key" is always present.
        productImpression.putSafeString("key", product?.id.toString())
        // The current colour wins over the default colour; with a null product the colour id is
        // null.
        var colorId : String? = product?.let { product.currentColorId?: product.getDefaultColorId()}
        productImpression.putSafeString("dimension96", colorId)
        productImpression.putSafeString("dimension107", getCD107(product?.productReference))
        productImpression.putString("dimension109", cd108)
        productImpression.putString("dimension111", cd110)
        productImpression.putSafeString("dimension113", cd112)

        // The brand-specific dimensions are written last, so an override can replace any key set
        // above in the same bundle.
        getProductImpressionBundleExceptionsBrands(productImpression, product, categoryFullPath, position + 1)
        return productImpression
    }

    /**
     * Impression bundle for a recently viewed product. It mirrors the ProductBundleBO version, but
     * the price comes straight from the item, with no fallback to a minimum price.
     */
    private fun getProductImpressionBundle(product: RecentProductBO?, categoryFullPath: String?,
                                           searchTerm: String?, position: Int = 0): Bundle {
        val priceNumber = (product?.price ?: 0f)
        val oldPriceNumber = product?.priceOld?.toFloat() ?: 0f

        val cd108 = AnalyticsUtils.getCD108orCD109(product, categoryFullPath)
        val cd110 = AnalyticsUtils.getCD110orCD111(product, categoryFullPath)
        val cd112 = AnalyticsUtils.getCD112orCD113(product, categoryFullPath)
        val category = getEcommerceProductCategory(cd108, cd110, cd112)

        val productImpression = Bundle()
        productImpression.putSafeString(FirebaseAnalytics.Param.ITEM_ID, PartNumberUtils.getMocaca(product?.productDetailReference))
        productImpression.putSafeString(FirebaseAnalytics.Param.ITEM_NAME, getItemNameFromRecentProductBO(product))
        productImpression.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        productImpression.putSafeString(FirebaseAnalytics.Param.ITEM_BRAND, AnalyticsUtils.getPrefix(brandId))
        productImpression.putDouble(FirebaseAnalytics.Param.PRICE, priceNumber.toString().toDouble())
        productImpression.putSafeString(FirebaseAnalytics.Param.CURRENCY, store?.locale?.currencyCode)
        productImpression.putLong(FirebaseAnalytics.Param.INDEX, position + 1L)

        productImpression.putSafeString("key", product?.id.toString())
        productImpression.putSafeString("dimension96", product?.selectedColor)
        productImpression.putSafeString("dimension107", getCD107(product?.productDetailReference))
        productImpression.putString("dimension109", cd108)
        productImpression.putString("dimension111", cd110)
        productImpression.putString("dimension113", cd112)

        getProductImpressionBundleExceptionsBrands(productImpression, product, categoryFullPath, position + 1)
        return productImpression
    }

    /**
     * Recent-product variant of the brand dimensions. dimension134 is always null here because it
     * has no source, and metric5 receives the position unchanged, already one-based.
     */
    open fun getProductImpressionBundleExceptionsBrands(params: Bundle, product: RecentProductBO?, categoryFullPath: String?,
                                                        position: Int = 0) {
        val styleFromReference = AnalyticsUtils.getStyleFromReference(product?.productDetailReference)

        params.putSafeString("dimension29", toConfirmationConstant(product?.isCustomizable))
        params.putSafeString("dimension114", null)
        params.putSafeString("dimension115", null)
        params.putSafeString("dimension116", null)
        params.putSafeString("dimension118", null)
        params.putSafeString("dimension134", null)
        params.putSafeString("dimension121", getCD121(product, categoryFullPath))
        params.putSafeString("dimension123", getCD123(product, categoryFullPath))
        params.putSafeString("dimension144", "foto")
        params.putSafeString("dimension190", styleFromReference)

        params.putSafeString("metric5", position.toString())
    }

    /**
     * metric5 is written as given. Callers in this class already add 1 to the zero-based position.
     */
    open fun getProductImpressionBundleExceptionsBrands(params: Bundle, product: ProductBundleBO?, categoryFullPath: String?,
                                                        position: Int = 0) {
        val styleFromReference = AnalyticsUtils.getStyleFromReference(product?.productReference)

        params.putSafeString("dimension29", toConfirmationConstant(product?.isCustomizable))
        params.putSafeString("dimension114", null)
        params.putSafeString("dimension115", null)
        params.putSafeString("dimension116", null)
        params.putSafeString("dimension118", null)
        params.putSafeString("dimension134", getCD134(product))
        params.putSafeString("dimension121", getCD121(product as ProductBO?, categoryFullPath))
        params.putSafeString("dimension123", getCD123(product as ProductBO?, categoryFullPath))
        params.putSafeString("dimension144", "foto")
        params.putSafeString("dimension190", styleFromReference)

        params.putSafeString("metric5", position.toString())
    }

    /**
     * Click bundle for a grid product. The position comes from gridPosition, so any position
     * argument is ignored. A null or unparseable gridPosition gives index 1.
     */
    private fun getBundleProductForEcommerceClick(product: ProductBundleBO?, categoryPath: String? = null,
                                                  searchTerm: String? = null): Bundle {
        val priceNumber = product?.productColors?.getOrNull(0)?.sizes?.getOrNull(0)?.formattedPrice ?: 0f

        val cd108 = AnalyticsUtils.getCD108orCD109(product as ProductBO?, categoryPath)
        val cd110 = AnalyticsUtils.getCD110orCD111(product as ProductBO?, categoryPath)
        val cd112 = AnalyticsUtils.getCD112orCD113(product as ProductBO?, categoryPath)
        val category = getEcommerceProductCategory(cd108, cd110, cd112)

        val productClick = Bundle()
        productClick.putSafeString(FirebaseAnalytics.Param.ITEM_ID, PartNumberUtils.getMocaca(product?.productBO))
        productClick.putSafeString(FirebaseAnalytics.Param.ITEM_NAME, getNameForItemNameExceptionsBrands(product))
        productClick.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        productClick.putSafeString(FirebaseAnalytics.Param.ITEM_BRAND, AnalyticsUtils.getPrefix(brandId))
        productClick.putDouble(FirebaseAnalytics.Param.PRICE, priceNumber.toString().toDouble())
        productClick.putSafeString(FirebaseAnalytics.Param.CURRENCY, store?.locale?.currencyCode)
        // A null gridPosition becomes the string "null", which asLong maps to the default 0,
        // giving index 1.
        productClick.putLong(FirebaseAnalytics.Param.INDEX,
                NumberUtils.asLong(product?.gridPosition.toString(), 0) + 1L)

        productClick.putSafeString(
                "key", product?.id.toString())
        var colorId : String? = product?.let { product.currentColorId?: product.getDefaultColorId()}
        productClick.putSafeString(
                "dimension96", colorId)
        productClick.putSafeString("dimension107",
                getCD107(product?.productReference))
        productClick.putString(
                "dimension109", cd108)
        productClick.putString(
                "dimension111", cd110)
        productClick.putString(
                "dimension113", cd112)

        // The position is computed again with asInteger rather than reusing the Long index. The
        // two values agree as long as gridPosition fits in an Int.
        getBundleProductForEcommerceClickExceptionsBrands(productClick, product, categoryPath, searchTerm, NumberUtils.asInteger(product?.gridPosition.toString(), 0) + 1)
        return productClick
    }

    /**
     * Click bundle for a recent product. It follows the same layout as the grid version, so that
     * reports for both sources line up key for key.
     */
    private fun getBundleProductForEcommerceClick(product: RecentProductBO?,
                                                  categoryPath: String? = null, searchTerm: String? = null): Bundle {
        val priceNumber = (product?.price ?: 0f)
        val oldPrice = ((product?.priceOld ?: 0f))

        val cd108 = AnalyticsUtils.getCD108orCD109(product, categoryPath)
        val cd110 = AnalyticsUtils.getCD110orCD111(product, categoryPath)
        val cd112 = AnalyticsUtils.getCD112orCD113(product, categoryPath)
        val category = getEcommerceProductCategory(cd108, cd110, cd112)

        val productClick = Bundle()
        productClick.putSafeString(FirebaseAnalytics.Param.ITEM_ID, PartNumberUtils.getMocaca(product?.productDetailReference))
        productClick.putSafeString(FirebaseAnalytics.Param.ITEM_NAME, getItemNameFromRecentProductBO(product))
        productClick.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        productClick.putSafeString(FirebaseAnalytics.Param.ITEM_BRAND, AnalyticsUtils.getPrefix(brandId))
        productClick.putDouble(FirebaseAnalytics.Param.PRICE, priceNumber.toString().toDouble())
        productClick.putSafeString(FirebaseAnalytics.Param.CURRENCY, store?.locale?.currencyCode)
        productClick.putLong(FirebaseAnalytics.Param.INDEX, NumberUtils.asLong(product?.gridPosition.toString(), 0) + 1L)

        productClick.putSafeString("key", product?.id.toString())
        productClick.putSafeString("dimension96", product?.selectedColor)
        productClick.putSafeString("dimension107", getCD107(product?.productDetailReference))
        productClick.putString("dimension109", cd108)
        productClick.putString("dimension111", cd110)
        productClick.putString("dimension113", cd112)

        getBundleProductForEcommerceClickExceptionsBrands(productClick, product, categoryPath, searchTerm, NumberUtils.asInteger(product?.gridPosition.toString(), 0) + 1)
        return productClick
    }

}
