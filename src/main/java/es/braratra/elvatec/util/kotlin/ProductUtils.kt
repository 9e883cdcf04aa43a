/*
 * Gathers top-level helpers that read and update product bundles for the catalogue screens: stock
 * merging, price ranges and discounts, wishlist and look filtering, composition data and
 * delivery-date text. Stock enters through List.addStockInfo. It picks one stock unit per size
 * through getSizeStocks and getHighestPriorityStock, then sets the stock, back-soon and
 * coming-soon flags that the price helpers later read through isValidSizeForShowingPrices. Price
 * helpers fetch the shared formatManager from DIManager and turn raw price fields into floats or
 * display strings. Many helpers mutate the products passed in (colour order, stock flags, size
 * lists), so stock must be merged before price ranges over available sizes are computed.
 */
package es.braratra.elvatec.util.kotlin

import android.text.TextUtils
import android.widget.TextView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.StockStatus
import es.braratra.elvatec.constants.enums.StockThresholdEnum
import es.braratra.elvatec.data.bo.AttachmentBO
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.OrderTrackingBO
import es.braratra.elvatec.data.bo.StockBO
import es.braratra.elvatec.data.bo.StockUnitBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.product.BundleSizeBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.FuturePriceBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.ProductDetailBO
import es.braratra.elvatec.data.bo.product.ProductPricesBO
import es.braratra.elvatec.data.bo.product.PromotionProductBO
import es.braratra.elvatec.data.bo.product.RelatedElementBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.dto.`object`.FillingConfigurationSpotDTO
import es.braratra.elvatec.data.dto.`object`.spot.FamilyGuideSpotDTO
import es.braratra.elvatec.data.enumeration.OrderStatus
import es.braratra.elvatec.data.mapper.CareMapper
import es.braratra.elvatec.data.mapper.composition.CompositionByZoneMapper
import es.braratra.elvatec.data.mapper.composition.CompositionDataMapper
import es.braratra.elvatec.data.mapper.composition.CompositionDetailMapper
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.data.vo.CompositionByZoneVO
import es.braratra.elvatec.data.vo.CompositionVO
import es.braratra.elvatec.data.vo.InfoVO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.hasExactlyXElements
import es.braratra.elvatec.inditexextensions.view.isNotBlank
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexextensions.view.toSentenceCase
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.product.adapter.ProductListDataItemVO
import es.braratra.elvatec.ui.product.controller.ProductStockFilter
import es.braratra.elvatec.ui.widget.autoscrollheader.AutoScrollBannerBO
import es.braratra.elvatec.util.hasAnyNoveltyCategory
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.DeliveryUtils
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.ObjectUtils
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.SizeUtils
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.Template
import es.braratra.elvatec.util.ViewUtils
import java.util.Collections
import java.util.HashMap
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Used by getStyleFromReference. The part of a reference before its first hyphen must be exactly
 * REFERENCE_MAX_LENGTH characters long and start with this prefix. The style is then the
 * characters from START_STYLE_CHAR up to that length, which is the last two characters.
 */
private const val STYLING_PREFIX = "C"
private const val START_STYLE_CHAR = 12
private const val REFERENCE_MAX_LENGTH = 14

/**
 * Compared case-insensitively with the store's showReturnRequest value in isReturnEnabled.
 */
private const val ACTIVATED_VALUE = "1"
/**
 * Attribute name looked for on the underlying productBO by isJoinLifeFromMadeIn.
 */
private const val MADEIN_JOINLIFE = "MADEIN_JOINLIFE"

/**
 * Rounding step for getDiscount and getFuturePriceDiscount, so the percentages they return are
 * always multiples of this value.
 */
const val MIN_PRODUCT_PERCENTAGE_DISCOUNT = 5
const val ECOMMTV = "ECOMMTV"
const val PREWARMING_DATE_TODAY = "today"
const val PREWARMING_DATE_TOMORROW = "tomorrow"
const val SET_HIDE_SECOND_FIELD = "SET_HIDE_SECOND_FIELD"
const val SHOW_COLORS_ATTR = "SHOW_COLORS"
/**
 * Substring looked for inside LABEL attachment names by getProductLabelFromProduct.
 */
const val TAG_GRID = "TAG_GRID_"

/**
 * For each new product whose id also appears in the old list, takes the old product's first colour
 * and records its id as the default. It moves that colour to the front of the new product's
 * colours and recomputes prices from the reordered list. The same list instance is returned,
 * mutated in place. An empty new list, or products missing from the old list, are left as they
 * are.
 */
fun markPrimaryColor(oldProductList: List<ProductBundleBO>, newProductList: List<ProductBundleBO>): List<ProductBundleBO> {
    newProductList.takeIf { it.isNotEmpty() }?.forEach { product ->
        oldProductList.find { it.id == product.id }?.productDetail?.colors?.firstOrNull()?.let { primaryColor ->
            product.defaultColorId = primaryColor.id
            // remove drops a colour equal to the old one, if the new list holds one, before the
            // old colour object is inserted at index 0.
            product.productDetail?.colors?.remove(primaryColor)
            product.productDetail?.colors?.add(0, primaryColor)
            recalculatePrices(product)
        }
    }
    return newProductList
}

/**
 * this method ensure that new product has recalculated prices
 * based on updated colours list.
 */

fun recalculatePrices(product: ProductBundleBO?) {
    val formatManager = DIManager.getAppComponent().formatManager
    product
        ?.productDetail
        ?.run {
            // The min and max lookups run over the product detail's colours. A missing value stays
            // null instead of being formatted.
            minPrice = findMinPrice()?.let { formatManager.getFloatPrice(it) }
            minOldPrice = findMinOldPrice()?.let { formatManager.getFloatPrice(it) }
            maxPrice = findMaxPrice()?.let { formatManager.getFloatPrice(it) }
            maxOldPrice = findMaxOldPrice()?.let { formatManager.getFloatPrice(it) }
            // The discount is recomputed only when both minimum prices exist. Otherwise the
            // previous percentDiscount is kept.
            if (minPrice != null && minOldPrice != null) {
                percentDiscount = ProductUtils.getPercentDiscount(minPrice, minOldPrice)
            }
        }
}

/**
 * Returns the names of the current colour's sizes, in order. A null product or colour, or sizes
 * that fail the isNotEmpty check, give an empty array.
 */
fun getSizeNameArray(product: ProductBundleBO?): Array<String> =
    product
        ?.currentColor
        ?.sizes
        .takeIf { it.isNotEmpty() }
        ?.map { it.name }
        ?.toTypedArray() ?: emptyList<String>().toTypedArray()

/**
 * With all three flags false, every size of the current colour is kept. Otherwise a size is kept
 * when it matches any enabled criterion. With only filterByStock true, only sizes with hasStock
 * remain. With the defaults, a size passes when it is in stock, back soon or coming soon.
 */
fun getFilteredSizesBy(product: ProductBundleBO?, filterByStock: Boolean = true, filterByComingSoon: Boolean = true, filterByBackSoon: Boolean = true): List<SizeBO> =
    product?.currentColor?.sizes?.filter { (!filterByStock && !filterByBackSoon && !filterByComingSoon) || (filterByStock && it.hasStock()) || (filterByBackSoon && it.isBackSoon) || (filterByComingSoon && it.isComingSoon) } ?: emptyList()

/**
 * Collects every catentryId from every wishlist item and every SKU from every size of every
 * colour. Returns true when the two sets share at least one value. A null product, a null wishlist
 * list or a product without colours gives false.
 */
fun checkIfProductIsOnAnyWishlist(currentProduct: ProductBundleBO?, listOfWishlists: List<WishlistBO>?): Boolean {
    return currentProduct?.let { product ->
        val wishIDs = listOfWishlists?.flatMap { wishlist -> wishlist.items.map { item -> item.catentryId } }
        wishIDs?.let { ids ->
            val skuIDs = product.productDetail?.colors?.flatMap { color -> color.sizes.map { size -> size.sku } }
            skuIDs?.let { skus -> skus.intersect(ids).isNotEmpty() }
        }
    } ?: false
}

