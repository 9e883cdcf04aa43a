package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.PartNumberUtils
import es.braratra.elvatec.util.SizeUtils

/**
 * Bundle builders for analytics product events. Each base builder fills the shared keys and then
 * calls an open *ExceptionsBrands hook with the same Bundle, so a subclass can override or add
 * keys last and its values win over the shared ones.
 */
open class FirebaseClient(private val brandId: String) : Trackeable {
    /**
     * This is never assigned in this class, so currency reads null from here unless a subclass
     * sets it.
     */
    private var store: StoreBO? =  null

    private fun getBundleProductForCheckoutPurchase(cartItem: CartItemBO?, cartItemSize: Int?, isFastSint: Boolean?): Bundle {
        // The values for keys 108, 110 and 112 are computed once. They feed both item_category and
        // the dimension109, 111 and 113 keys, so those stay consistent with each other.
        val cd108 = AnalyticsUtils.getCD108orCD109(cartItem)
        val cd110 = AnalyticsUtils.getCD110orCD111(cartItem)
        val cd112 = AnalyticsUtils.getCD112orCD113(cartItem)
        val itemCategory = getEcommerceProductCategory(cd108, cd110, cd112)
        val productBundle = Bundle().apply {
            putSafeString(
                "item_id",
                PartNumberUtils.getMocaca(cartItem)
            )
            putSafeString(
                "item_name",
                getItemNameFromCartItemBO(cartItem)
            )
            // putString is used here, not putSafeString, so the key is written even when the
            // category is null.
            putString(
                "item_category",
                itemCategory
            )
            putSafeString(
                "item_brand",
                AnalyticsUtils.getPrefix(brandId)
            )
            putDouble(
                "price",
                cartItem?.formattedPrice?.toString()?.toDouble() ?: 0.0
            )
            putSafeString(
                "currency",
                store?.locale?.currencyCode
            )
            putLong(
                "quantity",
                cartItem?.quantity ?: 1
            )
            putSafeString(
                "key",
                cartItem?.id.toString()
            )
            putSafeString(
                "dimension96",
                cartItem?.colorId
            )
            putSafeString(
                "dimension97",
                PartNumberUtils.getSizeReference(cartItem?.reference)
            )
            putSafeString(
                "dimension107",
                getCD107(cartItem?.reference)
            )
            putString(
                "dimension109",
                cd108
            )
            putString(
                "dimension111",
                cd110
            )
            putString(
                "dimension113",
                cd112
            )
            getBundleProductForCheckoutPurchaseExceptionsBrands(
                this,
                cartItem,
                cartItemSize,
                isFastSint
            )
        }

        return productBundle
    }

    /**
     * This is an override point for subclasses. It runs inside the base apply block after the
     * shared keys are written. metric4 is put as a String here, while quantity is put as a Long.
     */
    open fun getBundleProductForCheckoutPurchaseExceptionsBrands(params: Bundle, cartItem: CartItemBO?, size: Int?, isFastSint: Boolean?) {
        val style = AnalyticsUtils.getStyleFromReference(cartItem?.reference)
        // metric4 is 1 only when the purchase has exactly one item. Any other size, including null
        // or zero, sends 0.
        val quantity = if (size == 1) 1 else 0
        params.apply {
            putSafeString(
                "dimension29",
                toConfirmationConstant(cartItem?.isCustomizableProduct)
            )
            // The four dimensions 114, 115, 116 and 118 are passed null explicitly. Whatever
            // putSafeString does with null applies to each of them, and subclasses can replace
            // them.
            putSafeString("dimension114", null)
            putSafeString("dimension115", null)
            putSafeString("dimension116", null)
            putSafeString("dimension118", null)
            putSafeString("dimension121", getCD121(cartItem))
            putSafeString("dimension123", getCD123(cartItem))
            putSafeString("dimension134", getCD134(cartItem))
            // This is a constant value sent for every product in these events.
            putSafeString("dimension144", "foto")
            putSafeString("dimension190", style)
            putSafeString("metric4", quantity.toString())
        }
    }

