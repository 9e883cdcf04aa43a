package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.util.PartNumberUtils

open class FirebaseClient : Trackeable {
    private val brandId: String
    private var store: StoreBO?

    override fun onComingSoonServerError(serverError: ServerError?, product: ProductBundleBO?, isComingSoon: Boolean?) {
        val pageTitle: String = getPageTitleComingSoon(isComingSoon, product)
        val category: String = getCategoryComingSoon(isComingSoon)
        val label: String = AnalyticsUtils.getServerErrorLabel(serverError)
        // The action and page title switch on isComingSoon. A null value is treated as the
        // back-soon case.
        val action = if (isComingSoon == true) "error_servidor_coming_soon" else "error_servidor_back_soon"
        onGenericAnalyticsEvent("checkout", category, "catalogo", "ficha_producto", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "catalogo", "ficha_producto"), action, label, null, "onComingSoonServerError")
    }

    override fun onComingSoonFormError(errorField: ErrorField?, product: ProductBundleBO?, isComingSoon: Boolean?) {
        val pageTitle: String = getPageTitleComingSoon(isComingSoon, product)
        val category: String = getCategoryComingSoon(isComingSoon)
        val action = if (isComingSoon == true) "error_coming_soon" else "error_back_soon"
        // Null when no field is given, so the event is sent without a label.
        val label: String? = errorField?.getFieldName()
        onGenericAnalyticsEvent("checkout", category, "catalogo", "ficha_producto", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "catalogo", "ficha_producto"), action, label, null, "onComingSoonFormError")
    }

    override fun onSearchBundleClicked(product: ProductBundleBO?, searchTerm: String?) {
        nullParamsCheck("onSearchBundleClicked", mapOf("product" to product, "searchTerm" to searchTerm))
        // A product without bundles, or a null product, still sends the click event, just with an
        // empty ecommerce list.
        val bundleProducts: List<ProductBundleBO> = product?.getProductBundles() ?: emptyList()
        val ecommerceParams: MutableList<Bundle> = ArrayList(bundleProducts.size)
        for (productBundle in bundleProducts) ecommerceParams.add(getBundleProductForEcommerceClick(productBundle, null, searchTerm))
        val additionalParams = Bundle()
        additionalParams.putSafeString("im_bundle_reference", if (product != null) product!!.getReference() else null)
        addEcommerceProductClickedParams(additionalParams, ecommerceParams, null, ProcedenceAnalyticList.SEARCHER.getListName())
        val category = "catalogo"
        val section = "buscador"
        val category2 = "catalogo"
        val section2 = "buscador"
        // The search term is concatenated raw, so a null term becomes the literal text "null" in
        // the page title.
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "resultados/lista?q=" + searchTerm, category2, section2)
        val action = "ver_bundle"
        val label: String? = if (product != null) product!!.getReference() else null
        onGenericAnalyticsEvent(category, section, category2, section2, pageTitle, action, label, additionalParams, "onSearchBundleClicked", getProductClickedEvent())
    }

    override fun onScreenCheckoutShippingShown(cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?, checkoutRequest: CheckoutRequestBO?, hasEcommerce: Boolean?, isFastSint: Boolean?) {
        val params = Bundle()
        // A null count is reported as zero so the integer parameter is always present.
        params.putInt("im_cart_items_number", cartItemCount ?: 0)
        var ecommerceEvent: String? = null
        // Brand-specific extra params are added before the ecommerce step params, so they can be
        // extended by those params.
        onScreenCheckoutShippingShownParamsExceptionsBrands(params, if (shopCart != null) shopCart!!.getItems() else null)
        if (hasEcommerce == true) {
            // Shipping is reported as checkout step 2. Both the step params and the ecommerce
            // event are only attached when hasEcommerce is true, and null counts as false.
            addEcommerceCheckoutStepParams(params, shopCart, 2L, isFastSint)
        }
        if (hasEcommerce == true) {
            ecommerceEvent = getCheckoutStepToShippingEvent()
        }
        val category = "checkout"
        val section = "envio"
        val category2 = "checkout"
        val section2 = "envio"
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "datos_envio", category2, section2)
        onGenericAnalyticsScreenShow(category, section, pageTitle, params, "onScreenCheckoutShippingShown", ecommerceEvent)
    }

    override fun onShippingMethodSelected(shippingMethod: ShippingMethodBO?) {
        val shippingType: String = getShippingType(shippingMethod)
        val category2 = "checkout"
        val section2 = "envio"
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "datos_envio", category2, section2)
        onGenericAnalyticsEvent("checkout", "envio", "checkout", "envio", pageTitle, "seleccionar_envio", shippingType, null, "onShippingMethodSelected")
    }

    override fun onShippingMethodsClicked(shippingMethod: ShippingMethodBO?) {
        // A click is tracked exactly like a selection, with the same event and label.
        onShippingMethodSelected(shippingMethod)
    }

    override fun onScreenLocateStoreDropShown(shippingScreen: ShippingScreen?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, storeNumber: Int?, stockManager: StockManagerBO?, categoryFullPath: String?, partNumber: String?) {
        nullParamsCheck("onScreenLocateStoreDropShown", mapOf("shippingScreen" to shippingScreen, "procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint))
        // Both the procedence and the screen must be specified; if either is the
        // NOT_SPECIFIED_BY_DEVELOPER value, nothing is tracked and only an error is logged. The
        // comparison is by identity, so a null argument passes this check and reaches the tracking
        // code below.
        if (ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER !== procedenceAnalyticsLocateStoreDropPoint && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER !== shippingScreen) {
            val pageTitle: String = AnalyticsUtils.getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, PartNumberUtils.getReference(stockManager?.getReference()))
            var params: Bundle? = null
            // Only the STOCK procedence sends product dimensions, and SHIPPING_STORE sends only
            // the result count. Any other procedence leaves params null, so the screen is tracked
            // with no extra parameters.
            if (ProcedenceAnalyticsLocateStoreDropPoint.STOCK === procedenceAnalyticsLocateStoreDropPoint) {
                nullParamsCheck("onScreenLocateStoreDropShown", mapOf("storeNumber" to storeNumber, "stockManager" to stockManager, "categoryFullPath" to categoryFullPath, "partNumber" to partNumber))
                params = Bundle()
                params.putInt("im_store_results_number", if (storeNumber != null) storeNumber!! else 0)
                params.putSafeString("im_category_season", if (stockManager != null) stockManager!!.getSeason() else null)
                putCategories(params, categoryFullPath)
                params.putSafeString("im_product_reference", PartNumberUtils.getMocaca(stockManager?.getReference()))
                params.putSafeString("im_product_color", if (stockManager != null) stockManager!!.getColor() else null)
                params.putSafeString("im_product_section", AnalyticsUtils.getCD108orCD109(stockManager, categoryFullPath))
                params.putSafeString("im_product_family", AnalyticsUtils.getCD110orCD111(stockManager, categoryFullPath))
                params.putSafeString("im_product_subfamily", AnalyticsUtils.getCD112orCD113(stockManager, categoryFullPath))
                params.putSafeString("im_product_size", PartNumberUtils.getSizeReference(partNumber))
                // The stock flag is always sent as confirmed here, whatever the stock manager
                // holds.
                params.putSafeString("im_product_stock", toConfirmationConstant(true))
                // A missing stock manager is reported as not online-only rather than left out.
                params.putSafeString("im_product_online_only", toConfirmationConstant(if (stockManager != null) stockManager!!.isOnlyOnline() else false))
                params.putSafeString("im_product_type", PartNumberUtils.getTypeReference(stockManager?.getReference()))
                params.putSafeString("im_product_gender", AnalyticsUtils.getGenderDimension(stockManager?.getSection()))
                params.putSafeString("im_product_status", AnalyticsUtils.getProductState(if (stockManager != null) stockManager.isOnSpecial() else null))
                onScreenLocateStoreDropShownBundleParamsExceptionBrands(params)
            } else if (ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_STORE === procedenceAnalyticsLocateStoreDropPoint) {
                nullParamsCheck("onScreenLocateStoreDropShown", mapOf("storeNumber" to storeNumber))
                params = Bundle()
                params.putInt("im_store_results_number", if (storeNumber != null) storeNumber!! else 0)
                onScreenLocateStoreDropShownParamsWhenShippingExceptionsBrands(params)
            }
            // Category and section both come from the procedence, and the same pair builds the
            // screen name. Null values fall back to empty strings only for the screen name, not
            // for the screen call.
            val category = procedenceAnalyticsLocateStoreDropPoint?.getSection()
            val section = procedenceAnalyticsLocateStoreDropPoint?.getPageType()
            val category2 = procedenceAnalyticsLocateStoreDropPoint?.getSection()
            val section2 = procedenceAnalyticsLocateStoreDropPoint?.getPageType()
            val pageTitle2 = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, category2 ?: "", section2 ?: "")
            onGenericAnalyticsScreenShow(category, section, pageTitle2, params, "onScreenLocateStoreDropShown")
        } else {
            logErrorMessageShipping(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, "onScreenLocateStoreDropShown")
        }
    }

    override fun onScreenListStoreShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, storeNumber: Int?, stockManager: StockManagerBO?, categoryFullPath: String?, partNumber: String?, isDefaultSearch: Boolean?) {
        // The screen depends on the procedence and on a brand-overridable flag derived from
        // isDefaultSearch. The result then goes through the same NOT_SPECIFIED check as every
        // other locate screen.
        onScreenLocateStoreDropShown(AnalyticsUtils.getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, onScreenListStoreShownDefaultDataParamExceptionBrands(isDefaultSearch)), procedenceAnalyticsLocateStoreDropPoint, storeNumber, stockManager, categoryFullPath, partNumber)
    }

    override fun onScreenListDropPointShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?) {
        // Drop-point lists have no stock data, so every product argument is null. A non-empty list
        // is signalled by passing false.
        onScreenLocateStoreDropShown(AnalyticsUtils.getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, false), procedenceAnalyticsLocateStoreDropPoint, null, null, null, null)
    }

    override fun onScreenEmptyListStoreShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, storeNumber: Int?, stockManager: StockManagerBO?, categoryFullPath: String?, partNumber: String?, isDefaultSearch: Boolean?) {
        onScreenLocateStoreDropShown(AnalyticsUtils.getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, onScreenEmptyListStoreShownDefaultDataParamExceptionBrands(isDefaultSearch)), procedenceAnalyticsLocateStoreDropPoint, storeNumber, stockManager, categoryFullPath, partNumber)
    }

    override fun onScreenEmptyListDropPointShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?) {
        // The empty drop-point list passes true so the helper resolves the empty-list screen
        // variant.
        onScreenLocateStoreDropShown(AnalyticsUtils.getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, true), procedenceAnalyticsLocateStoreDropPoint, null, null, null, null)
    }

    override fun onLocateStoreSearched(state: String?, zipCode: String?, city: String?, searchTerm: String?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?, partNumber: String?) {
        val shippingScreen = AnalyticsUtils.getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, isEmpty)
        // This runs after the screen is resolved so the check covers the raw inputs, including
        // isEmpty, before the guard below. It only reports nulls and does not stop tracking.
        nullParamsCheck("onLocateStoreSearched", mapOf("procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint, "state" to state, "zipCode" to zipCode, "city" to city, "searchTerm" to searchTerm, "isEmpty" to isEmpty, "partNumber" to partNumber))
        if (ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER !== procedenceAnalyticsLocateStoreDropPoint && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER !== shippingScreen) {
            val pageTitle: String = AnalyticsUtils.getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, PartNumberUtils.getReference(partNumber))
            val params = Bundle()
            params.putSafeString("im_store_zip_code", zipCode)
            // The product reference is only meaningful when the search started from a product
            // stock lookup.
            if (ProcedenceAnalyticsLocateStoreDropPoint.STOCK === procedenceAnalyticsLocateStoreDropPoint) {
                params.putSafeString("im_product_reference", PartNumberUtils.getMocaca(partNumber))
            }
            val label: String = getLabelForLocateStore(procedenceAnalyticsLocateStoreDropPoint, state, searchTerm, city, zipCode, partNumber)
            val category = procedenceAnalyticsLocateStoreDropPoint?.getCategory()
            val section = procedenceAnalyticsLocateStoreDropPoint?.getSection()
            val category2 = procedenceAnalyticsLocateStoreDropPoint?.getSection()
            val section2 = procedenceAnalyticsLocateStoreDropPoint?.getPageType()
            val pageTitle2: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, category2 ?: "", section2 ?: "")
            // Unlike the screen calls, the first two arguments are the procedence's cf and
            // category, and section2 is passed where the event's page type is expected.
            onGenericAnalyticsEvent(procedenceAnalyticsLocateStoreDropPoint?.getCf(), category, section, section2, pageTitle2, "localizar_tiendas", label, params, "onLocateStoreSearched")
        } else {
            logErrorMessageShipping(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, "onLocateStoreSearched")
        }
    }

    override fun onLocateDropPointSearched(state: String?, zipCode: String?, city: String?, searchTerm: String?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?) {
        val shippingScreen = AnalyticsUtils.getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, isEmpty)
        nullParamsCheck("onLocateDropPointSearched", mapOf("procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint, "state" to state, "zipCode" to zipCode, "city" to city, "searchTerm" to searchTerm, "isEmpty" to isEmpty))
        // Unlike store searches, only the procedence is checked here, so an unspecified screen
        // still produces an event.
        if (ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER !== procedenceAnalyticsLocateStoreDropPoint) {
            // Drop-point titles carry no product reference, so null is passed where store searches
            // pass the reference.
            val pageTitle: String = AnalyticsUtils.getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, null)
            val params = Bundle()
            params.putSafeString("im_store_zip_code", zipCode)
            val label: String = getLabelForLocateDropPoint(procedenceAnalyticsLocateStoreDropPoint, state, searchTerm, city, zipCode)
            val category = procedenceAnalyticsLocateStoreDropPoint?.getCategory()
            val section = procedenceAnalyticsLocateStoreDropPoint?.getSection()
            val category2 = procedenceAnalyticsLocateStoreDropPoint?.getSection()
            val section2 = procedenceAnalyticsLocateStoreDropPoint?.getPageType()
            val pageTitle2: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, category2 ?: "", section2 ?: "")
            onGenericAnalyticsEvent(procedenceAnalyticsLocateStoreDropPoint?.getCf(), category, section, section2, pageTitle2, "localizar_droppoint", label, params, "onLocateDropPointSearched")
            // Each search is followed by the matching list screen view. That call goes through
            // AnalyticsHelper rather than this instance, so every registered client gets it, not
            // just this one.
            if (isEmpty == true) {
                AnalyticsHelper.onScreenEmptyListDropPointShown(procedenceAnalyticsLocateStoreDropPoint)
            } else {
                AnalyticsHelper.onScreenListDropPointShown(procedenceAnalyticsLocateStoreDropPoint)
            }
        } else {
            logErrorMessageShipping(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, "onLocateDropPointSearched")
        }
    }
}