fun getTitleProductFormatted(titleProduct: String?): String? {
    val titleFormatted: String?
    titleFormatted = if (ResourceUtil.getBoolean(R.bool.capitalize_product_title)) {
        titleProduct.toSentenceCase()
    } else {
        titleProduct
    }
    return titleFormatted
}

/**
 * Searches attachments across all tags in order and returns the first one of type LABEL whose name
 * contains TAG_GRID, or null.
 */
fun getProductLabelFromProduct(productBundleBO: ProductBundleBO?): AttachmentBO? = productBundleBO?.tags?.flatMap { it.attachments }?.find { it.type == "LABEL" && it.name.contains(TAG_GRID) }

/**
 * Merges stock only into products that have an entry in the map keyed by product id. Products
 * without an entry keep their current flags and are not marked as stock-loaded.
 */
fun List<ProductBundleBO>.addStockInfo(stockInfo: Map<Long, StockBO>) = this.forEach { product -> stockInfo[product.id]?.let { addStockInfo(product, it) } }

/**
 * For every size of every colour, this gathers the matching stock units and optionally updates
 * associated sizes. It then picks one unit and applies it to the size. setStockLoaded is called
 * inside the size loop, so a product whose colours have no sizes is never marked as loaded.
 */
private fun addStockInfo(productBundleBO: ProductBundleBO, stockInfo: StockBO) {
    productBundleBO.productDetail?.colors?.forEach { productColor ->
        productColor.sizes?.forEach { size ->
            val stockList = getSizeStocks(size, stockInfo)
            // Associated sizes are only updated when the brand resource has_size_type is on.
            if (ResourceUtil.getBoolean(R.bool.has_size_type)) checkSizeType(stockList, size, productBundleBO)

            // getHighestPriorityStock sorts the candidate list in place. This works because
            // getSizeStocks returns a fresh mutable list for each size.
            stockList.getHighestPriorityStock()?.let {
                setSizeWithStockAsDefault(size, it)
                // Low stock is set for either of the two threshold names checked here. An empty or
                // null threshold never sets it.
                if (!it.typeThreshold.isNullOrEmpty()) {
                    if (it.typeThreshold == StockThresholdEnum.LOW_THRESHOLD.getName()
                            || it.typeThreshold == "LEFTIES_UMBRAL_BAJO") {
                        size.setLowStock(true)
                    }
                }
                // OR-accumulates across sizes, so once one size reports availability the product
                // stays marked. processAvailability also returns true for back-soon and
                // coming-soon sizes.
                productBundleBO.isHasAtLeast1SizeWithStock = processAvailability(productBundleBO, size, it) || productBundleBO.isHasAtLeast1SizeWithStock
            }
            productBundleBO.setStockLoaded(true)
        }
    }
}

/**
 * The colour id is read before filtering because the lambda parameter shadows the outer product.
 * Keeps related products whose productBO lists a related colour with that id. A null list gives
 * null.
 */
fun getRelatedByColorId(product: ProductBundleBO, relateds: List<ProductBundleBO>?): List<ProductBundleBO>? {
    val colorId = product.currentColorId
    return relateds?.filter { product -> product.productBO?.colorsForRelatedProducts?.any { color -> color.id == colorId } == true }
}

/**
 * Returns a new list without colours whose id equals defaultColorId. The input list is not
 * changed.
 */
fun removeDefaultColor(colors: List<ColorBO>, defaultColorId: String?): List<ColorBO> = colors.filter { it.id != defaultColorId }

/**
 * Candidates keep a fixed order: the size's own SKU first, then its associated SKUs. SKUs without
 * an entry in the stock map are skipped, so the list can be empty.
 */
private fun getSizeStocks(size: SizeBO, stock: StockBO): MutableList<StockUnitBO> {
    val stocks = stock.stocks
    val stockCandidates = mutableListOf<StockUnitBO>()

    //Añado el stock del sku
    size.sku?.let { addStockCandidate(it, stockCandidates, stocks) }

    //Añado el stock de los asociados al sku
    size.associatedSkus.forEach { addStockCandidate(it, stockCandidates, stocks) }

    return stockCandidates
}

private fun addStockCandidate(sku: Long, stockCandidates: MutableList<StockUnitBO>, stocks: Map<Long, StockUnitBO>) {
    stocks[sku]?.let { stockCandidates.add(it) }
}

/**
 * Each associated size is matched against every candidate by id using ObjectUtils.areEqualNN. Each
 * match updates that associated size's flags from the candidate unit.
 */
private fun checkSizeType(stockCandidates: List<StockUnitBO>, size: SizeBO, productBundleBO: ProductBundleBO) {
    size.getAssociatedSizes().forEach { associatedSize ->
        stockCandidates.forEach { candidate ->
            if (ObjectUtils.areEqualNN(associatedSize.sku, candidate.id)) {
                setAssociatedAvailability(productBundleBO, associatedSize, candidate)
            }
        }
    }
}

/**
 * Branch order decides the flag. IN_STOCK sets hasStock. Otherwise OUT_OF_STOCK with a back-soon
 * mark on the product or size sets back soon. Otherwise UNKNOWN with such a mark sets coming soon
 * and clears back soon. Anything else returns false, flagging unknown stock when availability is
 * UNKNOWN. For example, OUT_OF_STOCK on a back-soon product sets backSoon and returns true.
 */
private fun processAvailability(productBundleBO: ProductBundleBO, size: SizeBO, stockUnit: StockUnitBO): Boolean {
    when {
        hasStock(stockUnit) -> size.setHasStock(true)
        isBackSoon(productBundleBO, size, stockUnit) -> size.setBackSoon(true)
        isComingSoon(productBundleBO, size, stockUnit) -> {
            size.setBackSoon(false)
            size.setComingSoon(true)
        }
        else -> {
            if (isUnknownStock(stockUnit)) size.setUnknownStock(true)
            return false
        }
    }
    return true
}

/**
 * Same branch order as processAvailability, applied to an associated size. It has no unknown-stock
 * flag and no return value.
 */
private fun setAssociatedAvailability(productBundleBO: ProductBundleBO, associatedSize: SizeBO.AssociatedSize, stockUnit: StockUnitBO) {
    when {
        hasStock(stockUnit) -> associatedSize.setHasStock(true)
        isBackSoon(productBundleBO, associatedSize, stockUnit) -> associatedSize.setBackSoon(true)
        isComingSoon(productBundleBO, associatedSize, stockUnit) -> {
            associatedSize.setBackSoon(false)
            associatedSize.setComingSoon(true)
        }
    }
}

/**
 * Switches only when the size has a SKU and the chosen unit belongs to another SKU. For example, a
 * size with SKU 100 whose chosen unit is associated SKU 200 calls switchOutOfStockSku(200).
 */
private fun setSizeWithStockAsDefault(size: SizeBO, stockUnit: StockUnitBO) {
    if (size.sku != null && size.sku != stockUnit.id) {
        size.switchOutOfStockSku(stockUnit.id)
    }
}

/**
 * Sorts the receiver in place with ProductStockFilter.stockUnitBOComparator and returns the first
 * element, so the runtime list must be mutable and callers see it reordered. An empty list gives
 * null.
 */
fun List<StockUnitBO>.getHighestPriorityStock(): StockUnitBO? = if (isEmpty()) null else {
    Collections.sort(this, ProductStockFilter.stockUnitBOComparator)
    get(0)
}

private fun isUnknownStock(stockUnit: StockUnitBO) = StockStatus.UNKNOWN.getName() == stockUnit.availability

/**
 * Coming soon requires UNKNOWN availability plus a back-soon mark. Callers test isBackSoon first,
 * so the OUT_OF_STOCK case never reaches this check.
 */
