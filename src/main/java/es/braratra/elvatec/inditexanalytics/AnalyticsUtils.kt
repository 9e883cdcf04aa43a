/*
 * Top-level helpers that turn store, product, cart, address, shipping and error objects into the
 * strings and enum values sent as analytics dimensions. Brand ids map to a prefix through the
 * brand-check functions and getPrefix, and the store-id builders join that prefix with a country
 * code or a fixed placeholder. The category dimensions come in id/name resolvers. Each picks a
 * name from a slash path, then an explicit argument, then the object's own fields, then
 * "undefined", and all of them finish in getJoinUnderscoreProductCategory. The shipping helpers
 * are chained: getPageTitleStoreDropPoint takes the ShippingScreen that getShippingScreen chose,
 * and no function keeps state between calls.
 */
@file:JvmName("AnalyticsUtils")

package es.braratra.elvatec.inditexanalytics

import android.content.Intent
import android.os.Build
import android.os.Bundle

import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexextensions.view.toSnakeCase

import java.util.Calendar
import java.util.Locale

/**
 * String literals used as analytics values; NULL is the four-letter text "null", not a null
 * reference.
 */
const val TRUE = "true"
const val FALSE = "false"
const val SHOP_BY_PRODUCT = "SHOP BY PRODUCT"
const val NULL = "null"

/**
 * Section ids and names matched by getGenderDimension; the numeric ids and the upper-case WOMEN
 * and MEN all map to lower-case labels.
 */
private const val WOMAN_ID = "1"
private const val MAN_ID = "2"
private const val KIDS_ID = "3"
private const val BOYS_ID = "4"
private const val GIRLS_ID = "5"
private const val LIFESTYLE_ID = "6"
private const val WOMEN = "WOMEN"
private const val WOMAN = "woman"
private const val MEN = "MEN"

/**
 * This is the fallback prefix from getPrefix and also the suffix used by generateWorldWideStoreId,
 * so an unmatched brand there yields "WW_WW".
 */
private const val WORLDWIDE = "WW"

private const val DUTTI = "DUTTI"
/**
 * Placeholder used whenever no store, country or language is known.
 */
const val NO_STORE_SELECTED = "ZZ"
private const val DOUBLE_UNDERSCORE = "__"

/**
 * Compared against ShippingMethodBO.kind in getShippingTypeFromShippingMethod.
 */
const val PICKUP_KIND = "pickup"
const val DELIVERY_KIND = "delivery"
const val DROPPOINT_KIND = "droppoint"

private const val LEFTIES = "LEFTIES"
private const val OYSHO = "OYSHO"
private const val PULL = "PULL"
private const val STD = "STRADIVARIUS"
private const val UTQ = "UTERQUE"
private const val ZH = "ZARAHOME"

/**
 * Category depths; MAIN_CATEGORY_LEVEL is also reused as list index 0 in the getPhotoType
 * overloads.
 */
const val MAIN_CATEGORY_LEVEL = 0
const val SUB_CATEGORY_LEVEL = 1
const val SUB_SUB_CATEGORIES_LEVEL = 2
const val SUB_SUB_SUB_CATEGORIES_LEVEL = 3

private const val HOME = "pagina_inicio"
private const val MY_ACCOUNT = "perfil_usuario"
private const val WISHLIST = "wishlist"
/**
 * Prefix of the store-locator page titles built in getPageTitleStoreDropPoint.
 */
private const val NEARBY_STORES = "localizador_tiendas"
private const val WALLET = "wallet"

/**
 * A styled reference part is exactly 14 characters long and begins with "C", and the style is read
 * from index 12 up to the exclusive end 14.
 */
private const val STYLING_PREFIX = "C"
private const val REFERENCE_MAX_LENGTH = 14
private const val START_STYLE_CHAR = 12

/**
 * These database codes override the plain kind in getShippingTypeFromShippingMethod.
 */
private const val EXPRESS_DB_CODE = "Express"
private const val EXPRESS_SHIPPING_TYPE = "delivery_express"
private const val DEFERRED_STANDARD_DB_CODE = "DeferredStandard"
private const val DEFERRED_STANDARD_SHIPPING_TYPE = "deferredstandard"

/**
 * Brand checks compare the id string exactly, so null, blank or padded ids match none of them and
 * fall through to the worldwide prefix.
 */
