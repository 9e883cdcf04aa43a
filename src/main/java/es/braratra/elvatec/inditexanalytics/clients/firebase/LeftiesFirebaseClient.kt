/*
 * Adapts a shared Firebase analytics client to one brand configuration by overriding hook methods
 * of FirebaseClient. Each ecommerce hook whose name ends in ExceptionsBrands first lets the
 * superclass fill the given Bundle, then deletes keys from that same Bundle in place. The order
 * matters, because removing keys before the super call would let the superclass write them back.
 * The item-name hooks prefer an English name and fall back to the superclass, the checkout-step
 * and click hooks return fixed event names, and the zero-result search hooks do nothing.
 */
package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.content.Context
import android.os.Bundle

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.ClientConfig
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

/**
 * Passes application, brandId, store, flavor and debug from ClientConfig to the superclass in that
 * order, and keeps no state of its own beyond what FirebaseClient holds.
 */
class LeftiesFirebaseClient(options: ClientConfig) : FirebaseClient(
    options.application,
    options.brandId,
    options.store,
    options.flavor,
    options.debug) {

    /**
     * A null gender skips the let block and gives the base title, so MALE yields
     * "pagina_inicio_man" and null yields "pagina_inicio". Although the return type is nullable,
     * every path returns a non-null string.
     */
    override fun getPageTitleHomeAccordingToGender(genderType: Gender?): String? {
        genderType?.let {
            return when (it) {
                Gender.MALE -> "pagina_inicio" + "_" + "man"
                Gender.FEMALE -> "pagina_inicio" + "_" + "woman"
                Gender.KID -> "pagina_inicio" + "_" + "kids"
                else -> "pagina_inicio"
            }
        }
        return "pagina_inicio"
    }

    override fun getBundleProductForAddToCartEcommerceExceptionsBrands(
        params: Bundle,
        cartItem: CartItemBO?,
        categoryFull: String?,
        shopCart: ShopCartBO?,
        searchTerm: String?,
    ) {
        // The superclass populates params first, so the removals below strip keys it has just
        // written.
        super.getBundleProductForAddToCartEcommerceExceptionsBrands(params, cartItem, categoryFull, shopCart, searchTerm)
        // Bundle.remove ignores keys that are absent, so this list is safe to run whatever the
        // superclass wrote. This add-to-cart set is the widest: it also drops dimension131, 132,
        // 145, 146, 172 and metric4, which the checkout, click and remove-from-cart hooks keep.
        params.remove("dimension107")
        params.remove("dimension114")
        params.remove("dimension115")
        params.remove("dimension116")
        params.remove("dimension118")
        params.remove("dimension121")
        params.remove("dimension123")
        params.remove("dimension131")
        params.remove("dimension132")
        params.remove("dimension134")
        params.remove("dimension144")
        params.remove("dimension145")
        params.remove("dimension146")
        params.remove("dimension172")
        params.remove("dimension190")
        params.remove("metric4")
        params.remove("metric5")
    }

    /**
     * The overload that takes a ProductBundleBO and SizeBO removes exactly the same keys as the
     * CartItemBO overload above, so a change to one list should be mirrored in the other.
     */
    override fun getBundleProductForAddToCartEcommerceExceptionsBrands(
        params: Bundle,
        product: ProductBundleBO?,
        categoryFull: String?,
        shopCart: ShopCartBO?,
        searchTerm: String?,
        sizeBO: SizeBO?,
    ) {
        super.getBundleProductForAddToCartEcommerceExceptionsBrands(params, product, categoryFull, shopCart, searchTerm, sizeBO)
        params.remove("dimension107")
        params.remove("dimension114")
        params.remove("dimension115")
        params.remove("dimension116")
        params.remove("dimension118")
        params.remove("dimension121")
        params.remove("dimension123")
        params.remove("dimension131")
        params.remove("dimension132")
        params.remove("dimension134")
        params.remove("dimension144")
        params.remove("dimension145")
        params.remove("dimension146")
        params.remove("dimension172")
        params.remove("dimension190")
        params.remove("metric4")
        params.remove("metric5")
    }

    override fun getBundleProductForCheckoutExceptionsBrands(
        params: Bundle,
        cartItem: CartItemBO?,
        isFirstItem: Boolean,
        isFastSint: Boolean?,
    ) {
        // The checkout step keeps dimension131, 132, 145, 146, 172 and metric4. It strips only the
        // eleven keys listed below.
        super.getBundleProductForCheckoutExceptionsBrands(params, cartItem, isFirstItem, isFastSint)
        params.remove("dimension107")
        params.remove("dimension114")
        params.remove("dimension115")
        params.remove("dimension116")
        params.remove("dimension118")
        params.remove("dimension121")
        params.remove("dimension123")
        params.remove("dimension134")
        params.remove("dimension144")
        params.remove("dimension190")
        params.remove("metric5")
    }

    /**
     * This overload and the ProductBundleBO overload below remove the same eleven keys as
     * checkout, so a product click sends the same field set whichever product type is passed.
     */
    override fun getBundleProductForEcommerceClickExceptionsBrands(
        params: Bundle,
        product: RecentProductBO?,
        categoryPath: String?,
        searchTerm: String?,
        position: Int,
    ) {
        super.getBundleProductForEcommerceClickExceptionsBrands(params, product, categoryPath, searchTerm, position)
        params.remove("dimension107")
        params.remove("dimension114")
        params.remove("dimension115")
        params.remove("dimension116")
        params.remove("dimension118")
        params.remove("dimension121")
        params.remove("dimension123")
        params.remove("dimension134")
        params.remove("dimension144")
        params.remove("dimension190")
        params.remove("metric5")
    }

    override fun getBundleProductForEcommerceClickExceptionsBrands(
        params: Bundle,
        product: ProductBundleBO?,
        categoryPath: String?,
        searchTerm: String?,
        position: Int
    ) {
        super.getBundleProductForEcommerceClickExceptionsBrands(params, product, categoryPath, searchTerm, position)
        params.remove("dimension107")
        params.remove("dimension114")
        params.remove("dimension115")
        params.remove("dimension116")
        params.remove("dimension118")
        params.remove("dimension121")
        params.remove("dimension123")
        params.remove("dimension134")
        params.remove("dimension144")
        params.remove("dimension190")
        params.remove("metric5")
    }

    override fun getBundleProductForCheckoutPurchaseExceptionsBrands(
        params: Bundle,
        cartItem: CartItemBO?,
        size: Int?,
        isFastSint: Boolean?,
    ) {
        // The purchase hook removes the checkout set plus metric4, which makes twelve keys.
        super.getBundleProductForCheckoutPurchaseExceptionsBrands(params, cartItem, size, isFastSint)
        params.remove("dimension107")
        params.remove("dimension114")
        params.remove("dimension115")
        params.remove("dimension116")
        params.remove("dimension118")
        params.remove("dimension121")
        params.remove("dimension123")
        params.remove("dimension134")
        params.remove("dimension144")
        params.remove("dimension190")
        params.remove("metric4")
        params.remove("metric5")
    }

    override fun getBundleProductForRemoveToCartEcommerceExceptionsBrands(
        params: Bundle,
        cartItemBO: CartItemBO?,
        categoryFull: String?,
        shopCart: ShopCartBO?,
        searchTerm: String?,
    ) {
        // Removing an item from the cart drops the smaller eleven-key set, not the add-to-cart
        // set, so a remove event keeps fields such as dimension131 that an add event loses.
        super.getBundleProductForRemoveToCartEcommerceExceptionsBrands(params, cartItemBO, categoryFull, shopCart, searchTerm)
        params.remove("dimension107")
        params.remove("dimension114")
        params.remove("dimension115")
        params.remove("dimension116")
        params.remove("dimension118")
        params.remove("dimension121")
        params.remove("dimension123")
        params.remove("dimension134")
        params.remove("dimension144")
        params.remove("dimension190")
        params.remove("metric5")
    }

    override fun getBundleProductForDetailEcommerceExceptionsBrands(params: Bundle, productBundle: ProductBundleBO?, searchTerm: String?, categoryFullPath: String?, gridPosition: Long) {
        // The product detail hook removes only metric5 and six dimensions. It leaves dimension114,
        // 115, 116 and 118 in place, unlike the list and cart hooks.
        super.getBundleProductForDetailEcommerceExceptionsBrands(params, productBundle, searchTerm, categoryFullPath, gridPosition)
        params.remove("metric5")
        params.remove("dimension107")
        params.remove("dimension121")
        params.remove("dimension123")
        params.remove("dimension134")
        params.remove("dimension144")
        params.remove("dimension190")
    }

    override fun getCartItemImpressionBundleExceptionsBrands(params: Bundle, cartItem: CartItemBO?, index: Int) {
        // The cart-item impression hook strips the same eleven keys as checkout, after the
        // superclass has filled the per-item values for the given index.
        super.getCartItemImpressionBundleExceptionsBrands(params, cartItem, index)
        params.remove("dimension107")
        params.remove("dimension114")
        params.remove("dimension115")
        params.remove("dimension116")
        params.remove("dimension118")
        params.remove("dimension121")
        params.remove("dimension123")
        params.remove("dimension134")
        params.remove("dimension144")
        params.remove("dimension190")
        params.remove("metric5")
    }

    override fun getProductImpressionBundleExceptionsBrands(params: Bundle, product: ProductBundleBO?, categoryFullPath: String?, position: Int) {
        // The product impression hook has overloads for ProductBundleBO and RecentProductBO, and
        // both remove the same eleven keys. Keep the two overloads aligned.
        super.getProductImpressionBundleExceptionsBrands(params, product, categoryFullPath, position)
        params.remove("dimension107")
        params.remove("dimension114")
        params.remove("dimension115")
        params.remove("dimension116")
        params.remove("dimension118")
        params.remove("dimension121")
        params.remove("dimension123")
        params.remove("dimension134")
        params.remove("dimension144")
        params.remove("dimension190")
        params.remove("metric5")
    }

    override fun getProductImpressionBundleExceptionsBrands(params: Bundle, product: RecentProductBO?, categoryFullPath: String?, position: Int) {
        super.getProductImpressionBundleExceptionsBrands(params, product, categoryFullPath, position)
        params.remove("dimension107")
        params.remove("dimension114")
        params.remove("dimension115")
        params.remove("dimension116")
        params.remove("dimension118")
        params.remove("dimension121")
        params.remove("dimension123")
        params.remove("dimension134")
        params.remove("dimension144")
        params.remove("dimension190")
        params.remove("metric5")
    }

    override fun addToItemCartExceptionsParams(params: Bundle, shopCart: ShopCartBO?, context: Context?, product: ProductBundleBO?, size: SizeBO?, store: StoreBO?, quantity: Int?,
                                               procedence: ProcedenceAnalyticList?, categoryFullPath: String?,
    ) {
        // This hook works on the category keys prefixed im_category rather than on dimension or
        // metric keys, removing the three category levels after the superclass adds them.
        super.addToItemCartExceptionsParams(params, shopCart, context, product, size, store, quantity, procedence, categoryFullPath)
        params.remove("im_category_main")
        params.remove("im_category_subcategory")
        params.remove("im_category_subsubcategory")
    }

    override fun getNameForItemNameExceptionsBrands(product: ProductBundleBO?) : String? {
        // Takes the first child bundle's nameEn whenever it is non-null, even if it is empty.
        // Otherwise it takes the product's own nameEn, and only if that is null does it ask the
        // superclass. For example, a product with no bundles and nameEn "Shirt" returns "Shirt".
        return if(product?.productBundles?.firstOrNull()?.nameEn != null){
            product?.productBundles?.first()?.nameEn
        }else product?.nameEn ?: super.getNameForItemNameExceptionsBrands(product)
    }

    override fun getItemNameFromCartItemBO(cartItemBO: CartItemBO?) : String? {
        // Unlike the bundle lookup above, an empty nameEN is treated like null here, so "" falls
        // through to the superclass result.
        cartItemBO?.nameEN?.let {
            if(it.isNotEmpty()) return it
        }
        return super.getItemNameFromCartItemBO(cartItemBO)
    }

    override fun getItemNameFromRecentProductBO(product: RecentProductBO?) : String? {
        // Applies the same rule to recent products. A non-empty nameEn wins, while a null or empty
        // value defers to the superclass.
        product?.nameEn?.let {
            if(it.isNotEmpty()) return it
        }
        return super.getItemNameFromRecentProductBO(product)
    }

    /**
     * The empty body replaces whatever the superclass does, so this client reports nothing when a
     * search returns no results.
     */
    override fun onProductSearchZeroResultsFound(searchTerm: String?) {
        // No-op
    }
    /**
     * Clicking a most-searched product after an empty search is also not reported by this
     * override.
     */
    override fun onMostSearchedProductClickedAfterZeroResultSearch(searchTerm: String?, product: ProductBundleBO?) {
        // No-op
    }

    /**
     * This override likewise reports nothing for a most-searched bundle clicked after an empty
     * search.
     */
    override fun onMostSearchedBundleClickedAfterZeroResultSearch(searchTerm: String?, productBundle: ProductBundleBO?) {
        // No-op
    }

    /**
     * The cart, shipping and payment checkout steps all return "begin_checkout", so the three
     * steps cannot be told apart by event name alone.
     */
    override fun getCheckoutStepToCartEvent(): String {
        return "begin_checkout"
    }

    override fun getCheckoutStepToShippingEvent(): String {
        return "begin_checkout"
    }

    /**
     * Returns the same name as the cart and shipping steps, which keeps every checkout step on one
     * event.
     */
    override fun getCheckoutStepToPaymentEvent(): String {
        return "begin_checkout"
    }

    /**
     * Product clicks are logged under "select_content" instead of the superclass's event name.
     */
    override fun getProductClickedEvent(): String {
        return "select_content"
    }

}