private fun isComingSoon(productBundleBO: ProductBundleBO, size: SizeBO, stockUnit: StockUnitBO): Boolean =
        StockStatus.UNKNOWN.getName() == stockUnit.availability && (isProductBackSoon(productBundleBO) || size.isBackSoon)

private fun isBackSoon(productBundleBO: ProductBundleBO, size: SizeBO, stockUnit: StockUnitBO): Boolean =
        StockStatus.OUT_OF_STOCK.getName() == stockUnit.availability && (isProductBackSoon(productBundleBO) || size.isBackSoon)

/**
 * Either the bundle or its underlying productBO can carry the back-soon mark. A missing productBO
 * counts as not marked.
 */
private fun isProductBackSoon(productBundleBO: ProductBundleBO): Boolean = productBundleBO.isBackSoon || productBundleBO.productBO?.isBackSoon == true

/**
 * Overloads of the two checks above for associated sizes, which expose back soon through
 * isBackSoon() instead of a property.
 */
private fun isComingSoon(productBundleBO: ProductBundleBO, size: SizeBO.AssociatedSize, stockUnit: StockUnitBO): Boolean =
        StockStatus.UNKNOWN.getName() == stockUnit.availability && (isProductBackSoon(productBundleBO) || size.isBackSoon())

private fun isBackSoon(productBundleBO: ProductBundleBO, size: SizeBO.AssociatedSize, stockUnit: StockUnitBO): Boolean =
        StockStatus.OUT_OF_STOCK.getName() == stockUnit.availability && (isProductBackSoon(productBundleBO) || size.isBackSoon())

private fun hasStock(stockUnit: StockUnitBO): Boolean = StockStatus.IN_STOCK.getName() == stockUnit.availability

/**
 * Checks that the list holds exactly one size and that it has a visual name.
 *
 * @param selectedProductSizes
 * @return true if is valid.
 */
fun isValidMonoSizeProduct(selectedProductSizes: List<SizeBO>): Boolean {
    var isValidMonoSizeProduct: Boolean
    if (selectedProductSizes.hasExactlyXElements(1)) {
        isValidMonoSizeProduct = !TextUtils.isEmpty(selectedProductSizes[0].visualName)
    } else {
        isValidMonoSizeProduct = false
    }
    return isValidMonoSizeProduct
}

/**
 * Builds a new list without the related products whose id is among the look items' catentryIds. A
 * null input gives an empty list rather than null, and the input order is kept.
 */
fun deleteLookProductsFromRelatedList(relatedProducts: List<ProductBundleBO>?, lookProds: List<RelatedElementBO>?): List<ProductBundleBO>? {
    val lookProductIds = getLookProductIds(lookProds)
    val filteredRelatedProducts = ArrayList<ProductBundleBO>()
    relatedProducts?.forEach { relatedProd ->
        if (!isLookProduct(relatedProd, lookProductIds)) {
            filteredRelatedProducts.add(relatedProd)
        }
    }
    return filteredRelatedProducts
}

/**
 * Flattens each look element's specificItems and then their relatedItems into catentryIds. A null
 * list at any level adds nothing.
 */
private fun getLookProductIds(lookProds: List<RelatedElementBO>?): List<Long> =
        lookProds?.flatMap { lookProd -> lookProd.specificItems ?: emptyList() }
            ?.flatMap { specificsElement -> specificsElement.relatedItems ?: emptyList() }
            ?.map { it.catentryId } ?: emptyList()

/**
 * Keeps only products whose relationType is LOOK. A null input gives an empty list.
 */
fun deleteRelatedAndKeepLook(relatedProducts: List<ProductBundleBO>?): List<ProductBundleBO>? = relatedProducts?.filter { it.relationType == "LOOK" } ?: ArrayList()

private fun isLookProduct(relatedProd: ProductBundleBO, lookProductIds: List<Long>): Boolean = lookProductIds.contains(relatedProd.id)

/**
 * Returns an empty string unless the product is a discover-more product. In that case it uses the
 * XSECONDATTR value in a formatted title when present, else the generic title, else an empty
 * string.
 */
fun getCosmeticsBlockTitleForRelatedProductsIfMatchConfiguration(productBundleBO: ProductBundleBO?): String {
    if (productBundleBO?.isDiscoverMoreProduct() != true) {
        return ""
    }

    val xsecondAttrValue = productBundleBO.getAttrValueByTypeIfExists("XSECONDATTR")

    return xsecondAttrValue?.let { ResourceUtil.getString(R.string.discover_var, it) }
        ?: ResourceUtil.getString(R.string.discover_more)
        ?: ""
}

/**
 * Evaluated once, on first access, from the spots cache, and then kept for the life of the
 * process, so later changes to the spot are not seen. It is true only when a non-empty value reads
 * as true under String.toBoolean, which ignores case.
 */
private val keepSizeWhenShowingPrices: Boolean by lazy {
    val mspotValue: String? = DIManager.getAppComponent().mSpotsManager.getSpotsCacheValueFromCacheKey(ResourceUtil.getString(R.string.mspot__keep_size_when_showing_prices))
    mspotValue?.isNotEmpty() == true && mspotValue.toBoolean()
}

/**
 * Reads a JSON array stored in session data under FILLING_CONFIGURATIONS and parses it with Gson
 * into a list of spot DTOs. A missing key or an empty value gives a new empty list. Each call
 * parses again.
 */
fun getFillingConfigurationFromSession(): MutableList<FillingConfigurationSpotDTO> {
    val sessionData = DIManager.getAppComponent().sessionData

    return if (sessionData.containsData("FILLING_CONFIGURATIONS")) {
        if (sessionData.getString("FILLING_CONFIGURATIONS").isNullOrEmpty()) {
            return ArrayList()
        }
        GsonBuilder().create().fromJson<Any>(sessionData.getString("FILLING_CONFIGURATIONS"), object : TypeToken<ArrayList<FillingConfigurationSpotDTO>>() {}.type) as MutableList<FillingConfigurationSpotDTO>
    } else {
        ArrayList()
    }
}

/**
 * A null quality gives null. Otherwise it returns the first session configuration whose qualities
 * list contains the quality, or null.
 */
fun getProductQualityFillingConfiguration(productQuality: String?): FillingConfigurationSpotDTO? {
    if (productQuality == null) {
        return null
    }
    return getFillingConfigurationFromSession().find { it.qualities?.any { qualityConfigValue -> qualityConfigValue == productQuality } == true }
}

/**
 * True when the configuration is null, has no excluded list, or does not exclude the current
 * store's country code.
 */
fun isSelectedCountryValidForThisConfiguration(properProductFillingConfiguration: FillingConfigurationSpotDTO?): Boolean {
    return properProductFillingConfiguration?.excluded?.find { excludedCountryCode -> excludedCountryCode == StoreUtils.getCountryCodeForCurrentStore() } == null
}

/**
 * Takes the first size of the first colour, or null when either is missing.
 */
fun getFillingConfigurationProductSize(productBundleBO: ProductBundleBO): SizeBO? = productBundleBO.productColors.firstOrNull()?.sizes?.firstOrNull()

/**
 * Sums the quantities in the map. An empty map gives 0.
 */
fun getAllQuantityFromFillingProductMap(fillingProductsMapWithQuantity: HashMap<ProductBundleBO, Int>): Int = fillingProductsMapWithQuantity.values.sumOf { it }

/**
 * Considers only sizes of the current colour that have a price and pass
 * isValidSizeForShowingPrices. It compares them by price as a long and formats the cheapest. For
 * example, prices 2500 and 1999 pick 1999 before formatting. A missing colour or no qualifying
 * size gives null.
 */
fun getCurrentMinPriceFromSelectedColorAvailableSizes(product: ProductBundleBO): Float? {
    val formatter = DIManager.getAppComponent().formatManager

    return product.currentColor?.sizes
        ?.filter { it.price != null && isValidSizeForShowingPrices(it, product.isBundle) }
        ?.minByOrNull { it.price.toLong() }
        ?.let { formatter.getFloatPrice(it.price?.toLong()) }
}