fun isPull(brandId: String?): Boolean = "2" == brandId
fun isMassimo(brandId: String?): Boolean = "3" == brandId
fun isStradivarius(brandId: String?): Boolean = "5" == brandId
fun isZaraHome(brandId: String?): Boolean = "8" == brandId
fun isUterque(brandId: String?): Boolean = "7" == brandId
fun isLefties(brandId: String?): Boolean = "9" == brandId

fun isOysho(brandId: String?): Boolean {
    return "6" == brandId
}

/**
 * Joins the brand prefix with the store's upper-cased country code: an unmatched brand "1" with
 * country "es" gives "WW_ES". A null store or a null country gives the suffix "ZZ". Upper-casing
 * uses the device's default locale.
 */
fun generateStoreIdToAnalytics(store: StoreBO?, brandId: String): String {
    return getPrefix(brandId) + "_" + (store?.countryCode?.uppercase(Locale.getDefault()) ?: NO_STORE_SELECTED)
}

/**
 * Variant without a store, so the result always ends in "_ZZ".
 */
fun generateStoreIdToAnalytics(brandId: String): String {
    return getPrefix(brandId) + "_$NO_STORE_SELECTED"
}

fun getDomainName(domain: String): String {
    return if (domain.startsWith("www.")) {
        val withouWWW = domain.substring(4)
        withouWWW.substringBefore(".")
    } else {
        domain
    }
}

/**
 * Case-insensitive match against four fixed bare names, the form that getDomainName produces.
 */
fun isSocialNetwork(domainName: String): Boolean {
    return when (domainName.lowercase(Locale.getDefault())) {
        "twitter", "pinterest", "instagram", "facebook" -> true
        else -> false
    }
}

/**
 * Returns the colour id, or the Int 0 when it is null, so the runtime type of the result depends
 * on whether a colour is set.
 */
fun getSerializableColourId(productBundle: ProductBundleBO): Any = productBundle.currentColorId ?: 0

/**
 * Builds "manufacturer||model||Android<release>" and drops the manufacturer when the model already
 * starts with it (case-sensitive). Maker "M", model "X1" and release "13" give "M||X1||Android13";
 * model "M X1" gives "M X1||Android13".
 */
fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    var deviceName = if (model.startsWith(manufacturer)) {
        model
    } else {
        manufacturer + "||" + model
    }
    deviceName += "||Android" + Build.VERSION.RELEASE
    return deviceName
}

/**
 * Checks run in a fixed order over distinct ids, so at most one matches; anything else, including
 * null, maps to "WW".
 */
fun getPrefix(brandId: String?): String {
    return when {
        isMassimo(brandId) -> DUTTI
        isOysho(brandId) -> OYSHO
        isPull(brandId) -> PULL
        isStradivarius(brandId) -> STD
        isUterque(brandId) -> UTQ
        isZaraHome(brandId) -> ZH
        isLefties(brandId) -> LEFTIES
        else -> WORLDWIDE
    }
}

/**
 * Only an explicit openForSale of true gives "abierta"; a null store or a false or null flag gives
 * "cerrada".
 */
fun getStoreStatus(store: StoreBO?): String = if (store?.openForSale == true) "abierta" else "cerrada"

/**
 * An empty or missing language code falls back to "ZZ".
 */
fun getStoreLanguage(store: StoreBO?): String {
    val language = store?.selectedLanguageCode
    return language?.takeIf { it.isNotEmpty() } ?: NO_STORE_SELECTED
}

fun generateWorldWideStoreId(brandId: String?): String = getPrefix(brandId) + "_" + WORLDWIDE

/**
 * A null product gives null. Otherwise onSpecial true gives "saldo", and false or null gives
 * "temporada", the same as the Boolean overload below.
 */
fun getProductState(product: ProductBO?): String? = product?.run { if (onSpecial == true) "saldo" else "temporada" }

/**
 * Takes the first entry of the first colour's image type list; any null or empty link in the chain
 * yields "1".
 */
fun getPhotoType(product: ProductBO?): String {
    return product?.productDetail?.colors?.getOrNull(MAIN_CATEGORY_LEVEL)?.image?.type?.getOrNull(0) ?: "1"
}

fun getPhotoType(cartItem: CartItemBO?): String {
    return cartItem?.colors?.getOrNull(MAIN_CATEGORY_LEVEL)?.image?.type?.getOrNull(0) ?: "1"
}

/**
 * Follows parentCategory links recursively up to the category that has no parent and returns that
 * category's English name; a null category returns null.
 */
