package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import com.example.inditexextensions.view.utils.logLongMessage
import com.google.firebase.analytics.FirebaseAnalytics
import es.braratra.elvatec.data.bo.BookingBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookingConfirmation
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.inditexextensions.view.addNewLine
import es.braratra.elvatec.inditexextensions.view.toSnakeCase
import es.braratra.elvatec.util.PartNumberUtils

open class FirebaseClient(
    private val brandId: String,
    private val isDebug: Boolean,
    private val firebaseAnalytics: FirebaseAnalytics
) : Trackeable {


    /* Fields */

    private var store: StoreBO? = null


    /* Implementation */

    override fun onProductQuantityChanged(
        cartItem: CartItemBO?,
        changedQuantity: Long?,
        shopCart: ShopCartBO?,
        isFromSummary: Boolean?,
        checkoutStep: ProcedenceAnalyticsCheckoutStep?
    ) {

        // The null check does not stop execution; every value below is still read with safe calls
        // and defaults.
        nullParamsCheck(
            "onProductQuantityChanged",
            mapOf(
                "cartItem" to cartItem,
                "changedQuantity" to changedQuantity,
                "shopCart" to shopCart,
                "isFromSummary" to isFromSummary
            )
        )

        // A null changedQuantity sends nothing, since add and remove cannot be told apart without
        // it.
        if (changedQuantity != null) {
            // A positive changedQuantity is an add, a negative one a removal sent with its
            // absolute value (e.g. -2 reports quantity 2), and zero yields an all-null triple so
            // no event is sent.
            val (eventName, action, products) = if (changedQuantity > 0) {
                val product = getBundleProductForAddToCartEcommerce(cartItem, shopCart = shopCart, quantity = changedQuantity)
                Triple("add_to_cart", "incrementar", listOf(product))
            } else if (changedQuantity < 0) {
                val product = getBundleProductForRemoveToCartEcommerce(cartItem, shopCart = shopCart, quantity = changedQuantity * -1)
                Triple("remove_from_cart","decrementar" , listOf(product))
            } else {
                Triple(null, null, null)
            }

            // A null isFromSummary is treated as false, i.e. the cart rather than the summary.
            val (pageTitle, pageType, category) = getConstantsFromSummaryOrCart(isFromSummary == true, checkoutStep)

            // Only the zero-quantity branch leaves action and products null, so this check is what
            // suppresses tracking when the quantity did not change.
            if (action != null && products != null) {

                val params = Bundle().apply {
                    putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
                    // A missing cart reports zero items instead of omitting the key.
                    putInt("im_cart_items_number", shopCart?.cartItemCount ?: 0)
                    putInt("im_cart_items_number_no_stock", getProductsInCartWithoutStock(shopCart))
                    // Brand-specific extras are added before the ecommerce block, so a key written
                    // by both ends up with the ecommerce value.
                    onProductQuantityChangedParamsExceptionsBrands(this, shopCart?.items)
                    // eventName is compared rather than action because it is the value also passed
                    // on as the ecommerce event.
                    if ("add_to_cart" == eventName) {
                        addEcommerceToAddToCart(this, products, null, ProcedenceAnalyticList.CART.listName, true)
                    } else {
                        addEcommerceToRemoveFromCart(this, products)
                    }
                }

                val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "checkout", pageType)
                // This runs after the bundle is built so brand-specific removal params can
                // override or extend the ones set above.
                onProductRemovedFromCartParamsExceptionsBrands(params, shopCart, cartItem, shopCart?.items)

                onGenericAnalyticsEvent(
                    cf = "checkout",
                    category = category,
                    section = "checkout",
                    type = pageType,
                    pageName = screenName,
                    action =  action,
                    label = cartItem?.reference,
                    params = params,
                    "onProductQuantityChanged",
                    ecommerceEvent = eventName
                )
            }

        }

    }

    /**
     * Page type, category and title go through brand-exception helpers, so the same click can map
     * to different pages per brand.
     */
    override fun onCartItemEditClicked(isSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
        nullParamsCheck("onCartItemEditClicked", mapOf("isSummary" to isSummary, "checkoutStep" to checkoutStep))

        val pageType = getPageTypeOnCartExceptionBrands(isSummary, checkoutStep)
        val category = getCategoryOnCartExceptionBrands(isSummary, checkoutStep)
        val pageTitle = getPageTitleOnCartExceptionBrands(isSummary)
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "checkout", pageType)

        onGenericAnalyticsEvent(
            cf = "checkout",
            category = category,
            section = "checkout",
            type = pageType,
            pageName = screenName,
            action = "modificar_cesta",
            methodName = """onCartItemEditClicked"""
        )
    }

    override fun onSearchPhysicalStoreZeroResults() {
        val section = "checkout"
        val category = "envio"
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "localizador_tiendas/localizar/buscador", section, category)
        onGenericAnalyticsScreenShow(section, category, pageTitle, methodName = """onSearchPhysicalStoreZeroResults""")
    }

    /**
     * Each bundle child becomes one clicked product; a bundle without children sends an empty
     * product list rather than skipping the event.
     */
    private fun trackBundleClicked(
        product: ProductBundleBO?,
        categoryPath: String?,
        procedence: ProcedenceAnalyticList?,
    ) {

        val section = "catalogo"

        nullParamsCheck(
            "trackBundleClicked",
            mapOf("product" to product, "categoryPath" to categoryPath, "procedence" to procedence)
        )

        val products = product?.productBundles?.map {
            getBundleProductForEcommerceClick(it, categoryPath, null)
        } ?: emptyList()

        val paramsToGA: Bundle = Bundle()
        // The bundle reference goes in its own key because the product entries describe the
        // children, not the bundle itself.
        paramsToGA.putSafeString("im_bundle_reference", product?.reference)
        addEcommerceProductClickedParams(paramsToGA, products, categoryPath, procedence?.listName)

        onGenericAnalyticsEvent(
                cf = "catalogo",
                category = "parrilla",
                section = "catalogo",
                type = "parrilla",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryPath, section, "parrilla"),
                action = "ver_bundle",
                label = product?.reference,
                params = paramsToGA,
                "trackBundleClicked",
                ecommerceEvent = getProductClickedEvent()
        )
    }


    /**
     * Firebase receives the event first; the debug dump runs afterwards and does not affect what
     * is sent.
     */
    private fun sendEvent(event: Bundle, eventType: String, method: String) {
        firebaseAnalytics.logEvent(eventType, event)
        logEvent(event,eventType, method)
    }

    private fun trackMostSearchedElementClicked(params: Bundle, action: String, category: String?, label: String?){
        val CF = "catalogo"
        val section = "catalogo"
        val type = "buscador"

        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, category, CF, type)

        onGenericAnalyticsEvent(
                cf = CF,
                category = type,
                section = section,
                type = type,
                pageName = pageTitle,
                action = action,
                label = label,
                params = params,
                methodName = "trackMostSearchedElementClicked",
                ecommerceEvent = getProductClickedEvent()
        )
    }

    /**
     * Only debug builds log, one line per bundle key, via logLongMessage so long dumps are not cut
     * short.
     */
    private fun logEvent(event: Bundle, eventType: String, method: String) {
        if (isDebug) {
            val title = "EVENTO: $method - TIPO: ${getEventTypeForDisplay(eventType)} ($eventType)"
            val str =
                    StringBuilder().apply {
                        this.append(title).addNewLine()
                        event.keySet().forEach { key ->
                            this.append("\u25a0 $key -> ${event[key]}").addNewLine()
                        }
                    }
            logLongMessage("Indilytics - Firebase", str.toString())
        }
    }

    /**
     * Maps internal event types to short labels for the debug log; any other type is assumed to be
     * ecommerce.
     */
    private fun getEventTypeForDisplay(eventType: String): String =
            when (eventType) {
                "im_analytics_event" -> "evento"
                "im_screen_view" -> "pantalla"
                else -> "eCommerce"
            }

    /**
     * Same as trackBundleClicked except the category path is snake-cased for the page name and the
     * category marks the shop-by-product grid.
     */
    private fun trackBundleClickedOnShopByProduct(
        product: ProductBundleBO?,
        categoryPath: String?,
        procedence: ProcedenceAnalyticList?,
    ) {

        val section = "catalogo"

        nullParamsCheck(
            "trackBundleClickedOnShopByProduct",
            mapOf("product" to product, "categoryPath" to categoryPath, "procedence" to procedence)
        )

        val products = product?.productBundles?.map {
            getBundleProductForEcommerceClick(
               it,
                categoryPath,
                null
            )
        } ?: emptyList()

        val paramsToGA: Bundle = Bundle()
        paramsToGA.putSafeString("im_bundle_reference", product?.reference)
        addEcommerceProductClickedParams(paramsToGA, products, categoryPath, procedence?.listName)

        onGenericAnalyticsEvent(
                cf = "catalogo",
                category = "parrilla_shop_by_product",
                section = "catalogo",
                type = "parrilla",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryPath?.toSnakeCase(), section, "parrilla"),
                action = "ver_bundle",
                label = product?.reference,
                params = paramsToGA,
                methodName = "trackBundleClickedOnShopByProduct",
                ecommerceEvent = getProductClickedEvent()
        )
    }

    /**
     * category is not used here; the page name is built only from the selected size reference.
     */
    override fun onBookingFormServerError(
            stockManager: StockManagerBO?,
            category: CategoryBO?,
            serverError: ServerError?
    ) {
        // Size selected reference is sent as part of pageName
        val ref: String = String.format("%s%s", PartNumberUtils.getReference(stockManager?.sizeSelected), "/reserva")
        val catalogType = "catalogo"

        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, ref, catalogType, "reserva_en_tienda")

        // The server error becomes the event label, so each error type can be told apart in
        // reports.
        onGenericAnalyticsEvent("reserva_en_tienda", "reserva_en_tienda", catalogType, "reserva_en_tienda", pageName, "error_servidor_reserva", AnalyticsUtils.getServerErrorLabel(serverError), methodName = """onBookingFormServerError""")
    }

    override fun onBookingFormConfirmBooking(stockManager: StockManagerBO?, category: CategoryBO?) {
        // Size selected reference is sent as part of pageName
        val ref: String = String.format("%s%s",PartNumberUtils.getReference(stockManager?.sizeSelected), "/reserva")
        val catalogType = "catalogo"

        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, ref, catalogType, "reserva_en_tienda")

        // Page CF: reserva_en_tienda, Page Category: reserva_en_tienda, Section: catalogo, Type: reserva_en_tienda
        // Action: reserva_ok Label: id_reserva
        val params = Bundle().apply {
            putString("im_product_reference",PartNumberUtils.getMocaca(stockManager?.reference)
            )
        }
        // bamId is turned into text with toString, so a missing stock manager or id sends the text
        // "null" as the label.
        onGenericAnalyticsEvent("reserva_en_tienda", "reserva_en_tienda", catalogType, "reserva_en_tienda", pageName, "reserva_ok", stockManager?.bamId.toString(), params, """onBookingFormConfirmBooking""")
    }

    /**
     * The page name ends in "/reserva", e.g. a size reference R becomes "R/reserva".
     */
    override fun onScreenBookingFormShown(stockManager: StockManagerBO?, category: CategoryBO?) {
        nullParamsCheck(
            "onScreenBookingFormShown",
            mapOf("stockManager" to stockManager, "category" to category)
        )

        // Size selected reference is sent as part of pageName
        val ref: String = String.format("%s%s",PartNumberUtils.getReference(stockManager?.sizeSelected), "/reserva")
        val catalogType = "catalogo"

        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, ref, catalogType, "reserva_en_tienda")
        val params = Bundle().apply {
            putString("im_category_season", stockManager?.season)
            putString("im_product_reference",PartNumberUtils.getMocaca(stockManager?.reference)
            )
            putString("im_product_color", stockManager?.color)
            putString("im_product_status", AnalyticsUtils.getProductState(stockManager?.isOnSpecial))
            putString("im_product_gender", AnalyticsUtils.getGenderDimension(stockManager?.section))
            // Missing stock data counts as in stock, and a missing online-only flag as not
            // online-only.
            putString("im_product_stock", toConfirmationConstant(stockManager?.hasStock ?: true))
            putString("im_product_online_only", toConfirmationConstant(stockManager?.isOnlyOnline ?: false))
            putString("im_product_type", PartNumberUtils.getTypeReference(stockManager?.reference))
            putString("im_product_section", stockManager?.section)
            putString("im_product_family", stockManager?.family)
            putString("im_product_subfamily", stockManager?.subFamily)
        }
        // Category params are added after the product fields, so a clashing key takes the category
        // value.
        params.putCategories(category)
        onGenericAnalyticsScreenShow("catalogo", "reserva_en_tienda", pageName, params, """onScreenBookingFormShown""")
    }

    override fun onScreenBookingConfirmationShown(
            procedence: ProcedenceAnalyticsBookingConfirmation?,
            stockManager: StockManagerBO?,
            category: CategoryBO?
    ) {


        // Nothing is sent when the caller gives no real origin, because section and page type come
        // from it.
        if (procedence != null && ProcedenceAnalyticsBookingConfirmation.NOT_SPECIFIED_BY_DEVELOPER != procedence) {
            // Size selected reference is sent as part of pageName
            val ref: String = String.format("%s%s",PartNumberUtils.getReference(stockManager?.sizeSelected), "/confirmacion")

            val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, ref, procedence.section, procedence.pageType)

            val params = Bundle().apply {
                putString("im_category_season", stockManager?.season)
                putString("im_product_reference",PartNumberUtils.getMocaca(stockManager?.reference)
                )
                putString("im_product_color", stockManager?.color)
                putString("im_product_status",  AnalyticsUtils.getProductState(stockManager?.isOnSpecial))
                putString("im_product_gender",  AnalyticsUtils.getGenderDimension(stockManager?.section))
                putString("im_product_stock", toConfirmationConstant(stockManager?.hasStock ?: true))
                putString( "im_product_online_only", toConfirmationConstant(stockManager?.isOnlyOnline ?: false))
                putString("im_product_type", PartNumberUtils.getTypeReference(stockManager?.reference))
                putString("im_product_section", stockManager?.section)
                putString("im_product_family", stockManager?.family)
                putString("im_product_subfamily", stockManager?.subFamily)
            }
            params.putCategories(category)

            onGenericAnalyticsScreenShow(procedence.section, procedence.pageType, pageName, params, """onScreenBookingConfirmationShown""")
        }
    }

    /**
     * The same origin rule applies: an unspecified origin sends no screen view.
     */
    override fun onScreenBookingDetailsShown(procedence: ProcedenceAnalyticsBookingConfirmation?) {

        if (procedence != null && ProcedenceAnalyticsBookingConfirmation.NOT_SPECIFIED_BY_DEVELOPER != procedence) {
            val ref =  "detalle_reserva"
            val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, ref, procedence.section, procedence.pageType)

            onGenericAnalyticsScreenShow(procedence.section, procedence.pageType, pageName, methodName = """onScreenBookingDetailsShown""")
        }
    }

    override fun onBookingDetailsCancelClicked(booking: BookingBO?) {

        val ref: String = "detalle_reserva"

        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, ref, "catalogo", "reserva_en_tienda")

        // Only the first booked item is reported; an empty or missing list leaves the reference
        // and store id unset.
        val bookingStoreItem = booking?.bookingStoreItems?.getOrNull(0)

        val params = Bundle().apply {
            putString("im_product_reference",PartNumberUtils.getMocaca(bookingStoreItem?.catentry)
            )
            // bamStoreId is stringified, so a missing item reports "null" instead of leaving the
            // key out.
            putString("im_physical_store_id", bookingStoreItem?.bamStoreId.toString())
        }

        // The profile CF and section are used because cancelling happens from the user's booking
        // details, not the catalogue.
        onGenericAnalyticsEvent(cf = "perfil_comprador", category = "reserva_en_tienda", section = "perfil_usuario", type = "reserva_en_tienda", pageName = pageName, action = "cancelar_reserva_tienda", label = bookingStoreItem?.bamStoreId.toString(), params = params, methodName = """onBookingDetailsCancelClicked""")
    }


}