/**
 * Same selection as the current minimum, applied to oldPrice.
 */
fun getOldMinPriceFromSelectedColorAvailableSizes(product: ProductBundleBO): Float? {
    val formatter = DIManager.getAppComponent().formatManager

    return product.currentColor?.sizes
        ?.filter { it.oldPrice != null && isValidSizeForShowingPrices(it, product.isBundle) }
        ?.minByOrNull { it.oldPrice.toLong() }
        ?.let { formatter.getFloatPrice(it.oldPrice?.toLong()) }
}
/**
 * Same selection as the current minimum, but it keeps the highest price.
 */
fun getCurrentMaxPriceFromSelectedColorAvailableSizes(product: ProductBundleBO): Float? {
    val formatter = DIManager.getAppComponent().formatManager

    return product.currentColor?.sizes
        ?.filter { it.price != null && isValidSizeForShowingPrices(it, product.isBundle) }
        ?.maxByOrNull { it.price.toLong() }
        ?.let { formatter.getFloatPrice(it.price?.toLong()) }
}

/**
 * Same selection as the old minimum, but it keeps the highest old price.
 */
fun getOldMaxPriceFromSelectedColorAvailableSizes(product: ProductBundleBO): Float? {
    val formatter = DIManager.getAppComponent().formatManager

    return product.currentColor?.sizes
        ?.filter { it.oldPrice != null && isValidSizeForShowingPrices(it, product.isBundle) }
        ?.maxByOrNull { it.oldPrice.toLong() }
        ?.let { formatter.getFloatPrice(it.oldPrice?.toLong()) }
}

/**
 * Future prices that are null or not positive compare as 0, so such a size wins the minimum and
 * its futurePrice object is returned. For example, futures 1500 and none pick the size without a
 * usable price.
 */
fun getMinFuturePriceFromSelectedColorAvailableSizes(product: ProductBundleBO): FuturePriceBO? {

    return getProductSizeListFromCurrentColor(product)?.minByOrNull {
        if (NumberUtils.isPositiveLongNonNull(it.futurePrice?.price)) it.futurePrice?.price?.toLong() ?: 0L else 0L
    }?.futurePrice
}

/**
 * Non-positive or missing future prices compare as 0 here too, so any positive future price wins
 * the maximum when one exists.
 */
fun getMaxFuturePriceFromSelectedColorAvailableSizes(product: ProductBundleBO): FuturePriceBO? {

    return getProductSizeListFromCurrentColor(product)?.maxByOrNull {
        if (NumberUtils.isPositiveLongNonNull(it.futurePrice?.price)) it.futurePrice?.price?.toLong() ?: 0L else 0L
    }?.futurePrice
}

/**
 * Returns the current colour's sizes that have a futurePrice and pass isValidSizeForShowingPrices,
 * or null without a current colour.
 */
fun getProductSizeListFromCurrentColor(product: ProductBundleBO): List<SizeBO>? {

    return product.currentColor?.sizes?.filter { size -> size.futurePrice != null && isValidSizeForShowingPrices(size, product.isBundle) }
}

/**
 * Returns the first promotion whose id equals promotionId. A null id matches promotions whose id
 * is also null.
 */
fun getPrewarmPromotion(promotionId: String?, listPromotion: List<PromotionProductBO>?): PromotionProductBO? {
    return listPromotion?.find { promotionId == it.promotionId }
}

/**
 * Adds up the prices of all qualifying sizes of the current colour and formats the total. For
 * example, 1000 and 2000 give 3000 before formatting. No qualifying size formats a total of 0. A
 * missing colour gives null.
 */
fun getEveryCurrentFirstSizePriceFromSelectedColor(product: ProductBundleBO): Float? {
    val formatter = DIManager.getAppComponent().formatManager
    val every = product.currentColor?.sizes
        ?.filter { it.price != null && isValidSizeForShowingPrices(it, product.isBundle) }
        ?.fold(0L) { acc, sizeBO -> acc + sizeBO.price.toLong() }

    return every?.let { formatter.getFloatPrice(it) }
}

/**
 * True when there is no old price but a positive future price, or when the old, current and future
 * prices are all positive and the current price is above the future one, and the promotion is also
 * valid. For example, price 30, old 40 and future 25 with a valid promotion gives true. A null
 * promotion always gives false.
 */
fun isFuturePrice(priceFormatted: Float, oldPriceFormatted: Float, futurePriceFormatted: Float, promotion: PromotionProductBO? = null): Boolean =
    ((oldPriceFormatted == 0f && futurePriceFormatted > 0f)
            || (oldPriceFormatted > 0f && futurePriceFormatted > 0f && priceFormatted > 0f && priceFormatted > futurePriceFormatted))
            && isPromotionValid(promotion)

/**
 * Valid only when the promotion exists and both colour and description pass the imported
 * isNotEmpty check.
 */
fun isPromotionValid(promotion: PromotionProductBO?) = promotion != null && promotion.color.isNotEmpty() && promotion.description.isNotEmpty()

/**
 * True when any attribute is flagged as not returnable. Null product or attributes give false.
 */
fun isNotReturnable(product: ProductBundleBO?): Boolean = product?.attributes?.any { it.isNoReturnable } ?: false

/**
 * A size counts for prices when it is back soon, coming soon or in stock. For non-bundle products
 * it also counts when keepSizeWhenShowingPrices is on, so then every size of a non-bundle is used.
 */
private fun isValidSizeForShowingPrices(size: SizeBO, isBundleProduct: Boolean) = size.isBackSoon || size.isComingSoon || size.hasStock() || (!isBundleProduct && keepSizeWhenShowingPrices)

/**
 * Same sum as the current-price total, over oldPrice.
 */
fun getEveryOldFirstSizePriceFromSelectedColor(product: ProductBundleBO): Float? {
    val formatter = DIManager.getAppComponent().formatManager
    val every = product.currentColor?.sizes
        ?.filter { it.oldPrice != null && isValidSizeForShowingPrices(it, product.isBundle) }
        ?.fold(0L) { acc, sizeBO -> acc + sizeBO.oldPrice.toLong() }

    return every?.let { formatter.getFloatPrice(it) }
}

/**
 * True when at least 75 percent of sizes are low stock or out of stock. For example, 3 of 4 gives
 * 75 and true, while 2 of 4 gives 50 and false. An empty list returns false before dividing.
 */
fun getTopSalesMocacoLowStatus(sizes: List<SizeBO>): Boolean {
    val lowStockSizes = sizes.filter { it.hasLowStock() || !it.hasStock() }
    return lowStockSizes.isNotEmpty() && ((lowStockSizes.size * 100F / sizes.size) >= 75)
}

@JvmOverloads
fun drawStimatedDate(stimatedDate: TextView, trackingBO: OrderTrackingBO?, showLabeledDate: Boolean = false) {
    if (trackingBO != null) {
        if (useCronosData(trackingBO)) {
            stimatedDate.setTextColor(ResourceUtil.getColor(R.color.delivery_info_in_purchase_detail))
        }

        stimatedDate.text = getStimatedDate(trackingBO, showLabeledDate)
        ViewUtils.setVisible(stimatedDate.text.isNotEmpty(), stimatedDate)
    }
}

/**
 * Picks the first matching source, in order: requested delivery info, active tracking delivery
 * data, undelivered delivery info when the simple-field flag is off, the alternate date format
 * flag, then fechaEstimada. Otherwise the text is empty.
 */