fun getMainCategory(category: CategoryBO?): String? {
    category?.parentCategory?.let { return getMainCategory(it) }
    return category?.nameEn
}

/**
 * True only when the root category's English name is exactly "SHOP BY PRODUCT".
 */
fun isFromShopByProduct(category: CategoryBO?): Boolean {
    return getMainCategory(category) == SHOP_BY_PRODUCT
}

/**
 * Arguments win over the intent: when a Bundle is passed, the intent's extras are not read even if
 * the Bundle lacks the key. When neither is present the result is false.
 */
fun isFromSummary(intent: Intent? = null, arguments: Bundle? = null): Boolean {
    return (arguments ?: intent?.extras)?.getBoolean("KEY_FROM_SUMMARY", false) ?: false
}

/**
 * Checkout outranks register. With fromCheckout and fromRegister both true the result is
 * CHECKOUT_REGISTER whatever isNewAddress is, and isNewAddress only picks add versus modify when
 * fromRegister is false.
 */
fun getAddressProcedence(
    fromCheckout: Boolean,
    fromRegister: Boolean,
    isNewAddress: Boolean
): AddressOpenedFrom {
    return if (fromCheckout) {
        if (fromRegister) {
            AddressOpenedFrom.CHECKOUT_REGISTER
        } else {
            if (isNewAddress) {
                AddressOpenedFrom.CHECKOUT_ADD_ADDRESS
            } else {
                AddressOpenedFrom.CHECKOUT_MODIFY_ADDRESS
            }
        }
    } else if (fromRegister) {
        AddressOpenedFrom.REGISTER
    } else {
        if (isNewAddress) AddressOpenedFrom.ADD_ADDRESS else AddressOpenedFrom.MODIFY_ADDRESS
    }
}

fun getProductState(isOnSpecial: Boolean?): String {
    return if (isOnSpecial == true) "saldo" else "temporada"
}

/**
 * Only a WalletOrderBO contributes a status; any other MyPurchaseItem, or null, yields null.
 */
fun getPurchaseStatus(order: MyPurchaseItem?): String? {
    return if (order is WalletOrderBO) order.status else null
}

// One label per filter group, formatted as "<group>_<value1>,<value2>"
fun getFilterLabels(selectedFilters: List<AttributeBO>?): List<String>? {
    if (selectedFilters == null) return null
    val filterLabels = mutableListOf<String>()
    // groupBy keeps groups in order of first appearance and keeps values in input order, so colour
    // red, size M, colour blue gives "colour_red,blue" then "size_M". An empty list gives an empty
    // result, not null.
    val filtersByGroup =
        selectedFilters.groupBy(
            { it.groupFilter.value },
            { it }
        )
    filtersByGroup.forEach { entry ->
        filterLabels.add("${entry.key}_${entry.value.joinToString(",") { it.value }}")
    }
    return filterLabels
}

fun getStyleFromReference(productReference: String?): String? {
    // Parsing the reference we can get the style
    return if (productReference.isNotEmpty()) {
        // The !! relies on the isNotEmpty extension having already rejected null. Only the part
        // before the first dash is examined.
        val refParts = productReference!!.split("-")
        val firstPart = refParts[0]

        // For "C1234567890AB7-01", the first part has 14 characters and starts with "C", so
        // indexes 12 and 13, "B7", are returned; any other length or leading character gives null.
        if (firstPart.length == REFERENCE_MAX_LENGTH && firstPart.startsWith(STYLING_PREFIX)) {
            firstPart.substring(
                START_STYLE_CHAR,
                REFERENCE_MAX_LENGTH
            )
        } else {
            null
        }
    } else {
        null
    }
}

/**
 * Maps the four known origins to their similar-products list; any other value falls to
 * NOT_DEFINED_BY_DEVELOPER.
 */
fun getProcedenceForSimilarRelatedProducts(procedence: ProcedenceAnalyticsRelatedList) =
    when (procedence) {
        ProcedenceAnalyticsRelatedList.PRODUCT_DETAIL -> ProcedenceAnalyticList.PRODUCT_DETAIL__WIDE_EYES
        ProcedenceAnalyticsRelatedList.COMING_SOON -> ProcedenceAnalyticList.COMING_SOON__WIDE_EYES
        ProcedenceAnalyticsRelatedList.BACK_SOON -> ProcedenceAnalyticList.BACK_SOON__WIDE_EYES
        ProcedenceAnalyticsRelatedList.POPUP -> ProcedenceAnalyticList.PRODUCT_RELATED__WIDE_EYES
        else -> ProcedenceAnalyticList.NOT_DEFINED_BY_DEVELOPER
    }

