package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.WebViewContent
import es.braratra.elvatec.inditexanalytics.exceptions.MissingWebViewContentAnalyticsValueException
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexextensions.view.toSnakeCase
import es.braratra.elvatec.util.PartNumberUtils

open class FirebaseClient(private val brandId: String) : Trackeable {

    private var store: StoreBO? = null

    override fun onRecoverPasswordSuccess(isInCheckout: Boolean?, isSuccessForSMS: Boolean?) {
        // Section and flow change together: in checkout the section is "perfil_comprador" and the
        // flow "checkout", otherwise both are "perfil_usuario". A null isInCheckout counts as not
        // in checkout. The password recovery and SMS code handlers below all follow this rule.
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        // The page here is "recuperar_contrasena", while the SMS screen handlers use
        // "recuperar_contrasena/sms". The page decides the screen name sent with the event.
        val page = "recuperar_contrasena"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")
        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            "recuperar_contrasena_ok",
            methodName = ::onRecoverPasswordSuccess.name
        )
    }

    override fun onValidateSMSCodeScreenShown(isInCheckout: Boolean?) {
        val flow = if (isInCheckout == true) {
            "checkout"
        } else {
            "perfil_usuario"
        }

        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")
        onGenericAnalyticsScreenShow(
            flow,
            "acceso",
            pageTitle,
            methodName = ::onValidateSMSCodeScreenShown.name
        )
    }

    override fun onValidateSMSCodeFieldError(isInCheckout: Boolean?, errorField: ErrorField?) {
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")

        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            "error_recuperar_contrasena",
            label = errorField?.fieldName,
            methodName = ::onValidateSMSCodeFieldError.name
        )
    }

    override fun onValidateSMSCodeRegisterClicked(isInCheckout: Boolean?) {
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")

        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            "registrarse",
            methodName = ::onValidateSMSCodeRegisterClicked.name
        )
    }

    override fun onValidateSMSCodeServerError(
        isInCheckout: Boolean?,
        code: String?,
        description: String?
    ) {
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        // The code and description are merged into one label that is sent as the event label.
        val serverErrorLabel = AnalyticsUtils.getServerErrorLabel(code, description)
        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")

        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            "error_servidor_recuperar_contrasena",
            serverErrorLabel,
            methodName = ::onValidateSMSCodeServerError.name
        )
    }

    override fun onValidateSMSCodeShowContactClicked(isInCheckout: Boolean?) {
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")

        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            "ver_contacto",
            methodName = ::onValidateSMSCodeShowContactClicked.name
        )
    }

    override fun onValidateSMSCodeRecoverPassClicked(isInCheckout: Boolean?) {
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")

        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            "validar_codigo_sms_ok",
            methodName = ::onValidateSMSCodeRecoverPassClicked.name
        )
    }

    override fun onValidateSMSCodeSuccess(isInCheckout: Boolean?, isSuccessForSMS: Boolean?) {
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        // A null isSuccessForSMS counts as false and sends the generic "recuperar_contrasena_ok"
        // event.
        val eventName =
            if (isSuccessForSMS == true) "recuperar_contrasena_sms_ok" else "recuperar_contrasena_ok"
        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")
        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            eventName,
            methodName = ::onValidateSMSCodeSuccess.name
        )
    }

    /**
     * Requesting a new code sends "recuperar_contrasena_sms_ok", the same name used for SMS
     * success, so the two cannot be told apart by event name.
     */
    override fun onValidateSMSCodeNewCodeClicked(isInCheckout: Boolean?) {
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")

        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            "recuperar_contrasena_sms_ok",
            methodName = ::onValidateSMSCodeNewCodeClicked.name
        )
    }

    /**
     * This sends "recuperar_contrasena_ok", the same event name as a password recovery success.
     */
    override fun onValidateSMSCodeNewEmailClicked(isInCheckout: Boolean?) {
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")

        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            "recuperar_contrasena_ok",
            methodName = ::onValidateSMSCodeNewEmailClicked.name
        )
    }

    override fun onScreenProductListShown(
        category: CategoryBO?,
        size: Int?,
        isFourColumns: Boolean?,
        products: List<ProductBundleBO>?,
        maxPositionToTrack: Int?
    ) {
        // A null maxPositionToTrack sends no screen event at all, not even a view with no
        // impressions. It is passed on as the impression limit, but the list builder shown here
        // ignores it and always stops at four.
        maxPositionToTrack?.let { maxPosition ->
            val pageTitle = getCategoryFullPath(category?.productCategoryFullPath)
            val impressionsProducts = getProductBundleListImpressionsExceptionsBrands(
                products, pageTitle, null, maxPosition
            )

            // The Bundle is filled before the brand-specific hook runs, so an override can read or
            // overwrite categories and impressions already in params.
            val params = Bundle().apply {
                putCategories(pageTitle)
                addEcommerceFirstImpressionsParams(
                    this,
                    impressionsProducts,
                    pageTitle,
                    ProcedenceAnalyticList.CATEGORY_PATH.listName
                )
            }

            onScreenProductListShownParamsExceptionsBrands(
                params,
                size,
                isFourColumns,
                products
            )

            var section = "catalogo"
            // This local shadows the category parameter. From here on, category is the fixed
            // subsection "parrilla" and not the CategoryBO.
            val category = "parrilla"
            val screenName =
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, section, category)
            // "view_item_list" is passed as the event name, so this screen view also carries the
            // ecommerce list impressions built above.
            onGenericAnalyticsScreenShow(
                section,
                category,
                screenName,
                params,
                ::onScreenProductListShown.name,
                "view_item_list"
            )
        }
    }

    open fun getProductBundleListImpressionsExceptionsBrands(
        productList: List<ProductBundleBO>?,
        productCategoryFullPath: String?,
        searchTerm: String?,
        maxPositionToTrack: Int?
    ): List<Bundle> {
        val bundleList = arrayListOf<Bundle>()
        val size = productList?.size ?: 0
        // only the first four products are tracked
        var lastPosition = if (size >= 4) 3 else size - 1
        if (productList.isNotEmpty() && lastPosition >= 0) {
            // The range is inclusive, so lastPosition is the last index written. getOrNull keeps
            // an index past the end from throwing, and the index i is passed on as the impression
            // position.
            for (i in 0..lastPosition) {
                bundleList.add(
                    getProductImpressionBundle(
                        productList.getOrNull(i), productCategoryFullPath, searchTerm, i

                    )
                )
            }
        }
        return bundleList
    }

    override fun onScreenProductDetailShown(
        product: ProductBundleBO?,
        categoryFullPath: String?,
        hasStock: Boolean?,
        searchTerm: String?,
        procedence: ProcedenceAnalyticList?
    ) {
        //check required params
        nullParamsCheck(
            methodName = ::onScreenProductDetailShown.name,
            mapOf(
                "product" to product,
                "procedence" to procedence
            )
        )

        val pagePath = getCategoryFullPath(categoryFullPath)
        // This is a single-item list, the form addEcommerceProductDetailParams expects for the
        // detail product.
        val ecommerceProductBundle = listOf(
            getBundleProductForDetailEcommerce(
                product,
                searchTerm,
                pagePath
            )
        )

        val params = Bundle().apply {
            putSafeString("im_category_season", product?.season)
            putSafeString("im_product_reference", PartNumberUtils.getMocaca(product))
            // putString is used here and for section, family and subfamily, unlike the
            // putSafeString calls around them, so these keys are written even when the value is
            // null.
            putString("im_photo_type", AnalyticsUtils.getPhotoType(product))
            putSafeString("im_product_color", product?.currentColorId)
            putSafeString(
                "im_product_status",
                AnalyticsUtils.getProductState(product)
            )
            putSafeString(
                "im_product_gender",
                AnalyticsUtils.getGenderDimension(product?.productBO)
            )

            putSafeString(
                "im_product_type",
                PartNumberUtils.getTypeReference(product?.productReference)
            )
            putString("im_product_section", AnalyticsUtils.getCD108orCD109(product, pagePath))
            putString("im_product_family", AnalyticsUtils.getCD110orCD111(product, pagePath))
            putString(
                "im_product_subfamily",
                AnalyticsUtils.getCD112orCD113(product, pagePath)
            )
            addEcommerceProductDetailParams(
                this,
                ecommerceProductBundle,
                pagePath,
                procedence?.listName
            )
        }

        // The brand hook runs after the common keys are set. By default it only adds categories,
        // so an override that skips super drops them.
        onScreenProductDetailShownParamsExceptionsBrands(
            params, pagePath, hasStock, product
        )

        var section = "catalogo"
        val category = "ficha_producto"
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(
            store,
            brandId,
            getPageTitleForProductDetail(product),
            section,
            category
        )
        // The screen name is built from the product's page title, not from pagePath, but pagePath
        // is still used for the ecommerce parameters.
        onGenericAnalyticsScreenShow(
            section,
            category,
            screenName,
            params,
            ::onScreenProductDetailShown.name,
            "view_item"
        )
    }

    /**
     * This is the default brand behaviour: it only adds the category path. hasStock and product
     * are unused here and exist for overrides.
     */
    open fun onScreenProductDetailShownParamsExceptionsBrands(
        params: Bundle,
        categoryFullPath: String?,
        hasStock: Boolean?,
        product: ProductBundleBO? = null
    ) {
        params.putCategories(categoryFullPath)
    }

    /**
     * A null changeCountry is treated as no change.
     */
    open fun affectsCountryChange(changeCountry: Boolean?): Boolean {
        return changeCountry == true
    }

    override fun onScreenLookBookShown(
        categoryName: String?,
        categoryFullPath: String?,
        categoryKey: String?
    ) {
        //check required params
        nullParamsCheck(
            ::onScreenLookBookShown.name,
            mapOf(
                "categoryName" to categoryName,
                "categoryFullPath" to categoryFullPath,
                "categoryKey" to categoryKey
            )
        )

        // Null parameters are reported but not rejected, so a missing name falls back to the
        // not-available value, which then appears in the page path.
        val pageTitle = categoryName ?: getNotAvailableParamValue()
        val params = Bundle().apply {
            putCategories(categoryFullPath)
            onScreenLookBookShownBundleParamsExceptionBrands(
                this, categoryName, categoryFullPath, categoryKey
            )
        }

        val subSection = "lookbook"
        // For example, a category "mujer" gives the page "mujer/parrilla_looks".
        val page = "$pageTitle/parrilla_looks"
        val screenName =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, "catalogo", subSection)
        onGenericAnalyticsScreenShow(
            "catalogo",
            subSection,
            screenName,
            params,
            ::onScreenLookBookShown.name
        )
    }

    override fun onLookbookScrolled(category: CategoryBO?, scrolledPercentage: Int?) {
        //check required params
        nullParamsCheck(
            methodName = ::onLookbookScrolled.name,
            mapOf(
                "category" to category,
                "scrolledPercentage" to scrolledPercentage
            )
        )

        // The page title reaches the event in the flow position, while screen name is built
        // separately with "catalogo"/"lookbook".
        val pageTitle =
            (category?.name ?: getNotAvailableParamValue()) + "/parrilla_looks"
        onGenericAnalyticsEvent(
            "navegacion",
            "lookbook",
            pageTitle,
            "lookbook",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                brandId,
                pageTitle,
                "catalogo",
                "lookbook"
            ),
            "scroll",
            scrolledPercentage?.toString(),
            methodName = ::onLookbookScrolled.name
        )
    }

    override fun onLookBookEndOfPage(categoryName: String?) {
        //check required params
        nullParamsCheck(::onLookBookEndOfPage.name, mapOf("categoryName" to categoryName))

        val subSection = "final_pagina"
        // The category name goes in snake case as the label. The screen name uses the fixed
        // "parrilla_lookbooks"/"ficha_look" values, not this category.
        onGenericAnalyticsEvent(
            "navegacion",
            "lookbook",
            "catalogo",
            "lookbook",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                brandId,
                "parrilla_lookbooks",
                "catalogo",
                "ficha_look"
            ),
            subSection,
            categoryName?.toSnakeCase(),
            methodName = ::onLookBookEndOfPage.name
        )
    }

    private fun onScreensBookAddressShown(pageTitle: String?) {
        var section = "perfil_usuario"
        // A null title sends nothing. An empty string is non-null and still sends the event, as
        // onScreenBookAddressShown does.
        if (pageTitle != null) {
            val subSection = "libro_direcciones"
            val screenName =
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, section, subSection)
            onGenericAnalyticsScreenShow(
                section,
                subSection,
                screenName,
                methodName = ::onScreensBookAddressShown.name
            )
        }
    }

    override fun onScreenAccordingToWebViewShown(
        category: CategoryBO?,
        webViewContent: WebViewContent?
    ) {
        // NOT_SPECIFIED_BY_DEVELOPER throws, so the caller must choose a content type. A null
        // value or any other type is ignored on purpose.
        when (webViewContent) {
            WebViewContent.LOOKBOOK -> {
                onScreenLookBookShown(
                    category?.name, category?.productCategoryFullPath,
                    category?.key
                )
            }
            WebViewContent.CONTACT -> {
                onScreenContactShown()
            }
            WebViewContent.NOT_SPECIFIED_BY_DEVELOPER -> throw MissingWebViewContentAnalyticsValueException(
                "No valid value has been provided for param \"WebViewContent\""
            )
            else -> {
            }
        }
    }

    override fun onScreenBookAddressShown() {
        onScreensBookAddressShown("")
    }

    override fun onScreenAddBookAddressShown() {
        onScreensBookAddressShown("anadir")
    }

    override fun onScreenModifyBookAddressShown() {
        onScreensBookAddressShown("modificar")
    }

    /**
     * Unlike the address book version, a null pageTitle is not filtered out here and is passed
     * straight to getScreenName.
     */
    private fun onScreensShippingAddressShown(pageTitle: String?) {
        var section = "checkout"
        val subSection = "envio"
        val screenName =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, section, subSection)
        onGenericAnalyticsScreenShow(
            section,
            subSection,
            screenName,
            methodName = ::onScreensShippingAddressShown.name
        )
    }

    override fun onScreenAddShippingAddressShown() {
        onScreensShippingAddressShown("direccion/anadir")
    }

    override fun onScreenModifyShippingAddressShown() {
        onScreensShippingAddressShown("direccion/modificar")
    }


    override fun onScreenFavoriteStoresShown(isScreenMap: Boolean, storeListSize: Int?) {
        // Only the map view has a page path. The list view passes an empty string.
        val pageTitle = if (isScreenMap) "localizador_tiendas/mapa" else ""
        var section = "perfil_usuario"
        val subSection = "tiendas_favoritas"
        val screenName =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, section, subSection)
        val params = Bundle().apply {
            // A null storeListSize is sent as 0, so an unknown count looks the same as an empty
            // result.
            putInt(
                "im_store_results_number", storeListSize ?: 0
            )
        }
        onGenericAnalyticsScreenShow(
            section,
            subSection,
            screenName,
            params,
            ::onScreenFavoriteStoresShown.name
        )
    }

}