private fun getStimatedDate(tracking: OrderTrackingBO?, showLabeledDate: Boolean = false): String {
    var stimatedDate = ""
    tracking?.let {
        val cronosIntregationManager = DIManager.getAppComponent().cronosIntregationManager
        val requestDeliveryInfoBO = tracking.requestDeliveryInfoBO

        stimatedDate = when {
            requestDeliveryInfoBO != null -> DeliveryUtils.getDefinedDeliveryDate(requestDeliveryInfoBO)
            useCronosData(it) -> cronosIntregationManager.getDeliveryDate(tracking.deliveryInfo)
            // This branch falls back to the plain tracking-based date when the human-friendly
            // lookup returns null.
            !ResourceUtil.getBoolean(R.bool.should_use_simple_field_to_suborder_date) && tracking.deliveryInfo != null && !tracking.isDelivered ->
                DIManager.getAppComponent().cronosIntregationManager.getDeliveryDate(tracking.deliveryInfo, Template.HUMAN_FRIENDLY_TODAY_TOMORROW_DEFAULT.get(), true, false) ?: cronosIntregationManager.getDeliveryDate(tracking)
            ResourceUtil.getBoolean(R.bool.should_use_other_format_to_delivery_date_in_orders) -> cronosIntregationManager.getDeliveryDate(tracking, Template.HUMAN_FRIENDLY_OTHER_DAY_DEFAULT.get(), true)
            !TextUtils.isEmpty(tracking.fechaEstimada) -> cronosIntregationManager.getDeliveryDate(tracking)
            else -> ""
        }

        // The label is added only for non-empty dates. Delivered suborders get the completed
        // label; others get the reception label when that date feature is enabled, else the
        // expected-delivery label.
        if (showLabeledDate && stimatedDate.isNotEmpty()) {
            stimatedDate = if (OrderStatus.ENTREGADO == tracking.statusSuborderTracking) {
                "${ResourceUtil.getString(R.string.delivery_completed_date)} $stimatedDate"
            } else {
                if (AppConfiguration.isDeliveryDateCronosEnabled()) {
                    "${ResourceUtil.getString(R.string.reception_date)}: $stimatedDate"
                } else "${ResourceUtil.getString(R.string.expected_delivery_date)} $stimatedDate"
            }
        }
    }
    return stimatedDate
}

/**
 * Requires tracking with delivery info, a non-empty deliveryDate and an active integration
 * reported by the manager.
 */
private fun useCronosData(trackingBO: OrderTrackingBO?) =
        trackingBO != null && trackingBO.deliveryInfo != null
                && !TextUtils.isEmpty(trackingBO.deliveryInfo.deliveryDate)
                && DIManager.getAppComponent().cronosIntregationManager.hasCronosIntegractionActive()

/**
 * Uses the bundle's own name when shouldUseBundleName holds, otherwise the productBO name. Null at
 * any step gives an empty string.
 */
fun ProductBundleBO?.getNameDependingOnType() = this
    ?.let { if (shouldUseBundleName(it)) it.name else it.productBO?.name }
    .orEmpty()

/**
 * A bundle-related product always uses its bundle name. A plain bundle uses it only when the name
 * passes isNotBlank.
 */
fun shouldUseBundleName(product: ProductBundleBO): Boolean =
    product.isBundleRelatedProduct
            || (product.isBundle && product.name.isNotBlank())

/**
 * Banners live in the product list as AutoScrollBannerBO subclasses. This returns the first one,
 * or null.
 */
fun List<ProductBundleBO>?.getAutoScrollBanner(): AutoScrollBannerBO? = this?.filterIsInstance<AutoScrollBannerBO>()?.firstOrNull()

fun List<ProductBundleBO>?.hasAutoScrollBanner(): Boolean = getAutoScrollBanner() != null

/**
 * Returns a new list without banner entries. A null list stays null.
 */
fun List<ProductBundleBO>?.removeAutoScrollBanner(): List<ProductBundleBO>? = this?.filterNot { it is AutoScrollBannerBO }

fun List<ProductBundleBO>?.getElementIndex(element: ProductBundleBO): Int = this?.indexOf(element) ?: -1

/**
 * True when any related category identifier contains NEWPR. Null categories give false.
 */
fun hasAnyNoveltyRelatedCategory(element: ProductBundleBO) = element.relatedCategories?.any { it.identifier?.contains("NEWPR") == true } == true

/**
 * When BrandVar.showColorsCarrouselInGridByAttribute() is false, or attributes are null, the
 * result is false. Otherwise it looks for the SHOW_COLORS attribute.
 */
fun showColorsCarrouselInGrid(productBundleBO: ProductBundleBO?) = productBundleBO?.attributes
    ?.takeIf { BrandVar.showColorsCarrouselInGridByAttribute() }
    ?.any { attributeBO -> attributeBO.name == SHOW_COLORS_ATTR } ?: false

/**
 * An attribute or tag attachment named like the configured resource string wins first. A bundle
 * then requires every child to qualify, which is true for an empty child list. Otherwise it uses
 * the first colour's joinLife flag.
 */
fun isJoinLife(productBundleBO: ProductBundleBO): Boolean {
    val magicString = ResourceUtil.getString(R.string.product_list_join_life_attribute)
    val isJoinLifeInAttributes = productBundleBO.attributes?.any { it.name == magicString } == true
    val isJoinLifeInTags = productBundleBO.tags?.flatMap { it.attachments }?.any { it.name == magicString } == true
    return when {
        isJoinLifeInAttributes || isJoinLifeInTags  -> true
        productBundleBO.isBundle                    -> productBundleBO.productBundles.all { isJoinLife(it) }
        else                                        -> productBundleBO.productDetail?.colors?.firstOrNull()?.joinLife?.isJoinLife == true
    }
}

fun isJoinLifeFromMadeIn(productBundleBO: ProductBundleBO?): Boolean {
    return productBundleBO?.productBO?.attributes?.any { it?.name == MADEIN_JOINLIFE } == true
}

/**
 * This and the gift-card image helpers append a fixed path and DateUtils' timestamp suffix to the
 * current store's static URL.
 */
fun getJoinLifeImageUrl(): String {
    val sessionData = DIManager.getAppComponent().sessionData
    val store = sessionData.store
    val staticUrl = store.staticUrl
    return staticUrl + "/itxwebstandard//logos_parrilla/joinLife.png" + DateUtils.appendUrlStaticTimestamp()
}

fun getPhysicalGiftCardImageLanding(): String {
    val sessionData = DIManager.getAppComponent().sessionData
    val store = sessionData.store
    val staticUrl = store.staticUrl
    return staticUrl + "/android/images/giftcard/landing/tarjeta_regalo_fisica_landing.jpg" + DateUtils.appendUrlStaticTimestamp()
}

fun getVirtualGiftCardImageLanding(): String {
    val sessionData = DIManager.getAppComponent().sessionData
    val store = sessionData.store
    val staticUrl = store.staticUrl
    return staticUrl + "/android/images/giftcard/landing/tarjeta_regalo_virtual_landing.jpg" + DateUtils.appendUrlStaticTimestamp()
}

fun getPhysicalGiftCardImage(): String {
    val sessionData = DIManager.getAppComponent().sessionData
    val store = sessionData.store
    val staticUrl = store.staticUrl
    return staticUrl + "/android/images/giftcard/header/tarjeta_regalo_fisica.jpg" + DateUtils.appendUrlStaticTimestamp()
}

fun getVirtualGiftCardImage(): String {
    val sessionData = DIManager.getAppComponent().sessionData
    val store = sessionData.store
    val staticUrl = store.staticUrl
    return staticUrl + "/android/images/giftcard/header/tarjeta_regalo_virtual.jpg" + DateUtils.appendUrlStaticTimestamp()
}

/**
 * Variant that inserts the caller's relative path after the android folder instead of a fixed
 * file.
 */
fun getVirtualGiftCardImage(imagePath: String): String {
    val sessionData = DIManager.getAppComponent().sessionData
    val store = sessionData.store
    val staticUrl = store.staticUrl
    return staticUrl + "/android/" + imagePath + DateUtils.appendUrlStaticTimestamp()
}

/**
 * Returns price as a percentage of old price, rounded up. For example, 30 and 40 give 75.
 * Converting through toString keeps the float's decimal text, so 29.99f becomes 29.99. A null
 * argument gives 100. An old price of 0 yields infinity, which toInt turns into Int.MAX_VALUE.
 */