/**
 * Same shape as the similar-products mapping, but COMING_SOON and BACK_SOON both map to
 * COMPLETE_YOUR_LOOK.
 */
fun getProcedenceForLookRelatedProduct(procedence: ProcedenceAnalyticsRelatedList) =
    when (procedence) {
        ProcedenceAnalyticsRelatedList.PRODUCT_DETAIL -> ProcedenceAnalyticList.PRODUCT_DETAIL__LOOK
        ProcedenceAnalyticsRelatedList.COMING_SOON -> ProcedenceAnalyticList.COMPLETE_YOUR_LOOK
        ProcedenceAnalyticsRelatedList.BACK_SOON -> ProcedenceAnalyticList.COMPLETE_YOUR_LOOK
        ProcedenceAnalyticsRelatedList.POPUP -> ProcedenceAnalyticList.PRODUCT_RELATED__LOOK
        else -> ProcedenceAnalyticList.NOT_DEFINED_BY_DEVELOPER
    }

/**
 * Delivery becomes "delivery_express" only with dbcode "Express", and pickup and droppoint pass
 * through unchanged. Any other kind, including a null method, gives "deferredstandard" for dbcode
 * "DeferredStandard" and null otherwise; kind "home" with that dbcode gives "deferredstandard".
 */
fun getShippingTypeFromShippingMethod(shippingMethod: ShippingMethodBO?): String? {
    return when (shippingMethod?.kind) {
        DELIVERY_KIND -> if (shippingMethod.dbcode == EXPRESS_DB_CODE) {
            EXPRESS_SHIPPING_TYPE
        } else {
            shippingMethod.kind
        }

        DROPPOINT_KIND, PICKUP_KIND -> shippingMethod.kind
        else -> if (shippingMethod?.dbcode == DEFERRED_STANDARD_DB_CODE) {
            DEFERRED_STANDARD_SHIPPING_TYPE
        } else {
            null
        }
    }
}

/**
 * Age is the current year minus the year part only, ignoring month and day: a birthdate starting
 * "1990" read while the calendar year is 2020 gives "30", even before the birthday.
 */
