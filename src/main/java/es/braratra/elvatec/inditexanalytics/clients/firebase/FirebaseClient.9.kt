package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants.PageTitleConstants
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.CartType
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceExceptionType
import es.braratra.elvatec.inditexanalytics.exceptions.MissingProcedenceAnalyticsGiftValueException
import es.braratra.elvatec.inditexanalytics.exceptions.MissingProcedenceAnalyticsValueException
import es.braratra.elvatec.util.PartNumberUtils

open class FirebaseClient(private val brandId: String) : Trackeable {

    // Parameters
    private var storeBo: StoreBO? = null

    private fun onChatOpenedFromCart() {
        // Chat from the cart is always reported with the product-list page title, whether or not
        // the cart has items.
        val pageTitle:String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, "lista_de_productos", "checkout", "cesta")

        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta", pageTitle, "abrir_chat", methodName = "onChatOpenedFromCart")
    }

    // Cart ----------------------------------------------------------------------------------------
    override fun onRecentProductClicked(
        recentProduct: RecentProductBO,
        currencyCode: String?,
        gender: Gender?,
        procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?,
        product: ProductBundleBO?,
        searchTerm: String?,
        category: CategoryBO?,
        shopCart: ShopCartBO?) {

        // Passes the optional inputs to nullParamsCheck by name; the event is still built
        // afterwards even when some are null.
        nullParamsCheck(
            "onRecentProductClicked",
            mapOf(
                "procedenceAnalyticsRecentProduct" to procedenceAnalyticsRecentProduct,
                "searchTerm" to searchTerm,
                "category" to category
            )
        )

        val categoryFullPath: String? = getCategoryFullPath(category?.productCategoryFullPath)

        val productBundle: Bundle? = getBundleProductForEcommerceClick(recentProduct, categoryFullPath, searchTerm)
        val productBundles: List<Bundle?> = listOf(productBundle)

        val pageTitle: String? = getPageTitleRecentProduct(procedenceAnalyticsRecentProduct, product, searchTerm)
        val listName: String? = getListNameForRecentProduct(procedenceAnalyticsRecentProduct)

        // Null procedence falls back to empty section and type so getScreenName always gets
        // non-null strings.
        val pageTitleFinal: String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, pageTitle, procedenceAnalyticsRecentProduct?.section?:"", procedenceAnalyticsRecentProduct?.type?:"")

        val bundleCustomDimensions = Bundle()
        val imProductReference: String? = PartNumberUtils.getMocaca(recentProduct.productDetailReference)
        // putSafeString is used for values that may be null here, unlike the cart variant below,
        // which writes them with putString.
        bundleCustomDimensions.putSafeString("im_product_reference", imProductReference)
        bundleCustomDimensions.putString(
            "im_product_status",
            AnalyticsUtils.getProductState(recentProduct.isOnSpecial)
        )
        val imProductType: String? = PartNumberUtils.getTypeReference(recentProduct.productDetailReference)
        bundleCustomDimensions.putSafeString("im_product_type", imProductType)

        bundleCustomDimensions.putString("im_photo_link_type", "foto")
        bundleCustomDimensions.putSafeString("im_photo_type", recentProduct.photoType)
        bundleCustomDimensions.putString(
            "im_category_cross_type",
            "vistos_recientemente"
        )

        addEcommerceProductClickedParams(bundleCustomDimensions, productBundles, categoryFullPath, listName)

        val event: String? = getProductClickedEvent()
        onGenericAnalyticsEvent(procedenceAnalyticsRecentProduct?.cf, procedenceAnalyticsRecentProduct?.category, procedenceAnalyticsRecentProduct?.section, procedenceAnalyticsRecentProduct?.type, pageTitleFinal, "ver_producto_cross", null, bundleCustomDimensions, "onRecentProductClicked", event)
    }

    override fun onCartRecentProductClicked(recentProduct: RecentProductBO?, cartType: CartType?) {
        // A null product ends the call silently, so no event is sent; other parameters may still
        // be null.
        if (recentProduct == null) return
        val pageTitle: String? = getPageTitleCart(cartType)
        val pageTitleFinal: String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, pageTitle, "checkout", "cesta")

        val productBundle: Bundle? = getBundleProductForEcommerceClick(recentProduct)
        val productBundles: List<Bundle?> = listOf(productBundle)

        val bundleCustomDimensions = Bundle()
        bundleCustomDimensions.putString(
            "im_product_reference",
            PartNumberUtils.getMocaca(recentProduct.productDetailReference)
        )
        bundleCustomDimensions.putString(
            "im_product_status",
            AnalyticsUtils.getProductState(recentProduct.isOnSpecial)
        )
        bundleCustomDimensions.putString(
            "im_product_type",
            PartNumberUtils.getTypeReference(recentProduct.productDetailReference)
        )

        bundleCustomDimensions.putString("im_photo_link_type", "foto")
        bundleCustomDimensions.putString(
            "im_photo_type",
            recentProduct.photoType ?: "undefined"
        )
        bundleCustomDimensions.putString("im_category_cross_type", "cesta")

        // Cart clicks have no category path and use a fixed list name instead of one derived from
        // a procedence.
        addEcommerceProductClickedParams(bundleCustomDimensions, productBundles, null, "vistos_recientemente_cesta")

        val event: String? = getProductClickedEvent()
        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta", pageTitleFinal, "ver_producto_cross", PartNumberUtils.getMocacoca(recentProduct), bundleCustomDimensions, "onCartRecentProductClicked", event)
    }

    override fun onCartShowHelpClicked() {
        val pageTitle:String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, "lista_de_productos", "checkout", "cesta")

        onGenericAnalyticsEvent("ayuda", "cesta", "checkout", "cesta", pageTitle, "abrir_chat", methodName = "onCartShowHelpClicked")
    }

    override fun onCartShowGiftOptionClicked() {
        val pageTitle:String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, "lista_de_productos", "checkout", "cesta")

        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta", pageTitle, "ver_opciones_regalo", methodName = "onCartShowGiftOptionClicked")
    }

    override fun onCartServerError(code: String?, description: String?) {
        // Null parts become empty, so code "500" with no description gives "cod_500-desc_".
        val label: String = "cod_" + (code?:"") + "-desc_" + (description?:"")

        val pageTitle:String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, "lista_de_productos", "checkout", "cesta")

        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta", pageTitle, "error_servidor", label, methodName = "onCartServerError")
    }

    override fun onCartModifyClicked() {
        val pageTitle:String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, "lista_de_productos", "checkout", "cesta")

        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta", pageTitle, "modificar_cesta", methodName = "onCartModifyClicked")
    }

    /**
     * @param hasItems Checks if the cart is empty or not
     */
    override fun onCartLoginClicked(hasItems: Boolean?) {
        nullParamsCheck(
            "onCartLoginClicked",
            mapOf("hasItems" to hasItems)
        )

        // Null hasItems is treated like false and reports the empty-cart page title.
        val pageTitle: String = if (hasItems == true) "lista_de_productos" else "vacia"

        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta", PageTitleConstants.getScreenName(this.storeBo, this.brandId, pageTitle, "checkout", "cesta"), "iniciar_sesion", methodName = "onCartLoginClicked")
    }

    /**
     * @param shouldIncludeGiftTicket indicates if the gift includes a gift ticket
     * @param shouldIncludeMessage indicates if the gift includes a message
     */
    override fun onAddGiftClicked(shouldIncludeGiftTicket: Boolean?, shouldIncludeMessage: Boolean?, procedenceAnalytics: ProcedenceAnalyticsGift?) {
        nullParamsCheck(
            "onAddGiftClicked",
            mapOf(
                "shouldIncludeGiftTicket" to shouldIncludeGiftTicket,
                "shouldIncludeMessage" to shouldIncludeMessage,
                "procedenceAnalytics" to procedenceAnalytics
            )
        )

        // Check if mandatory procedenceAnalytics was not set
        if (ProcedenceAnalyticsGift.NOT_SPECIFIED_BY_DEVELOPER == procedenceAnalytics) {
            // Throws rather than logs, so a caller that leaves the gift procedence at the unset
            // value fails at run time instead of sending an untagged event.
            throw MissingProcedenceAnalyticsGiftValueException("No valid value has been provided for param ProcedenceAnalyticsGift")
        }

        var label: String? = null
        var category: String? = null
        // SUMMARY is the only procedence that yields the "datos_pedido" page title and the ticket
        // action by default.
        val isFrom_DATOS_PEDIDO: Boolean = (procedenceAnalytics == ProcedenceAnalyticsGift.SUMMARY)

        val pageTitle: String = if (isFrom_DATOS_PEDIDO) "datos_pedido" else "regalo"
        var action: String = if (isFrom_DATOS_PEDIDO) "anadir_ticket_regalo" else "anadir_mensaje"
        var bundlePurshaseParams: Bundle? = null

        // The message label is only set when coming from SUMMARY; from other procedences the label
        // stays null.
        if (isFrom_DATOS_PEDIDO) {
            label = if (shouldIncludeMessage == true) "con_mensaje" else "sin_mensaje"
        }

        // A gift ticket overrides the action from the message branch and adds the gift ticket
        // dimension; without a ticket no purchase bundle is sent.
        if(shouldIncludeGiftTicket == true) {
            action = "anadir_ticket_regalo"
            bundlePurshaseParams = Bundle()
            bundlePurshaseParams.putString("im_payment_gift_ticket", "si")
        }

        category = procedenceAnalytics?.pageType

        // The page type falls back to "cesta" for the type and screen name, but the category keeps
        // a null page type as is.
        onGenericAnalyticsEvent("checkout", category, "checkout", procedenceAnalytics?.pageType?:"cesta", PageTitleConstants.getScreenName(this.storeBo, this.brandId, pageTitle, "checkout", procedenceAnalytics?.pageType?:"cesta"), action, label, bundlePurshaseParams, "onAddGiftClicked")
    }

    override fun onScreenBuyLaterShown(buyLaterList: List<CartItemBO?>?) {
        val pageTitle: String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, "productos_guardados", "checkout", "cesta")

        // A null list counts as zero items, so the impression list is empty and the screen event
        // is still sent.
        val n: Int = if (buyLaterList != null) buyLaterList.size else 0
        // Only the first four items are reported as impressions
        val productBundles = (0 until minOf(n, 4)).map { index ->
            getCartItemImpressionBundle(buyLaterList?.getOrNull(index), index)
        }

        val bundle = Bundle()
        addEcommerceFirstImpressionsParams(bundle, productBundles, null, ProcedenceAnalyticList.CART_BUY_LATER.listName)
        onGenericAnalyticsScreenShow("checkout", "cesta", pageTitle, bundle, "onScreenBuyLaterShown", "view_item_list")
    }

    override fun onScreenGiftOptionsShown() {
        // No extra bundle and no ecommerce event name are sent for this screen.
        onGenericAnalyticsScreenShow("checkout", "cesta", PageTitleConstants.getScreenName(this.storeBo, this.brandId, "regalo", "checkout", "cesta"), null, "onScreenGiftOptionsShown", null)
    }

    override fun onBuyLaterAddItemToCart(
        cartItem: CartItemBO?,
        procedence: ProcedenceAnalyticList?
    ) {
        // Only cartItem is checked; the bundles below still read it through safe calls, so a null
        // item yields null dimensions.
        nullParamsCheck("onBuyLaterAddItemToCart", mapOf("cartItem" to cartItem));

        val bundle: Bundle = getBundleProductForAddToCartEcommerce(cartItem)

        val screenName: String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, "productos_guardados", "checkout", "cesta")

        val bundleCustomDimensions: Bundle = Bundle()
        bundleCustomDimensions.putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
        bundleCustomDimensions.putString("im_product_color", cartItem?.colorId);
        bundleCustomDimensions.putString(
            "im_product_size",
            PartNumberUtils.getSizeReference(cartItem?.reference)
        );
        bundleCustomDimensions.putString(
            "im_product_status",
            AnalyticsUtils.getProductState(cartItem?.isOnSpecial)
        );
        bundleCustomDimensions.putString(
            "im_product_type",
            PartNumberUtils.getTypeReference(cartItem?.reference)
        );

        addEcommerceToAddToCart(bundleCustomDimensions, listOf(bundle), null, procedence?.listName);

        // Runs after the shared dimensions are set, so brand-specific values it writes into
        // bundleCustomDimensions go out with the event.
        onBuyLaterAddItemToCartParamsExceptionsBrands(cartItem, bundleCustomDimensions);

        onGenericAnalyticsEvent(
            "checkout",
            "cesta",
            "checkout",
            "cesta",
            screenName,
            "anadir_producto_guardado_cesta",
            cartItem?.getReference(),
            bundleCustomDimensions,
            "onBuyLaterAddItemToCart",
            "add_to_cart"
        );
    }

    override fun onBuyLaterDeleteProduct(cartItem: CartItemBO?) {
        // Nothing is tracked for a null item, which lets the label below read the item without
        // safe calls.
        if (cartItem == null) return

        val pageTitle: String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, "productos_guardados", "checkout", "cesta")

        val bundleCustomDimensions = Bundle()
        bundleCustomDimensions.putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))

        // The label joins reference, colour and size of the deleted item, while the reference
        // dimension uses getMocaca.
        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta", pageTitle, "eliminar_producto_guardado", PartNumberUtils.getMocacotaca(cartItem.getReference(), cartItem.getColorId(), cartItem.getSize()), bundleCustomDimensions, "onBuyLaterDeleteProduct")
    }

    override fun onPaymentMethodServerError(
        paymentAnalyticsType: PaymentAnalyticsType?,
        procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?,
        serverError: ServerError?,
        paymentType: String?,
        shippingType: String?,
        isRepay: Boolean?) {

        val pageTitle: String? = getPageTitlePayment(paymentAnalyticsType, procedenceAnalyticsPayment)

        val label: String? = AnalyticsUtils.getServerErrorLabel(serverError)

        // A repay always reports category "repago", whatever the procedence; otherwise the
        // procedence page type, or "" when it is null.
        val category: String = if(isRepay == true) "repago" else procedenceAnalyticsPayment?.getPageType()?:""

        val screenName: String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, pageTitle, procedenceAnalyticsPayment?.section?:"", category)

        val tagName: String? = paymentAnalyticsType?.getErrorServer()

        onGenericAnalyticsEvent(
            procedenceAnalyticsPayment?.getCf(),
            category,
            procedenceAnalyticsPayment?.getSection(),
            procedenceAnalyticsPayment?.getPageType(),
            screenName,
            tagName,
            label, methodName = "onPaymentMethodServerError"
        )
    }

    override fun onSelectPaymentSuccess(
        procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?,
        paymentAnalyticsType: PaymentAnalyticsType?,
        paymentName: String?,
        isSaved: Boolean?
    ) {
        // Null and the unset value both throw, which lets the rest of the method read section,
        // pageType and cf without null checks.
        if(procedenceAnalyticsPayment == null || ProcedenceAnalyticsPayment.NOT_DEFINED_BY_DEVELOPER == procedenceAnalyticsPayment) {
            throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PAYMENT)
        }

        val pageTitle: String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, getPageTitlePayment(paymentAnalyticsType, procedenceAnalyticsPayment), procedenceAnalyticsPayment.section, procedenceAnalyticsPayment.pageType)

        // Any value other than true, including null, reports "no".
        val customDimensionSaved: String = (if(isSaved == true) "si" else "no")

        val customDimensions = Bundle()
        customDimensions.putString(
            "im_payment_saved_data",
            customDimensionSaved
        )

        onGenericAnalyticsEvent(
            procedenceAnalyticsPayment.cf,
            procedenceAnalyticsPayment.pageType,
            procedenceAnalyticsPayment.section,
            procedenceAnalyticsPayment.pageType,
            pageTitle,
            "seleccionar_pago",
            paymentName,
            customDimensions,
            "onSelectPaymentSuccess"
        )
    }

    override fun onPaymentFormCvvClicked(
        paymentAnalyticsType: PaymentAnalyticsType?,
        procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?
    ) {
        // Same guard as onSelectPaymentSuccess: null or the unset procedence throws before any
        // event is built.
        if(procedenceAnalyticsPayment == null || ProcedenceAnalyticsPayment.NOT_DEFINED_BY_DEVELOPER == procedenceAnalyticsPayment) {
            throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PAYMENT)
        }

        val pageTitle: String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, getPageTitlePayment(paymentAnalyticsType, procedenceAnalyticsPayment), procedenceAnalyticsPayment.section, procedenceAnalyticsPayment.pageType)

        onGenericAnalyticsEvent("ayuda", procedenceAnalyticsPayment.pageType, procedenceAnalyticsPayment.section, procedenceAnalyticsPayment.pageType, pageTitle, "ver_cvv2", methodName = "onPaymentFormCvvClicked")
    }
}