fun getRoundedPriceDiscount(price: Float?, oldPrice: Float?): Int {
    return if (price != null && oldPrice != null) {
        ceil(price.toString().toDouble() / oldPrice.toString().toDouble() * 100).toInt()
    } else {
        100
    }
}

/**
 * Returns the percentage off as a double: 30 against 40 gives 25.0. Either value null gives 0.0.
 */
fun getDiscountPriceWithoutRound(price: Float?, oldPrice: Float?): Double =
    price?.takeIf { oldPrice != null }?.let { nonNullPrice ->
        (1 - nonNullPrice.toString().toDouble() / oldPrice!!.toString().toDouble()) * 100
    } ?: 0.0

/**
 * Integer division truncates down to a multiple. For example, 23 with multiple 5 gives 20. A
 * multiple of 0 throws ArithmeticException.
 */
fun getPercentageDiscountByMultiple(percentage: Int, multiple: Int): Int {
    return (percentage / multiple) * multiple
}

/**
 * Rounds to the nearest multiple. For example, 22.4 with 5 gives 4.48, then 4, then 20, while 22.5
 * gives 4.5, then 5, then 25. A NaN percentage makes roundToInt throw.
 */
fun getRoundedPercentageDiscountByMultiple(percentage: Double, multiple: Int): Int {
    return (percentage / multiple).roundToInt() * multiple
}

/**
 * An out-of-range colour index falls back to the first colour. A product without colours gives
 * null.
 */
fun getSelectedProductSizes(currentProduct: ProductBundleBO?, selectedColor: Int): List<SizeBO>? {
    val colors = currentProduct?.productDetail?.colors
    if (colors.isNullOrEmpty()) {
        return null
    }
    return if (selectedColor in 0..(colors.size - 1)) {
        colors[selectedColor].sizes
    } else {
        colors[0].sizes
    }
}

/**
 * Searches sizes of all colours using SizeBO equality.
 */
fun containsSameSize(product: ProductBundleBO, size: SizeBO): Boolean =
    product.productDetail?.colors?.flatMap { it.sizes }?.contains(size) ?: false

/**
 * Parses the configured JSON with the app's Gson on every call. Returns the spot name of the first
 * family entry listing the code.
 */
fun getMatchingFamilySpotName(productFamilyCode: Int): String? {
    val familiesSpotDTOs = DIManager.getAppComponent().gson.fromJson(AppConfiguration.getSizeguideFamilySpotValues(), Array<FamilyGuideSpotDTO>::class.java)
    return familiesSpotDTOs.find { it.families?.contains(productFamilyCode) == true }?.spotName
}

/**
 * A match on sizeSystems is preferred. The family lists are only searched when no sizeSystems
 * entry matches. An unknown product type gives null.
 */
fun getMatchingProductTypeFamilySpotName(productType: String, productFamilyCode: Int): String? {
    val familiesSpotDTOs = AppConfiguration.getSizeGuideFamilySpotsByProductTypeValues()[productType]

    return familiesSpotDTOs?.find { it.sizeSystems?.contains(productFamilyCode) == true }
        ?.spotName
        ?: familiesSpotDTOs?.find { it.families?.contains(productFamilyCode) == true }
        ?.spotName
}

/**
 * @return True when return requests are enabled, taken from the store flag or, when the app is configured
 * to ignore that flag, from the allowed return types.
 */
fun isReturnEnabled(storeBO: StoreBO): Boolean {
    val shouldDeduceShowRequestReturnFromAllowedTypes = ResourceUtil.getBoolean(R.bool.ignore_show_return_request_store_configuration_when_return_types_allowed_is_coming)
    // The two flags test the resource in opposite ways, so at most one of them can be true.
    val showReturnRequestApi1_6 = !shouldDeduceShowRequestReturnFromAllowedTypes && ACTIVATED_VALUE.equals(storeBO.showReturnRequest, ignoreCase = true)
    val showReturnRequestApi1_8 = shouldDeduceShowRequestReturnFromAllowedTypes && AppConfiguration.getReturnTypesAllowedValue().isNotEmpty()
    return showReturnRequestApi1_6 || showReturnRequestApi1_8
}

/**
 * True when the productBO has an XCCOMERCIALATTR attribute whose non-null value is in the
 * configured discover-more list.
 */
fun ProductBundleBO?.isDiscoverMoreProduct() = this.containsDiscoverMoreAttr("XCCOMERCIALATTR")

private fun ProductBundleBO?.containsDiscoverMoreAttr(attrType: String): Boolean {
    val discoverMoreAttrValues = AppConfiguration.getDiscoverMoreAttrValues()
    return this?.productBO?.attributes?.any { attr -> attr.type == attrType && attr.value != null && discoverMoreAttrValues.any { it == attr.value } } ?: false
}

/**
 * Returns the first attribute of the given type. Missing productBO or attributes give null.
 */
private fun ProductBundleBO?.getAttrByTypeIfExists(attrType: String): AttributeBO? {
    return this?.productBO?.attributes?.firstOrNull { it.type == attrType }
}

private fun ProductBundleBO?.getAttrValueByTypeIfExists(attrType: String) = getAttrByTypeIfExists(attrType)?.value

/**
 * For each entry, gathers the first colour of every entry sharing its id, in list order and
 * including itself, and sets that as its colour list. Stock-less colours are removed when the
 * store asks for it. Entries are then kept only if their merged colours include their
 * defaultColorId. For example, A(red) and A(blue) both get [red, blue]. The list is scanned once
 * per entry.
 */
fun joinColorsOfProductList(productList: List<ProductBundleBO>): List<ProductBundleBO> {
    productList.forEach { product ->
        // for each product find all items with same id
        productList.filter { it.id == product.id }.mapNotNull {
            // from those with same id, get first color
            it.productDetail?.colors?.firstOrNull()
        }.takeIf { it.isNotEmpty() }?.let {
            // if there are colors, set them to the product
            // them filter out the ones out of stock if necessary
            val filteredColors = it.takeIf { StoreUtils.removeOutOfStockColors() }?.filter { it.sizes.any { it.hasStock() } }
            // If stock filtering is off, the unfiltered first-colour list is kept.
            product.productDetail?.colors = filteredColors ?: it
        }
    }

    return productList.filter { product ->
        // finally filter trying to show only default color if exists
        // with key value
        product.productDetail?.hasColours() == true && product.productDetail?.colors?.any { it.id == product.defaultColorId } == true
    }
}

/**
 * Gift cards and null products give null. Otherwise it returns the first size of the current
 * colour whose SKU matches any wish cart item SKU.
 */
fun existingSizeInWishlist(wishCartBO: WishCartBO?, product: ProductBundleBO?): SizeBO? {
    if (isGiftCard(product)) {
        return null
    }
    val colorSizes = product?.currentColor?.sizes
    return colorSizes?.firstOrNull { selectedProductSize ->
        val wishNestedColorSizes = wishCartBO?.wishCartItems?.map { wishItem -> wishItem.sku } ?: emptyList()
        selectedProductSize.sku in wishNestedColorSizes
    }
}

/**
 * A null product is treated as a gift card.
 */
private fun isGiftCard(product: ProductBundleBO?): Boolean = product?.isGiftCard ?: true

/**
 * Only the part before the first hyphen is checked. For example, CXXXXXXXXXXX07-2 gives
 * CXXXXXXXXXXX07, which has 14 characters and the prefix, so the result is 07. Any other shape
 * gives an empty string.
 */
fun getStyleFromReference(productReference: String?): String {
    if (!productReference.isNullOrEmpty()) {
        val reference = productReference.split("-")[0]
        if (reference.length == REFERENCE_MAX_LENGTH && reference.startsWith(STYLING_PREFIX)) {
            return reference.substring(START_STYLE_CHAR, REFERENCE_MAX_LENGTH)
        }
    }
    return ""
}