    private fun getCartItemImpressionBundle(cartItem: CartItemBO?, cartItemIndex: Int): Bundle {
        val cartItemPrice = cartItem?.formattedPrice ?: 0.0F
        val cartItemId = cartItem?.id.toString()
        val cd108 = AnalyticsUtils.getCD108orCD109(cartItem)
        val cd110 = AnalyticsUtils.getCD110orCD111(cartItem)
        val cd112 = AnalyticsUtils.getCD112orCD113(cartItem)
        val itemCategory = getEcommerceProductCategory(cd108, cd110, cd112)
        val impressionBundle = Bundle().apply {
            putSafeString(
                "item_id",
                PartNumberUtils.getMocaca(cartItem)
            )
            putSafeString(
                "item_name",
                getItemNameFromCartItemBO(cartItem)
            )
            putString(
                "item_category",
                itemCategory
            )
            putSafeString(
                "item_brand",
                AnalyticsUtils.getPrefix(brandId)
            )
            // A null price was already replaced by 0.0F above, so this line always has a value to
            // parse.
            putDouble("price", cartItemPrice.toString().toDouble())
            putSafeString("currency", store?.locale?.currencyCode)
            // The index is sent 1-based. A cartItemIndex of 0 becomes 1. The string round trip
            // through NumberUtils.asLong has 0 as its fallback, which would give 1.
            putLong("index", NumberUtils.asLong(cartItemIndex.toString(), 0L) + 1)
            putSafeString("key", cartItemId)
            putSafeString("dimension96", cartItem?.colorId)
            putSafeString(
                "dimension107",
                getCD107(cartItem?.reference)
            )
            putString(
                "dimension109",
                cd108
            )
            putString(
                "dimension111",
                cd110
            )
            putString(
                "dimension113",
                cd112
            )
            // The hook receives the index already shifted to 1-based, so metric5 matches the
            // "index" key above.
            getCartItemImpressionBundleExceptionsBrands(this, cartItem, cartItemIndex + 1)
        }
        return impressionBundle
    }

    /**
     * This is an override point for the cart impression bundle. index arrives 1-based.
     */
    open fun getCartItemImpressionBundleExceptionsBrands(params: Bundle, cartItem: CartItemBO?, index: Int) {
        val style = AnalyticsUtils.getStyleFromReference(cartItem?.reference)
        params.apply {
            putSafeString(
                "dimension29",
                toConfirmationConstant(cartItem?.isCustomizableProduct)
            )
            putSafeString("dimension114", null)
            putSafeString("dimension115", null)
            putSafeString("dimension116", null)
            putSafeString("dimension118", null)
            putSafeString("dimension121", getCD121(cartItem))
            putSafeString("dimension123", getCD123(cartItem))
            putSafeString("dimension144", "foto")
            putSafeString("dimension190", style)
            putSafeString("metric5", index.toString())
        }
    }

    private fun getBundleProductForRemoveToCartEcommerce(cartItemBO: CartItemBO?,
                                                         categoryFullPath: String? = null,
                                                         shopCart: ShopCartBO? = null,
                                                         searchQuery: String? = null,
                                                         newQuantity: Long? = null): Bundle {
        val cd108 = AnalyticsUtils.getCD108orCD109(cartItemBO, categoryFullPath)
        val cd110 = AnalyticsUtils.getCD110orCD111(cartItemBO, categoryFullPath)
        val cd112 = AnalyticsUtils.getCD112orCD113(cartItemBO, categoryFullPath)
        // The current quantity only counts when positive; otherwise the original one is used
        val quantity = newQuantity ?: cartItemBO?.quantity?.takeIf { it > 0L } ?: cartItemBO?.originalQuantity
        val itemCategory = getEcommerceProductCategory(cd108, cd110, cd112)
        val productBundle = Bundle().apply {
            putSafeString(
                "item_id",
                PartNumberUtils.getMocaca(cartItemBO)
            )
            putSafeString(
                "item_name",
                getItemNameFromCartItemBO(cartItemBO)
            )
            putString(
                "item_category",
                itemCategory
            )
            putSafeString("item_brand", AnalyticsUtils.getPrefix(brandId))
            putDouble(
                "price",
                cartItemBO?.formattedPrice?.toString()?.toDouble() ?: 0.0
            )
            putSafeString("currency", store?.locale?.currencyCode)
            putLong("quantity", quantity ?: 1L)
            putSafeString("key", cartItemBO?.id?.toString())
            putSafeString("dimension96", cartItemBO?.colorId)
            putSafeString(
                "dimension97",
                PartNumberUtils.getSizeReference(cartItemBO?.reference)
            )
            putSafeString(
                "dimension107",
                getCD107(cartItemBO?.reference)
            )
            putString(
                "dimension109",
                cd108
            )
            putString(
                "dimension111",
                cd110
            )
            putString(
                "dimension113",
                cd112
            )
            getBundleProductForRemoveToCartEcommerceExceptionsBrands(
                this,
                cartItemBO,
                categoryFullPath,
                shopCart,
                searchQuery
            )
        }

        return productBundle
    }

    /**
     * This is an override point for remove-from-cart. categoryFull and searchTerm are accepted but
     * not read here. metric4 comes from getCM4 with the cart rather than from a size check.
     */
    open fun getBundleProductForRemoveToCartEcommerceExceptionsBrands(params: Bundle,
                                                                      cartItemBO: CartItemBO?,
                                                                      categoryFull: String? = null,
                                                                      shopCart: ShopCartBO? = null,
                                                                      searchTerm: String? = null) {
        val style = AnalyticsUtils.getStyleFromReference(cartItemBO?.reference)
        params.apply {
            putSafeString(
                "dimension29",
                toConfirmationConstant(cartItemBO?.isCustomizableProduct)
            )
            putSafeString("dimension114", null)

            putSafeString("dimension115", null)
            putSafeString("dimension116", null)
            putSafeString("dimension118", null)
            putSafeString(
                "dimension121",
                getCD121(cartItemBO)
            )
            putSafeString(
                "dimension123",
                getCD123(cartItemBO)
            )
            putSafeString(
                "dimension134",
                getCD134(cartItemBO)
            )
            putSafeString("dimension144", "foto")
            putSafeString("dimension190", style)
            putSafeString("metric4", getCM4(shopCart, cartItemBO))
        }
    }

