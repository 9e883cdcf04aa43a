package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceExceptionType
import es.braratra.elvatec.inditexanalytics.enums.ShortcutInfo
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.inditexanalytics.exceptions.MissingProcedenceAnalyticsValueException
import es.braratra.elvatec.inditexextensions.view.toSnakeCase
import es.braratra.elvatec.util.PartNumberUtils
import java.util.Collections

/**
 * Analytics client that turns catalog, cart, scan, lookbook and payment interactions into generic
 * analytics events; every screen name it builds combines the current store, brandId and a page
 * title, section and page type.
 */
open class FirebaseClient(
        private val brandId: String
) : Trackeable {

    /**
     * Starts null and is passed as is to every getScreenName call, so screen names are built
     * without store data until a value is assigned.
     */
    private var store: StoreBO? = null

    override fun onProductWishListClicked(product: ProductBundleBO?) {
        nullParamsCheck("onProductWishListClicked", mapOf("product" to product))
        val bundle = Bundle()
        bundle.putString("im_product_reference", PartNumberUtils.getMocaca(product?.productBO))
        this@FirebaseClient.addEcommerceProductClickedParams(bundle, listOf(this@FirebaseClient.getBundleProductForEcommerceClick(product)), null, ProcedenceAnalyticList.WISHLIST.listName)
        this@FirebaseClient.onGenericAnalyticsEvent(
            "catalogo", onWishlistCategoryExceptionBrands(), "catalogo", "parrilla", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "catalogo", "wishlist"), "ver_producto",
            PartNumberUtils.getMocacoca(product), bundle, "onProductWishListClicked", getProductClickedEvent()
        )
    }

    override fun trackProductClicked(product: ProductBundleBO?, category: CategoryBO?, procedence: ProcedenceAnalyticList?, action: String?) {
        nullParamsCheck("trackProductClicked", mapOf("product" to product, "category" to category, "procedence" to procedence))
        val categoryFullPath = this@FirebaseClient.getCategoryFullPath(category?.productCategoryFullPath)
        val photoType: String = if (product?.hasPhotoType() == true) {
            // Only the first color and the first image type are read; the whole chain is null-safe
            // and falls back to an empty string, so a product whose colors or types are empty or
            // missing never stops the event.
            product.productDetail?.colors?.get(0)?.image?.type?.get(0) ?: ""
        } else {
            ""
        }
        val listBundleGTM = listOf(this@FirebaseClient.getBundleProductForEcommerceClick(product, categoryFullPath, null))
        val bundleGTM = Bundle()
        bundleGTM.putSafeString("im_category_season", product?.season)
        bundleGTM.putSafeString("im_product_reference", PartNumberUtils.getMocaca(product?.productBO))
        bundleGTM.putSafeString("im_photo_link_type", "foto")
        bundleGTM.putSafeString("im_photo_type", photoType)
        // The safe cast yields null when the bundle is not a ProductBO, so getProductState
        // receives null rather than the call failing.
        bundleGTM.putSafeString("im_product_status", AnalyticsUtils.getProductState(product as? ProductBO))
        bundleGTM.putSafeString("im_product_type", PartNumberUtils.getTypeReference(product?.reference))
        this@FirebaseClient.addEcommerceProductClickedParams(bundleGTM, listBundleGTM, categoryFullPath, procedence?.listName)
        // Runs after the common ecommerce params are in place, so a subclass can add to or
        // override keys already written in bundleGTM.
        this@FirebaseClient.onProductClickedParamsExceptionsBrands(bundleGTM, product, listBundleGTM, categoryFullPath, procedence?.listName)
        this@FirebaseClient.onGenericAnalyticsEvent(
            "catalogo",
            "parrilla",
            "catalogo",
            "parrilla",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryFullPath, "catalogo", "parrilla"),
            action ?: "ver_producto",
            PartNumberUtils.getMocacoca(product),
            bundleGTM, "trackProductClicked", getProductClickedEvent()
        )
    }

    override fun trackProductClickedOnShopByProduct(product: ProductBundleBO?, category: CategoryBO?, procedence: ProcedenceAnalyticList?, action: String?) {
        nullParamsCheck("trackProductClickedOnShopByProduct", mapOf("product" to product, "category" to category, "procedence" to procedence))
        val categoryFullPath = this@FirebaseClient.getCategoryFullPath(category?.productCategoryFullPath)
        val listBundleGTM = listOf(this@FirebaseClient.getBundleProductForEcommerceClick(product, categoryFullPath, null))
        val componentBundle = Bundle()
        componentBundle.putSafeString("im_category_season", product?.season)
        componentBundle.putSafeString("im_product_reference", PartNumberUtils.getMocaca(product?.productBO))
        this@FirebaseClient.addEcommerceProductClickedParams(componentBundle, listBundleGTM, categoryFullPath, procedence?.listName)
        this@FirebaseClient.onGenericAnalyticsEvent(
            "catalogo", "parrilla_shop_by_product", "catalogo", "parrilla", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryFullPath, "catalogo", "parrilla"), action ?: "ver_producto",
            PartNumberUtils.getMocacoca(product), componentBundle, "trackProductClickedOnShopByProduct", getProductClickedEvent()
        )
    }

    override fun onCartProductClicked(product: ProductBundleBO?) {
        nullParamsCheck("onCartProductClicked", mapOf("product" to product))
        val products = listOf(this@FirebaseClient.getBundleProductForEcommerceClick(product, null, null))
        val bundle = Bundle()
        // Unlike the other handlers, this casts the bundle itself to ProductBO instead of reading
        // productBO, so the reference is computed from null when the bundle is not a ProductBO.
        bundle.putSafeString("im_product_reference", PartNumberUtils.getMocaca(product as? ProductBO))
        this@FirebaseClient.addEcommerceProductClickedParams(bundle, products, null, ProcedenceAnalyticList.CART.listName)
        this@FirebaseClient.onGenericAnalyticsEvent(
            "checkout",
            "cesta",
            "checkout",
            "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", "checkout", "cesta"),
            "ver_producto",
            PartNumberUtils.getMocacoca(product),
            bundle,
            "onCartProductClicked", getProductClickedEvent()
        )
    }

    override fun onCartGooglePayClicked() {
        this.onGenericAnalyticsEvent(
            "checkout", "minicesta", "checkout", "minicesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", "checkout", "minicesta"),
            "google_pay",
            null, null, "onGooglePayClicked", null
        )
    }

    override fun onHomeMenuCategoryClicked(category: CategoryBO?, gender: Gender?) {
        nullParamsCheck("onHomeMenuCategoryClicked", mapOf("category" to category))
        val categoryFullPath = this@FirebaseClient.getCategoryFullPath(category?.productCategoryFullPath)
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "pagina_inicio", "entrada", "home")
        this@FirebaseClient.onGenericAnalyticsEvent(
            "navegacion", "menu_principal", "entrada", "home", pageName, "click_categoria", categoryFullPath, methodName = "onHomeMenuCategoryClicked"
        )
    }

    /**
     * Shared by the footer and wallet handlers; only the category string differs between them.
     * When the origin has no page title, the gender-based home title is used, and a missing
     * section or page type becomes an empty string.
     */
    private fun trackNavigationToMajorSection(destinationTabInfo: TabInfo?, originTabInfo: TabInfo?, gender: Gender?, category: String) {
        nullParamsCheck("trackNavigationToMajorSection", mapOf("destinationTabInfo" to destinationTabInfo, "originTabInfo" to originTabInfo))
        val cf = destinationTabInfo?.cf
        val section = originTabInfo?.section
        val type = originTabInfo?.pageType
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                originTabInfo?.pageTitle ?: getPageTitleHomeAccordingToGender(gender), originTabInfo?.section
                ?: "", originTabInfo?.pageType ?: "")
        this@FirebaseClient.onGenericAnalyticsEvent(
            cf, category, section, type, pageName, destinationTabInfo?.action, methodName = "trackNavigationToMajorSection"
        )
    }

    override fun onFooterTabClicked(destinationTabInfo: TabInfo?, originTabInfo: TabInfo?, gender: Gender?) {
        // gender is passed on only here; the wallet path passes null, so its fallback page title
        // comes from getPageTitleHomeAccordingToGender(null).
        this@FirebaseClient.trackNavigationToMajorSection(destinationTabInfo, originTabInfo, gender, "footer")
    }

    override fun onWalletClicked(destinationTabInfo: TabInfo?, originTabInfo: TabInfo?) {
        this@FirebaseClient.trackNavigationToMajorSection(destinationTabInfo, originTabInfo, null, "wallet")
    }

    override fun onShortcutClicked(shortcut: ShortcutInfo?, originTabInfo: TabInfo?) {
        // The check runs before the early return, so null inputs are still reported even though no
        // event is sent for them.
        nullParamsCheck("onShortcutClicked", mapOf("originTabInfo" to originTabInfo, "shortcutInfo" to shortcut))
        if (shortcut == null || originTabInfo == null) {
            return
        }
        val cf = shortcut.cf
        val category = "footer"
        val section = originTabInfo.section
        val type = originTabInfo.pageType


        val name = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
            this@FirebaseClient.onShortcutClickedPageTitleExceptionBrands(originTabInfo), originTabInfo.section
                ?: "", originTabInfo.pageType ?: "")

        this@FirebaseClient.onGenericAnalyticsEvent(
            cf, category, section, type, name, shortcut.action, methodName = "onShortcutClicked"
        )

    }

    /**
     * Hook for subclasses to change the page title used for shortcut clicks; by default it returns
     * the origin tab's pageTitle, which may be null.
     */
    protected open fun onShortcutClickedPageTitleExceptionBrands(originTabInfo: TabInfo?): String? = originTabInfo?.pageTitle


    override fun onSwitchedToManualScan() {
        // Passes true to getScanTypeTitle while the automatic switch below passes false; this
        // appears to describe the mode being left rather than the one being entered.
        val scanType = this@FirebaseClient.getScanTypeTitle(true)
        this@FirebaseClient.trackScanClickedResult(
            scanType, "hacer_scan_etiqueta_manual", null, null
        )
    }

    override fun onRecentScans(isAutomatic: Boolean?) {
        // A null mode sends nothing, because the scan type title cannot be built without it.
        isAutomatic?.let {
            val scanType = this@FirebaseClient.getScanTypeTitle(it)
            this@FirebaseClient.trackScanClickedResult(
                scanType, "ver_etiquetas_escaneadas_recientemente", scanType, null
            )
        }
    }

    override fun onSwitchedToAutomaticScan() {
        val scanType = this@FirebaseClient.getScanTypeTitle(false)
        this@FirebaseClient.trackScanClickedResult(
            scanType, "hacer_scan_etiqueta_automatico", null, null
        )
    }

    override fun onScanScreenShown(isAutomatic: Boolean) {
        val scanType = this@FirebaseClient.getScanTypeTitle(isAutomatic)
        this@FirebaseClient.trackScanScreenResult(scanType)
    }

    override fun onScanLabelSuccess(product: ProductBundleBO?, isAutomatic: Boolean?, procedence: ProcedenceAnalyticList?) {
        product?.let {
            // A null isAutomatic is treated as manual, unlike onRecentScans, which skips the
            // event; a null product sends nothing.
            this@FirebaseClient.onScanLabelOk(it, isAutomatic ?: false, procedence?.listName, "onScanLabelSuccess")
        }
    }

    override fun onScanError(isAutomatic: Boolean?, scanCode: String?, isNotFound: Boolean?) {
        val scanType = isAutomatic?.let {
            this@FirebaseClient.getScanTypeTitle(it)
        }
        val action = isNotFound?.let {
            this@FirebaseClient.errorAction(it)
        }
        // The event is sent only when both the mode and the not-found flag are known. The label is
        // "<scanType>-<scanCode>", so a null code shows up as the literal text "null".
        if (scanType != null && action != null) {
            this@FirebaseClient.trackScanClickedResult(
                scanType, action, scanType + "-" + scanCode, null
            )
        }
    }

    override fun onBundleClicked(product: ProductBundleBO?, procedence: ProcedenceAnalyticList?, categoryFullPath: String?) {
        if (isFromShopByProduct(categoryFullPath)) {
            // Shop-by-product bundles always report CATEGORY_SHOP_BY_PRODUCT and ignore the
            // procedence passed in.
            this@FirebaseClient.trackBundleClickedOnShopByProduct(product, categoryFullPath, ProcedenceAnalyticList.CATEGORY_SHOP_BY_PRODUCT)
        } else {
            this@FirebaseClient.trackBundleClicked(product, categoryFullPath, procedence)
        }
    }

    override fun onLookBookProductClicked(product: ProductBundleBO?, category: CategoryBO?, procedenceMicrositeName: String?) {
        nullParamsCheck("onLookBookProductClicked", mapOf("product" to product, "category" to category))
        val categoryPath = this@FirebaseClient.getCategoryFullPath(category?.productCategoryFullPath)
        // The look label is "L" plus the reference; a null product gives "Lnull". The event label
        // adds "-" and the mocacoca, for example "L123-<mocacoca>".
        val looklabel = "L" + product?.reference
        val listBundlesGTM = listOf(this@FirebaseClient.getBundleProductForEcommerceClick(product, categoryPath))
        val looklabelWithMocacoca = looklabel + "-" + PartNumberUtils.getMocacoca(product)

        // Page type is chosen per brand and is used both as the event's page type and inside the
        // screen name.
        val pageType = this@FirebaseClient.onLookBookProductClickedPageTypeExceptionBrands()

        val bundle = Bundle()
        bundle.putSafeString("im_product_reference", product?.reference)
        bundle.putString("im_lookbook_reference", looklabel)
        this@FirebaseClient.addEcommerceProductClickedParams(bundle, listBundlesGTM, categoryPath, ProcedenceAnalyticList.LOOKBOOK.listName)

        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, this@FirebaseClient.getPageTitleForLookBookQuickView(category, looklabel, procedenceMicrositeName), "catalogo",
                pageType)

        this@FirebaseClient.onGenericAnalyticsEvent("catalogo", "lookbook_vista_rapida_look", "catalogo",
                pageType,
                pageName,
                "ver_producto",
                looklabelWithMocacoca,
                bundle, "onLookBookProductClicked")
    }

    override fun onBundleLookBookClicked(product: ProductBundleBO?) {
        nullParamsCheck("onBundleLookBookClicked", mapOf("product" to product))
        val micrositeNameSnakeCase = product?.micrositeProcedenceName?.toSnakeCase()
        // Builds one ecommerce entry per child product of the bundle; missing children give an
        // empty list.
        val listBundlesGTM = product?.productBundles?.map { this@FirebaseClient.getBundleProductForEcommerceClick(it, null, null) }
                ?: emptyList()

        val bundle = Bundle()
        bundle.putString("im_bundle_reference", product?.reference)
        // The list name embeds the microsite name in snake case, for example
        // "lookbook_<microsite>". A null name becomes "lookbook_null", and the same applies to the
        // label and page title below.
        this@FirebaseClient.addEcommerceProductClickedParams(bundle, listBundlesGTM, null, "lookbook_$micrositeNameSnakeCase")
        val label = micrositeNameSnakeCase + "-" + product?.reference

        val pageTitle = micrositeNameSnakeCase + "/parrilla_looks"
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "catalogo", "lookbook")
        this@FirebaseClient.onGenericAnalyticsEvent("catalogo", "lookbook", "catalogo", "lookbook", pageName,
                "ver_bundle", label.toString(), bundle, "onBundleLookBookClicked", getProductClickedEvent())
    }

    override fun onGenericSelectPaymentClicked(cardType: String?, isSaved: Boolean?, procedence: ProcedenceAnalyticsPayment?) {
        // A missing or placeholder procedence throws instead of being tracked, so every caller
        // must pass an explicit payment origin.
        if (procedence == null || procedence == ProcedenceAnalyticsPayment.NOT_DEFINED_BY_DEVELOPER) {
            throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PAYMENT)
        }
        when (procedence) {
            ProcedenceAnalyticsPayment.WALLET -> this@FirebaseClient.onAddChosenCardTypeSelected(cardType)
            ProcedenceAnalyticsPayment.USER -> this@FirebaseClient.onQuickPurchaseAddCard(cardType)
            else -> this@FirebaseClient.onCartSelectPaymentClicked(cardType, isSaved)
        }
    }

    private fun onCartSelectPaymentClicked(cardType: String?, isSaved: Boolean?) {
        val bundleParams = Bundle()
        // Records whether saved payment data was used; isSaved also selects the event action
        // below.
        bundleParams.putString("im_payment_saved_data", toConfirmationConstant(isSaved))

        // Brand hook; it runs before the event is sent, so anything it adds goes out with that
        // event.
        this@FirebaseClient.onCartSelectPaymentClickedParamsExceptionsBrands(bundleParams)
        this@FirebaseClient.onGenericAnalyticsEvent("checkout", "pago", "checkout", "pago",
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "datos_pago", "checkout",
                        "pago"), getPaymentAction(isSaved),
                cardType, bundleParams, "onCartSelectPaymentClicked")
    }

    override fun onScreenSelectPaymentShown() {
        val actionToken = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "anadir_tarjeta/seleccionar_tipo_tarjeta", "perfil_usuario", "compra_rapida")
        // The value named actionToken is actually the screen name passed to the screen-show event.
        this@FirebaseClient.onGenericAnalyticsScreenShow("perfil_usuario", "compra_rapida", actionToken, methodName = "onScreenSelectPaymentShown")
    }

    override fun onBundleDetailProductClicked(product: ProductBundleBO?, categoryFullPath: String?, procedence: ProcedenceAnalyticList?) {
        nullParamsCheck("onBundleDetailProductClicked", mapOf("product" to product, "categoryFullPath" to categoryFullPath, "procedence" to procedence))
        val listBundle = Collections.singletonList(this@FirebaseClient.getBundleProductForEcommerceClick(product, categoryFullPath))
        val paramsComponent = Bundle()
        paramsComponent.putSafeString("im_category_season", product?.season)
        // A blank mocacoca becomes null so putSafeString gets null instead of an empty reference.
        paramsComponent.putSafeString("im_product_reference", PartNumberUtils.getMocaca(product?.productBO)?.takeIf { it.isNotBlank() })
        paramsComponent.putSafeString("im_bundle_reference", product?.reference)
        this@FirebaseClient.addEcommerceProductClickedParams(paramsComponent, listBundle, categoryFullPath, procedence?.listName)

        val name = product?.let {
            AnalyticsConstants.LabelConstants.getBundleReferenceWithMocacoca(it)
        } ?: this@FirebaseClient.getNotAvailableParamValue()

        // The page title is "<reference>/detalles_bundle"; a null product gives
        // "null/detalles_bundle".
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "${product?.reference}/detalles_bundle", "catalogo", "ficha_bundle")
        this@FirebaseClient.onGenericAnalyticsEvent("catalogo", "ficha_bundle", "catalogo",
                "ficha_bundle", pageName, "ver_producto", name, paramsComponent, "onBundleDetailProductClicked", getProductClickedEvent())
    }


}