fun getStyle(productBundle: ProductBundleBO?): String? {
    val sessionData = DIManager.getAppComponent().sessionData
    return when {
        // When the resource flag is on and a store is loaded, this uses the default set for the
        // current colour, where 0 becomes null. Otherwise it uses imageStyle, and a null product
        // gives an empty string.
        productBundle != null && sessionData.store != null && ResourceUtil.getBoolean(R.bool.should_send_set_value_when_product_is_styling) -> {
            productBundle.getDefaultSet(sessionData.store, productBundle.currentColorId).takeIf { it != 0 }?.toString()
        }
        else -> productBundle?.imageStyle ?: ""
    }
}

fun getFirstSkuOfFirstColor(productBundleBO: ProductBundleBO) = productBundleBO.productColors?.firstOrNull()?.sizes?.firstOrNull()?.sku

/**
 * Applies only when the four-column restriction resource is on, the view is not expanded and the
 * product is marked quadruple.
 */
fun isQuadrupleAndNotExpandedView(product: ProductBundleBO?, isExpandedView: Boolean): Boolean =
        ResourceUtil.getBoolean(R.bool.product_list_four_columns_restricted_to_videos_and_banners)
                && isExpandedView.not()
                && product?.isQuadruple == true

/**
 * Works on a copy and drops banners and items with a video image. A null list gives an empty list.
 */
fun removeBannersVideos(products: List<ProductBundleBO>?) = products?.toList()?.filter { ProductUtils.isBanner(it).not() && ProductUtils.hasVideoImage(it).not() } ?: emptyList()

fun isPixleeVideoProduct(product: ProductListDataItemVO?) = product?.title?.contains(ECOMMTV) == true && product?.shortDescription != null

/**
 * Order of entries: care first, then at most one composition block, where detail wins when both
 * flags are on. Then come colour composition entries, each skipped when a by-zone entry with the
 * same primary text is already present.
 */
fun generateCompositionCareData(productDetail: ProductDetailBO, colorId: String?): List<InfoVO> {
    val mergedData: MutableList<InfoVO> = ArrayList()

    CareMapper.boToVO(productDetail.care)?.let { mergedData.addAll(it) }

    when {
        ResourceUtil.getBoolean(R.bool.show_composition_detail) -> CompositionDetailMapper.boToVo(productDetail.compositionDetail)?.let { mergedData.addAll(it) }
        ResourceUtil.getBoolean(R.bool.show_composition_by_zone) -> CompositionByZoneMapper().boToVo(productDetail.compositionByZone)?.let { mergedData.addAll(it) }
    }

    getComposition(productDetail, colorId)?.let {
        composition ->
        composition.forEach {
            if (!alreadyAddedCompositionByZone(mergedData, it)) {
                mergedData.add(it)
            }
        }
    }

    return mergedData
}

/**
 * Prefers the chosen colour's composition and falls back to the product-level data when the colour
 * is absent or its data is missing or maps to null.
 */
private fun getComposition(productDetail: ProductDetailBO, colorId: String?): List<CompositionVO>? {
    val colorBO = productDetail.colors?.find { it.id == colorId }

    val compositionVoList = colorBO?.compositionData?.let { CompositionDataMapper.boToVO(it) }
        ?: CompositionDataMapper.boToVO(productDetail.compositionData)
    return compositionVoList
}

/**
 * A composition entry is a duplicate only against by-zone entries that share its primary text.
 */
private fun alreadyAddedCompositionByZone(
    mergedData: List<InfoVO>,
    compositionVO: CompositionVO
) = mergedData.any { it is CompositionByZoneVO && samePart(compositionVO, it) }

private fun samePart(compositionVO: CompositionVO, infoVO: CompositionByZoneVO?): Boolean = infoVO?.primaryText == compositionVO.primaryText

fun shouldRequestWideEyesRelated(): Boolean = AppConfiguration.isWideEyesRecommendationEnabled() && AppConfiguration.isRelatedViewEnabled()

/**
 * A multisize set bundle is mono-size when it has exactly one bundle size. Otherwise every colour
 * of every child must have exactly one clean size, which holds for an empty child list. Cleaning
 * changes each colour's size list.
 */
fun isMonoSizeProductList(product: ProductBundleBO) = when {
    product.isMultisizeSetBundle -> product.bundleSizes?.size == 1
    else                         -> product.productBundles.all { bundle -> bundle.productColors.all { color -> color?.let { getColorCleanSizes(it) }?.size == 1 } }
}

/**
 * Note that getColorCleanSizes changes each colour's size list in place while this is checked.
 */
fun isMonoSizeProduct(product: ProductBundleBO) = product.productColors.all { color -> getColorCleanSizes(color)?.size == 1 }

fun getFirstProductSize(productBundleBO: ProductBundleBO): SizeBO? = productBundleBO.productColors.flatMap { it.sizes }.firstOrNull()

/**
 * The total takes the first clean size price of every colour of every child, then multiplies by
 * quantity. For example, children at 1500 and 2000 with quantity 2 give 7000.
 */
fun getMonoSizeProductBundleTotalPriceFormatted(productBundleBO: ProductBundleBO?, quantity: Int = 1): String {
    val totalSizePrice = getTotalMonoSizeBundleProductPrice(productBundleBO, quantity)
    return DIManager.getAppComponent().formatManager.getFormattedPrice(totalSizePrice)
}

/**
 * Formats the cheapest and dearest totals separately and joins them as a range.
 */
fun getMultiSizeProductBundleTotalPriceFormatted(productBundleBO: ProductBundleBO?, quantity: Int = 1): String {
    val multiSizeBundleProductTotalLowestPrice = getTotalMultiSizeBundleLowestPrice(productBundleBO, quantity)
    val multiSizeBundleProductTotalHighestPrice = getTotalMultiSizeBundleHighestPrice(productBundleBO, quantity)

    val formatManager = DIManager.getAppComponent().formatManager
    val formattedLowestPrice = formatManager.getFormattedPrice(multiSizeBundleProductTotalLowestPrice)
    val formattedHighestPrice = formatManager.getFormattedPrice(multiSizeBundleProductTotalHighestPrice)

    return "$formattedLowestPrice - $formattedHighestPrice"
}

/**
 * Computes the discount for both the minimum and maximum price pairs, keeps the smaller and rounds
 * it to a multiple of 5. For example, 30 against 40 gives 25 and 50 against 60 gives 16.67. The
 * smaller, 16.67, divided by 5 is 3.33, which rounds to 3 and gives 15.
 */
fun getDiscount(prices: ProductPricesBO?): Int = if (prices == null) { 0 } else {
    val discountMin = getDiscountPriceWithoutRound(prices.minPrice, prices.minOldPrice)
    val discountMax = getDiscountPriceWithoutRound(prices.maxPrice, prices.maxOldPrice)
    getRoundedPercentageDiscountByMultiple(min(discountMin, discountMax), MIN_PRODUCT_PERCENTAGE_DISCOUNT)
}

fun getFuturePriceDiscount(prices: ProductPricesBO?): Int {
    if (prices == null) {
        return 0
    }
    // Future discounts are measured against the current prices. A missing or non-positive future
    // price on either end gives 0.
    val discountMin = prices.minFuturePrice?.price?.takeIf { NumberUtils.isPositiveLongNonNull(it) }?.let { getDiscountPriceWithoutRound(Managers.formatManager().getFloatPrice(NumberUtils.asLongOrNull(it)), prices.minPrice) }
    val discountMax = prices.maxFuturePrice?.price?.takeIf { NumberUtils.isPositiveLongNonNull(it) }?.let { getDiscountPriceWithoutRound(Managers.formatManager().getFloatPrice(NumberUtils.asLongOrNull(it)), prices.maxPrice) }
    return if (discountMin == null || discountMax == null) 0 else getRoundedPercentageDiscountByMultiple(min(discountMin, discountMax), MIN_PRODUCT_PERCENTAGE_DISCOUNT)
}