    protected fun getBundleProductForAddToCartEcommerce(cartItem: CartItemBO?,
                                                        categoryFull: String? = null,
                                                        shopCart: ShopCartBO? = null,
                                                        searchTerm: String? = null,
                                                        changedQuantity: Long? = null): Bundle {
        val cd108 = AnalyticsUtils.getCD108orCD109(cartItem, categoryFull)
        val cd110 = AnalyticsUtils.getCD110orCD111(cartItem, categoryFull)
        val cd112 = AnalyticsUtils.getCD112orCD113(cartItem, categoryFull)
        // An explicit changedQuantity takes precedence, then the item quantity, then 1. Unlike
        // remove-from-cart, a zero item quantity is kept.
        val quantity = changedQuantity ?: cartItem?.quantity ?: 1L
        val itemCategory = getEcommerceProductCategory(cd108, cd110, cd112)
        val productBundle = Bundle().apply {
            putSafeString("item_id", PartNumberUtils.getMocaca(cartItem))
            putSafeString("item_name", getItemNameFromCartItemBO(cartItem))
            putString("item_category", itemCategory)
            putSafeString("item_brand", AnalyticsUtils.getPrefix(brandId))
            putDouble(
                "price",
                cartItem?.formattedPrice?.toString()?.toDouble() ?: 0.0
            )
            putSafeString("currency", store?.locale?.currencyCode)
            putLong("quantity", quantity)
            putSafeString("key", cartItem?.id?.toString())
            putSafeString("dimension96", cartItem?.colorId)
            // Add-to-cart derives dimension97 from the item size through SizeUtils. The other
            // builders derive it from the reference through PartNumberUtils.
            putSafeString(
                "dimension97",
                SizeUtils.convertSizesToNumber(cartItem?.size)
            )
            putSafeString("dimension107", getCD107((cartItem?.reference)))
            putString("dimension109", cd108)
            putString("dimension111", cd110)
            putString("dimension113", cd112)
            getBundleProductForAddToCartEcommerceExceptionsBrands(
                this,
                cartItem,
                categoryFull,
                shopCart,
                searchTerm
            )
        }

        return productBundle
    }

    /**
     * This is an override point for add-to-cart. Unlike the remove hook, it passes categoryFull to
     * the CD121 and CD123 helpers.
     */
    open fun getBundleProductForAddToCartEcommerceExceptionsBrands(params: Bundle,
                                                                   cartItem: CartItemBO?,
                                                                   categoryFull: String? = null,
                                                                   shopCart: ShopCartBO? = null,
                                                                   searchTerm: String? = null) {
        val style = AnalyticsUtils.getStyleFromReference(cartItem?.reference)
        params.apply {
            putSafeString(
                "dimension29",
                toConfirmationConstant(cartItem?.isCustomizableProduct)
            )
            putSafeString("dimension114", null)

            putSafeString("dimension115", null)
            putSafeString("dimension116", null)
            putSafeString("dimension118", null)
            putSafeString(
                "dimension121",
                getCD121(cartItem, categoryFull)
            )
            putSafeString(
                "dimension123",
                getCD123(cartItem, categoryFull)
            )
            putSafeString(
                "dimension134",
                getCD134(cartItem)
            )
            putSafeString("dimension144", "foto")
            putSafeString("dimension190", style)
            putSafeString("metric4", getCM4(shopCart, cartItem))
        }
    }

    /**
     * Only an explicit true counts as checkout. Both null and false give "perfil_usuario".
     */
    private fun getAccessSection(isInCheckout: Boolean?): String {
        return if (isInCheckout == true) "checkout" else "perfil_usuario"
    }

    /**
     * Null and false are treated alike here too.
     */
    private fun getAccessCF(isInCheckout: Boolean?): String {
        return if (isInCheckout == true) "perfil_comprador" else "perfil_usuario"
    }

    /**
     * A null address counts as "particular".
     */
    protected fun getClientType(address: AddressBO?): String =
        if (address != null && address.isCompany) "empresa" else "particular"

    /**
     * A null user or a null walletUser both give "no".
     */
    private fun getUserQuickBuy(user: UserBO?): String =
        if (user?.walletUser == true) "si" else "no"

    /**
     * Any gender other than MALE or FEMALE, and null, gives null, so callers must handle an absent
     * value.
     */
    protected fun getUserGender(gender: Gender?): String? {
        return when(gender){
            Gender.MALE -> "hombre"
            Gender.FEMALE -> "mujer"
            else -> null
        }
    }
}