fun getUserAge(address: AddressBO?): String? {
    return try {
        address?.birthdate?.let { birthDate ->

            val yearOfBirth = birthDate.split("-")
                .getOrNull(0)
                ?.toInt()
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)

            yearOfBirth?.let {
                (currentYear - it).toString()
            }
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Splits on "/" and returns the part at index, treating a missing or empty part as null.
 * "/woman/dresses" has an empty part 0, so index 0 gives null and callers move on to their next
 * fallback.
 */
private fun getCategoryOrNull(categoryPath: String, index: Int): String? {
    return categoryPath.split("/")
        .getOrNull(index)
        ?.takeIf { it.isNotEmpty() }
}

/**
 * The id is the raw section. The name prefers path part 0, then the gender label for the section,
 * then the English and then the local section name, then "undefined". Section "1" with no path is
 * joined as "1_woman" before snake-casing.
 */
fun getCD108orCD109(product: ProductBO?, categoryFullPath: String? = null): String {
    val categoryId = product?.section ?: "undefined"
    val categoryName = categoryFullPath?.let {
        getCategoryOrNull(it, 0)
    } ?: getGenderDimension(product?.section)
    ?: product?.sectionNameEN
    ?: product?.sectionName
    ?: "undefined"
    return getJoinUnderscoreProductCategory(categoryId, categoryName)
}

/**
 * StockManagerBO exposes no section-name fields here, so the name falls from the gender label
 * straight to "undefined".
 */
fun getCD108orCD109(stockManager: StockManagerBO?, categoryFullPath: String? = null): String {
    val categoryId = stockManager?.section ?: "undefined"
    val categoryName = categoryFullPath?.let {
        getCategoryOrNull(it, 0)
    } ?: getGenderDimension(stockManager?.section) ?: "undefined"

    return getJoinUnderscoreProductCategory(categoryId, categoryName)
}

/**
 * Unlike the ProductBO variant, empty section names are skipped here instead of being returned.
 */
fun getCD108orCD109(cartItem: CartItemBO?, categoryFullPath: String? = null): String {
    val categoryId = cartItem?.section ?: "undefined"
    val categoryName = categoryFullPath?.let {
        getCategoryOrNull(it, 0)
    } ?: getGenderDimension(cartItem?.section)
    ?: cartItem?.sectionNameEN?.takeIf { it.isNotEmpty() }
    ?: cartItem?.sectionName?.takeIf { it.isNotEmpty() }
    ?: "undefined"

    return getJoinUnderscoreProductCategory(categoryId, categoryName)
}

/**
 * Same chain as the stock-manager variant, read from the recent product's section.
 */
fun getCD108orCD109(recentProduct: RecentProductBO?, categoryFullPath: String? = null): String {
    val categoryId = recentProduct?.section ?: "undefined"
    val categoryName = categoryFullPath?.let {
        getCategoryOrNull(it, 0)
    } ?: getGenderDimension(recentProduct?.section) ?: "undefined"

    return getJoinUnderscoreProductCategory(categoryId, categoryName)
}

/**
 * Family-level dimension. The id prefers the detail's familyId, then family. The name prefers path
 * part 1, then subCategory exactly as given (even when empty), then the family names with empties
 * skipped.
 */
fun getCD110orCD111(
    product: ProductBO?,
    categoryFullPath: String? = null,
    subCategory: String? = null
): String {
    val categoryId = product?.productDetail?.familyInfoBO?.familyId?.toString()
        ?: product?.family
        ?: "undefined"
    val categoryName = categoryFullPath?.let {
        getCategoryOrNull(it, 1)
    } ?: subCategory
    ?: product?.productDetail?.familyInfoBO?.familyName?.takeIf { it.isNotEmpty() }
    ?: product?.familyNameEn?.takeIf { it.isNotEmpty() }
    ?: product?.familyName?.takeIf { it.isNotEmpty() }
    ?: "undefined"
    return getJoinUnderscoreProductCategory(categoryId, categoryName)
}

/**
 * Stock-manager variant: the name comes only from the path, subCategory or "undefined".
 */
fun getCD110orCD111(
    product: StockManagerBO?,
    categoryFullPath: String? = null,
    subCategory: String? = null
): String {
    val categoryId = product?.family ?: "undefined"
    val categoryName = categoryFullPath?.let {
        getCategoryOrNull(it, 1)
    } ?: subCategory
    ?: "undefined"
    return getJoinUnderscoreProductCategory(categoryId, categoryName)
}

/**
 * The recent-product variant adds familyName as the last non-empty fallback.
 */
fun getCD110orCD111(
    recentProduct: RecentProductBO?,
    categoryFullPath: String? = null,
    subCategory: String? = null
): String {
    val categoryId = recentProduct?.family ?: "undefined"
    val categoryName = categoryFullPath?.let {
        getCategoryOrNull(it, 1)
    } ?: subCategory
    ?: recentProduct?.familyName?.takeIf { it.isNotEmpty() }
    ?: "undefined"
    return getJoinUnderscoreProductCategory(categoryId, categoryName)
}

/**
 * The cart-item variant tries the English family name before the local one.
 */
fun getCD110orCD111(
    cartItem: CartItemBO?,
    categoryFullPath: String? = null,
    subCategory: String? = null
): String {
    val categoryId = cartItem?.family ?: "undefined"
    val categoryName = categoryFullPath?.let {
        getCategoryOrNull(it, 1)
    } ?: subCategory
    ?: cartItem?.familyNameEN?.takeIf { it.isNotEmpty() }
    ?: cartItem?.familyName?.takeIf { it.isNotEmpty() }
    ?: "undefined"
    return getJoinUnderscoreProductCategory(categoryId, categoryName)
}

/**
 * Sub-family mirror of getCD110orCD111, using path part 2 and the sub-family id and name fields.
 */
fun getCD112orCD113(
    product: ProductBO?,
    categoryFullPath: String? = null,
    subSubCategory: String? = null
): String {
    val categoryId = product?.productDetail?.subFamilyInfo?.subFamilyId?.toString()
        ?: product?.subFamily
        ?: "undefined"
    val categoryName = categoryFullPath?.let {
        getCategoryOrNull(it, 2)
    } ?: subSubCategory
    ?: product?.productDetail?.subFamilyInfo?.subFamilyName?.takeIf { it.isNotEmpty() }
    ?: product?.subFamilyNameEN?.takeIf { it.isNotEmpty() }
    ?: product?.subFamilyName?.takeIf { it.isNotEmpty() }
    ?: "undefined"
    return getJoinUnderscoreProductCategory(categoryId, categoryName)
}

/**
 * Stock-manager variant: the name comes only from the path, subSubCategory or "undefined".
 */
fun getCD112orCD113(
    product: StockManagerBO?,
    categoryFullPath: String? = null,
    subSubCategory: String? = null
): String {
    val categoryId = product?.subFamily ?: "undefined"
    val categoryName = categoryFullPath?.let {
        getCategoryOrNull(it, 2)
    } ?: subSubCategory
    ?: "undefined"
    return getJoinUnderscoreProductCategory(categoryId, categoryName)
}

/**
 * Same fallback order written as successive null checks: path part 2, subSubCategory, non-empty
 * subFamilyName, then "undefined". The id is read from the field subfamily.
 */
fun getCD112orCD113(
    product: RecentProductBO?,
    categoryFullPath: String? = null,
    subSubCategory: String? = null
): String {
    val categoryId = product?.subfamily ?: "undefined"
    var categoryName = categoryFullPath?.let {
        getCategoryOrNull(it, 2)
    }
    if (categoryName == null) {
        categoryName = subSubCategory
    }
    if (categoryName == null) {
        categoryName = product?.subFamilyName?.takeIf { it.isNotEmpty() }
    }
    if (categoryName == null) {
        categoryName = "undefined"
    }
    return getJoinUnderscoreProductCategory(categoryId, categoryName)
}

/**
 * The cart-item variant tries the English sub-family name before the local one.
 */
fun getCD112orCD113(
    product: CartItemBO?,
    categoryFullPath: String? = null,
    subSubCategory: String? = null
): String {
    val categoryId = product?.subFamily ?: "undefined"
    val categoryName = categoryFullPath?.let {
        getCategoryOrNull(it, 2)
    } ?: subSubCategory
    ?: product?.subFamilyNameEN?.takeIf { it.isNotEmpty() }
    ?: product?.subFamilyName?.takeIf { it.isNotEmpty() }
    ?: "undefined"
    return getJoinUnderscoreProductCategory(categoryId, categoryName)
}

/**
 * Joins id and name with an underscore and snake-cases the whole string; the !! relies on
 * toSnakeCase returning non-null for this non-null input.
 */
fun getJoinUnderscoreProductCategory(categoryId: String, categoryName: String): String {
    return "${categoryId}_$categoryName".toSnakeCase()!!
}

fun getGenderDimension(product: ProductBO?): String? {
    return getGenderDimension(product?.section)
}

fun getGenderDimension(recentProduct: RecentProductBO?): String? {
    return getGenderDimension(recentProduct?.section)
}

fun getGenderDimension(cartItem: CartItemBO?): String? {
    return getGenderDimension(cartItem?.section)
}

/**
 * Numeric ids and three literal names map to labels. "WOMEN" keeps the plural "women" and "woman"
 * passes through unchanged. Matching is case-sensitive, so "Women" gives null.
 */
fun getGenderDimension(section: String?): String? {
    return when (section) {
        WOMAN_ID -> "woman"
        WOMEN -> "women"
        MAN_ID -> "man"
        MEN -> "men"
        KIDS_ID -> "kids"
        BOYS_ID -> "boys"
        GIRLS_ID -> "girls"
        LIFESTYLE_ID -> "lifestyle"
        WOMAN -> "woman"
        else -> null
    }
}

/**
 * Returns "si_" plus the id, so 42 gives "si_42", or "no" when the id is null; it never actually
 * returns null.
 */
fun getCD168(fastSintStoreId: Long?): String? {
    return if (fastSintStoreId != null) "si_$fastSintStoreId" else "no"
}

/**
 * Produces exactly the same output as getCD168 for the same id.
 */
fun getCD169(fastSintStoreId: Long?): String? {
    return if (fastSintStoreId != null) "si_$fastSintStoreId" else "no"
}

/**
 * Each origin prefers the map screen over the empty list over the plain list, and null flags count
 * as false. SEARCHER and FAST_SINT reuse the store screens. STOCK has no empty variant, so isEmpty
 * is not read for it. Null or unlisted origins give NOT_SPECIFIED_BY_DEVELOPER.
 */
fun getShippingScreen(
    procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
    isEmpty: Boolean? = false,
    isScreenMap: Boolean? = false
): ShippingScreen {
    return when (procedenceAnalyticsLocateStoreDropPoint) {
        ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_STORE, ProcedenceAnalyticsLocateStoreDropPoint.SEARCHER -> {
            when {
                isScreenMap == true -> ShippingScreen.STORE_MAP
                isEmpty == true -> ShippingScreen.STORE_EMPTY_LIST
                else -> ShippingScreen.STORE_LIST
            }
        }

        ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_DROPPOINT -> {
            when {
                isScreenMap == true -> ShippingScreen.DROPPOINT_MAP
                isEmpty == true -> ShippingScreen.DROPPOINT_EMPTY_LIST
                else -> ShippingScreen.DROPPOINT_LIST
            }
        }
        ProcedenceAnalyticsLocateStoreDropPoint.FAST_SINT -> {
            when {
                isScreenMap == true -> ShippingScreen.STORE_MAP
                isEmpty == true -> ShippingScreen.STORE_EMPTY_LIST
                else -> ShippingScreen.STORE_LIST
            }
        }
        ProcedenceAnalyticsLocateStoreDropPoint.STOCK -> {
            when {
                isScreenMap == true -> ShippingScreen.STORE_MAP
                else -> ShippingScreen.STORE_LIST
            }
        }

        else -> ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER
    }
}

/**
 * Turns an origin and the screen from getShippingScreen into a page title. Screens not listed
 * under an origin return null, except for FAST_SINT, which answers "horarios" for every other
 * screen, including null.
 */
fun getPageTitleStoreDropPoint(
    procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
    shippingScreen: ShippingScreen?,
    partNumberMocaco: String?,
): String? {
    return when (procedenceAnalyticsLocateStoreDropPoint) {
        ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_STORE -> {
            when (shippingScreen) {
                ShippingScreen.STORE_MAP -> "$NEARBY_STORES/localizar/mapa"
                ShippingScreen.STORE_LIST -> "$NEARBY_STORES/localizar/lista"
                ShippingScreen.STORE_EMPTY_LIST -> "$NEARBY_STORES/localizar/buscador"
                else -> null
            }
        }
        ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_DROPPOINT -> {
            when (shippingScreen) {
                ShippingScreen.DROPPOINT_MAP -> "localizador_droppoint/localizar/mapa"
                ShippingScreen.DROPPOINT_LIST -> "localizador_droppoint/localizar/lista"
                ShippingScreen.DROPPOINT_EMPTY_LIST -> "localizador_droppoint/localizar/buscador"
                else -> null
            }
        }

        ProcedenceAnalyticsLocateStoreDropPoint.SEARCHER -> {
            when (shippingScreen) {
                ShippingScreen.STORE_MAP -> "mapa"
                ShippingScreen.STORE_LIST -> "lista"
                ShippingScreen.STORE_EMPTY_LIST -> "buscador"
                else -> null
            }
        }

        ProcedenceAnalyticsLocateStoreDropPoint.FAST_SINT -> {
            when (shippingScreen) {
                ShippingScreen.STORE_LIST -> "seleccionar_tienda"
                ShippingScreen.STORE_EMPTY_LIST -> "buscador"
                else -> "horarios"
            }
        }
        ProcedenceAnalyticsLocateStoreDropPoint.STOCK -> {
            when (shippingScreen) {
                // A null partNumberMocaco is interpolated as the text "null", so the title becomes
                // "null/consulta_stock/mapa".
                ShippingScreen.STORE_MAP -> "$partNumberMocaco/consulta_stock/mapa"
                ShippingScreen.STORE_LIST -> "$partNumberMocaco/consulta_stock/lista"
                else -> null
            }
        }

        else -> null
    }
}

/**
 * Only the first payment entry is reported; an empty list or any null link gives null.
 */
fun getPaymentData(checkoutRequestBO: CheckoutRequestBO?): PaymentDataBO? {
    return checkoutRequestBO?.paymentBundle?.paymentData?.getOrNull(0)
}

/**
 * A null code or key is rendered as the text "null": code "500" with key null gives
 * "cod_500-desc_null".
 */
fun getServerErrorLabel(code: String?, key: String?): String {
    return "cod_$code-desc_$key"
}

/**
 * Same format taken from a ServerError; a null error gives "cod_null-desc_null".
 */
fun getServerErrorLabel(serverError: ServerError?): String {
    return "cod_${serverError?.code}-desc_${serverError?.key}"
}