/**
 * True when any non-null size of any colour has an oldPrice. Null colours give false.
 */
fun hasAnyColorDiscount(colors: List<ColorBO>?): Boolean {
    return colors?.any { color -> color.sizes.any { size -> size?.oldPrice != null } } ?: false
}

/**
 * Adds the first clean size price of every colour of every child. Missing prices add 0. Without
 * child bundles it returns null.
 */
private fun getTotalMonoSizeBundleProductPrice(productBundleBO: ProductBundleBO?, quantity: Int = 1): Int? {
    val productBundles = productBundleBO?.productBundles ?: return null

    var productBundlesTotal = 0

    productBundles.flatMap { it.productColors }.forEach {
        productBundlesTotal += getColorCleanSizes(it)?.firstOrNull()?.price?.toInt() ?: 0
    }

    return productBundlesTotal * quantity
}

/**
 * Adds the cheapest clean size of each colour, compared by integer price.
 */
private fun getTotalMultiSizeBundleLowestPrice(productBundleBO: ProductBundleBO?, quantity: Int = 1): Int? {
    val productBundles = productBundleBO?.productBundles ?: return null

    var productBundlesTotal = 0

    productBundles.flatMap { it.productColors }.forEach { productColor ->
        productBundlesTotal += getColorCleanSizes(productColor)?.minByOrNull { it.price.toInt() }?.price?.toInt() ?: 0
    }

    return productBundlesTotal * quantity
}

/**
 * Adds the dearest clean size of each colour.
 */
private fun getTotalMultiSizeBundleHighestPrice(productBundleBO: ProductBundleBO?, quantity: Int = 1): Int? {
    val productBundles = productBundleBO?.productBundles ?: return null

    var productBundlesTotal = 0

    productBundles.flatMap { it.productColors }.forEach { productColor ->
        productBundlesTotal += getColorCleanSizes(productColor)?.maxByOrNull { it.price.toInt() }?.price?.toInt() ?: 0
    }

    return productBundlesTotal * quantity
}

/**
 * Runs three SizeUtils filters on the colour's own size list and returns that same list, so
 * whatever they change persists on the colour.
 */
private fun getColorCleanSizes(color: ColorBO): MutableList<SizeBO>? {
    return color.sizes.apply {
        // Filter international sizes
        SizeUtils.filterInternationalSizes(this)
        // Filter Sizes with unknown stock
        SizeUtils.filterUnknownStockSizes(this)
        // Filter Sizes that are a duplication
        SizeUtils.filterTwinnedSizes(this)
    }
}

/**
 * True when the legal price spot has a value passing the imported isNotEmpty check.
 */
fun hasExtraVatInfo(): Boolean {
    val productDetailLegalPrice = DIManager.getAppComponent().mSpotsManager.getSpotsCacheValueFromCacheKey(ResourceUtil.getString(R.string.mspot__product_detail_legal_price))
    return productDetailLegalPrice.isNotEmpty()
}

/**
 * True when at least one product has a novelty category. A null list gives false.
 */
fun hasAnyNovelty(productList: List<ProductBundleBO>?): Boolean =
    (productList?.count { product -> hasAnyNoveltyCategory(product.relatedCategories) } ?: 0) > 0

/**
 * Requires the resource flag, a non-null product and its grid element bundle mark.
 */
fun isBundleByGridElementType(product: ProductBundleBO?): Boolean =
    ResourceUtil.getBoolean(R.bool.should_check_if_product_is_bundle_grid_type) && product != null && product.isBundleByGridElementType

fun hasAnyProductPromotion(productList: List<ProductBundleBO>?): Boolean {
    return (productList?.count { product -> hasAnyColorDiscount(product.productColors) } ?: 0) > 0
}

fun getProductsWithDiscount(products: List<ProductBundleBO>): List<ProductBundleBO> = products.filter { hasAnyColorDiscount(it.productColors) }

/**
 * Maps each bundle size that has both mastersSizeId and skuIds to the sizes found for those SKUs.
 * It then updates the matching bundle sizes in place and returns the same filtered list. A
 * repeated mastersSizeId keeps the last match. Bundle sizes without a match keep their flags.
 */
fun ProductBundleBO.getFullBundleSizes(): List<BundleSizeBO> {
    val bundleSizes = bundleSizes?.filterNotNull() ?: emptyList()
    val bundleSizesWithFullInfo: MutableMap<String, List<SizeBO>> = HashMap()
    bundleSizes.forEach { bundleSize ->
        val mastersSizeId = bundleSize.mastersSizeId
        val skuIds = bundleSize.skuIds
        if (mastersSizeId != null && skuIds != null) {
            getSizesByProductSkuIdFromProductBundles(skuIds)
                .takeIf { it.isNotEmpty() }
                ?.let { sizes -> bundleSizesWithFullInfo[mastersSizeId] = sizes }
        }
    }
    return bundleSizes.fillInMissingInfoWith(bundleSizesWithFullInfo)
}

/**
 * apply returns the receiver, so the caller gets the same updated objects.
 */
private fun List<BundleSizeBO>.fillInMissingInfoWith(conformingSizes: Map<String, List<SizeBO>>): List<BundleSizeBO> = apply {
    forEach { bundleSize ->
        val conformingBundleSizes = conformingSizes[bundleSize.mastersSizeId]
        conformingBundleSizes?.let { bundleSize.addMissingValues(it) }
    }
}

/**
 * Stock needs every conforming size in stock, while the other flags need any one. For example, one
 * in-stock size plus one back-soon size gives hasStock false and backSoon true.
 */
private fun BundleSizeBO.addMissingValues(conformingSizes: List<SizeBO>) {
    val isSelectable = conformingSizes.all { it.hasStock() }
    setHasStock(isSelectable)

    val isComingSoon = conformingSizes.any { it.isComingSoon }
    setComingSoon(isComingSoon)

    val isBackSoon = conformingSizes.any { it.isBackSoon }
    setBackSoon(isBackSoon)

    val isLowStock = conformingSizes.any { it.hasLowStock() }
    setLowStock(isLowStock)
}

/**
 * Prefers the first bundle size price. List items fall back to their formatted price, and anything
 * else gives an empty string.
 */
fun getFormattedSingleSetPrice(product: ProductBundleBO): String {

    return product.firstBundleSizePrice?.let { formatIntegerPrice(it) }
        ?: (product as? ProductListDataItemVO)?.formattedPrices?.price.orEmpty()
}

fun formatIntegerPrice(price: Int): String {
    return DIManager.getAppComponent().formatManager.getFormattedPrice(price)
}

/**
 * For each bundle size, sums the integer prices of its conforming sizes, counting unparseable
 * values as 0. It then sets only the min and max totals. For example, totals 3000 and 4500 give
 * min 3000 and max 4500. No bundle sizes give 0 for both.
 */
fun calculateProductPricesForMultisizeSetBundle(multisizeSetBundle: ProductBundleBO): ProductPricesBO {
    val formatter = DIManager.getAppComponent().formatManager
    val conformingSkuIds = multisizeSetBundle.bundleSizes?.mapNotNull { it.skuIds } ?: emptyList()

    val pricesTotals = conformingSkuIds.map { multisizeSetBundle.getSizesByProductSkuIdFromProductBundles(it) }
        .map { sizesInBundleSize -> sizesInBundleSize.fold(0) { acc, size -> acc + (size.price?.toIntOrNull() ?: 0) } }

    val pricesMax = pricesTotals.maxOrNull()
    val pricesMin =  pricesTotals.minOrNull()

    val priceMax = pricesMax?.toLong() ?: 0L
    val priceMin = pricesMin?.toLong() ?: 0L

    return ProductPricesBO()
        .setMaxPrice(formatter.getFloatPrice(priceMax))
        .setMinPrice(formatter.getFloatPrice(priceMin))
}

/**
 * A positive old price marks a discounted price.
 */
fun isDiscountPrice(oldPrice: Float): Boolean = oldPrice > 0f
