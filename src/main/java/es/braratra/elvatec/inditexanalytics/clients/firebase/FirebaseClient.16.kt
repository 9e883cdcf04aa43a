package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.BookingBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookings
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPolicyPrivacy
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsScan
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceExceptionType
import es.braratra.elvatec.inditexanalytics.enums.UserSearchType
import es.braratra.elvatec.inditexanalytics.exceptions.MissingProcedenceAnalyticsValueException
import es.braratra.elvatec.util.PartNumberUtils

@Suppress("UnusedPrivateMember")
open class FirebaseClient(private val brandId: String) : Trackeable {

    //region OUT_PROPERTIES
    private var store: StoreBO? = null
    //endregion

    //region EVENT
    override fun onSummaryServerError(isRepay: Boolean?, serverError: ServerError?, paymentType: String?, deliveryType: String?) {

        // Reports which arguments were null under the method name; the event is still sent with
        // whatever values are present.
        nullParamsCheck(
            "onSummaryServerError",
            mapOf("isRepay" to isRepay, "serverError" to serverError, "paymentType" to paymentType, "deliveryType" to deliveryType)
        )

        val bundleParams = Bundle()
        bundleParams.putSafeString("im_error_payment_type", paymentType)
        bundleParams.putSafeString("im_error_delivery_type", deliveryType)
        // Brand hook runs after the shared params so a subclass can add or overwrite keys before
        // the event is sent.
        onSummaryServerErrorParamsExceptionsBrands(bundleParams)

        // The repay flag decides both title and page type, and null is treated like false, the
        // normal order summary.
        val pageTitle = if (isRepay == true) "datos_pago" else "datos_pedido"
        val pageType = if (isRepay == true) "repago" else "resumen_compra"

        onGenericAnalyticsEvent(
            "checkout",
            pageType,
            "checkout",
            pageType,
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                pageTitle,
                "checkout",
                pageType
            ),
            "error_servidor_autorizar_compra",
            AnalyticsUtils.getServerErrorLabel(serverError),
            bundleParams,
            "onSummaryServerError"
        )
    }
    //endregion

    //region EVENT
    override fun onSummaryShowGiftOptionsClicked() {
        onGenericAnalyticsEvent(
            "checkout",
            "resumen_compra",
            "checkout",
            "resumen_compra",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                "datos_pedido",
                "checkout",
                "resumen_compra"
            ),
            "ver_opciones_regalo",
            methodName = "onSummaryShowGiftOptionsClicked"
        )
    }
    //endregion

    //region EVENT
    override fun onShowPrivacyPolicyClicked(procedence: ProcedenceAnalyticsPolicyPrivacy?, productReference: String?) {
        // Nothing is sent for a null or NOT_SPECIFIED_BY_DEVELOPER procedence, because the
        // procedence supplies every category and section field of the event.
        if (procedence != null && procedence != ProcedenceAnalyticsPolicyPrivacy.NOT_SPECIFIED_BY_DEVELOPER) {
            // Back soon / coming soon screens prefix the page title with the product reference
            val pageTitle = if (productReference != null &&
                (ProcedenceAnalyticsPolicyPrivacy.BACK_SOON == procedence || ProcedenceAnalyticsPolicyPrivacy.COMING_SOON == procedence)
            ) {
                // For example, reference "1234" with page title "aviso" becomes "1234/aviso";
                // without a reference the plain page title is used.
                productReference + "/" + procedence.pageTitle
            } else {
                procedence.pageTitle
            }

            onGenericAnalyticsEvent(
                procedence.cf,
                procedence.category,
                procedence.section,
                procedence.type,
                AnalyticsConstants.PageTitleConstants.getScreenName(
                    this.store,
                    brandId,
                    pageTitle,
                    procedence.section,
                    procedence.type
                ),
                "ver_politica_privacidad",
                methodName = "onShowPrivacyPolicyClicked"
            )
        }
    }
    //endregion

    //region EVENT
    override fun onSummaryShowPurchaseConditionsClicked() {
        onGenericAnalyticsEvent(
            "legal",
            "resumen_compra",
            "checkout",
            "resumen_compra",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                "datos_pedido",
                "checkout",
                "resumen_compra"
            ),
            "ver_condiciones_compra",
            methodName = "onSummaryShowPurchaseConditionsClicked"
        )
    }
    //endregion

    //region EVENT
    override fun onConfirmationContinueShoppingClicked() { 
        onGenericAnalyticsEvent(
            "checkout",
            "confirmacion",
            "checkout",
            "confirmacion",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                "datos_pedido",
                "checkout",
                "confirmacion"
            ),
            "seguir_comprando",
            methodName = "onConfirmationContinueShoppingClicked"
        )
    }
    //endregion
    
    //region EVENT
    override fun onConfirmationMyPurchasesClicked() { 
        onGenericAnalyticsEvent(
            "checkout",
            "confirmacion",
            "checkout",
            "confirmacion",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                "datos_pedido",
                "checkout",
                "confirmacion"
            ),
            "ver_pedidos",
            methodName = "onConfirmationMyPurchasesClicked"
        )
    }
    //endregion
    
    //region EVENT
    override fun onConfirmationCancelOrderClicked(orderId: String?, orderStatus: String?) { 

        // The event is still sent even when the check finds nulls; the order id doubles as the
        // event label.
        nullParamsCheck("onConfirmationCancelOrderClicked", mapOf("orderId" to orderId, "orderStatus" to orderStatus))
        
        val bundleParams = Bundle()
        bundleParams.putSafeString("im_order_id", orderId)
        // The raw status goes through a brand hook first, so each brand may report its own state
        // value.
        bundleParams.putSafeString("im_order_state", getOrderStatusParamsExceptionsBrands(orderStatus))
        
        onGenericAnalyticsEvent(
            "perfil_comprador",
            "confirmacion",
            "checkout",
            "confirmacion",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                "datos_pedido",
                "checkout",
                "confirmacion"
            ),
            "cancelar_pedido",
            orderId,
            bundleParams,
            "onConfirmationCancelOrderClicked"
        )
    }
    //endregion
    
    //region EVENT
    override fun onConfirmationProductClicked(product: ProductBundleBO?, gender: Gender?, categoryFullPath: String?, procedence: ProcedenceAnalyticList?) { 

        nullParamsCheck(
            "onConfirmationProductClicked",
            mapOf("product" to product, "gender" to gender, "categoryFullPath" to categoryFullPath, "procedence" to procedence)
        )

        // The corrected path is used both for the product entry and for the list, so both report
        // the same category.
        val fixedCategoryFullPath = getCategoryFullPath(categoryFullPath)

        val parameter = Bundle()
        // The cast assumes the bundle is a ProductBO; any other non-null ProductBundleBO subtype
        // throws ClassCastException here.
        parameter.putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
        parameter.putString("im_product_color", product?.currentColorId)
        parameter.putString("im_product_status", AnalyticsUtils.getProductState(product))
        parameter.putString("im_product_type", PartNumberUtils.getTypeReference(product?.reference))
        addEcommerceProductClickedParams(
            parameter,
            listOf(
                getBundleProductForEcommerceClick(product, fixedCategoryFullPath, null)
            ),
            fixedCategoryFullPath,
            procedence?.listName
        )
        
        onGenericAnalyticsEvent(
            "checkout",
            "confirmacion",
            "checkout",
            "confirmacion",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                "datos_pedido",
                "checkout",
                "confirmacion"
            ),
            "ver_producto",
            PartNumberUtils.getMocacoca(product),
            parameter,
            "onConfirmationProductClicked",
            "select_content"
        )
    }
    //endregion

    //region EVENT
    override fun onProductSearchedResultsObtained(searchTerm: String?, hasZeroResults: Boolean?, searchType: UserSearchType?, lastSearchTerm: String?, lastSearchHadZeroResults: Boolean?) { 

        // lastSearchTerm and lastSearchHadZeroResults are left out of the check because they may
        // legitimately be null on a first search.
        nullParamsCheck(
            "onProductSearchedResultsObtained",
            mapOf("searchTerm" to searchTerm, "hasZeroResults" to hasZeroResults, "searchType" to searchType)
        )

        val parameter = Bundle()
        parameter.putSafeString("im_search_term", searchTerm)
        // Brand hook may add keys after the search term is set and before the list event is built.
        onProductSearchedResultsObtainedParamsExceptionsBrands(parameter)

        val conditionToLastSearch =
            onProductSearchedResultsObtainedConditionExceptionBrands(
                hasZeroResults,
                lastSearchHadZeroResults
            )
        processProductSearchListEvent(searchTerm, "buscar", conditionToLastSearch, searchTerm, parameter, lastSearchTerm, "onProductSearchedResultsObtained")
    }

    open fun onProductSearchedResultsObtainedConditionExceptionBrands(hasZeroResults: Boolean?, lastSearchHadZeroResults: Boolean?): Boolean {
        // A null hasZeroResults counts as true here, so only an explicit false makes the condition
        // false; lastSearchHadZeroResults is ignored by this default but is passed so brand
        // overrides can use it.
        return hasZeroResults != false
    }

    override fun onProductSearchZeroResultsFound(searchTerm: String?) { 

        nullParamsCheck("onProductSearchZeroResultsFound", mapOf("searchTerm" to searchTerm))
        
        // A zero-results search always passes true as the condition and reuses the current term as
        // the last term.
        processProductSearchListEvent(searchTerm, "cero_resultados", true, searchTerm, lastSearchTerm = searchTerm, methodName = "onProductSearchZeroResultsFound")
    }
    //endregion
    
    //region EVENT
    override fun onProductSearchOpenScanClicked(procedenceAnalyticsScan: ProcedenceAnalyticsScan?, searchTerm: String?, hasZeroResult: Boolean?, gender: Gender?) { 

        nullParamsCheck("onProductSearchOpenScanClicked", mapOf("ProcedenceAnalyticsScan" to procedenceAnalyticsScan))
        
        // A null procedence is neither NOT_SPECIFIED_BY_DEVELOPER nor SEARCH, so it reaches the
        // home scan event.
        if (ProcedenceAnalyticsScan.NOT_SPECIFIED_BY_DEVELOPER != procedenceAnalyticsScan) {
            if (ProcedenceAnalyticsScan.SEARCH == procedenceAnalyticsScan) {
                // Only the search screen logs a list event; every other origin is reported as a
                // home scan click with the gender.
                processProductSearchListEvent(searchTerm, "ir_a_scan", hasZeroResult, lastSearchTerm = searchTerm, methodName = "onProductSearchOpenScanClicked")
            } else {
                onHomeScanEventClick(gender)
            }
        }
    }
    //endregion
    
    //region EVENT
    override fun onProductSearchByVoice(searchTerm: String?, isEmptyScreen: Boolean?, lastSearchTerm: String?) { 

        nullParamsCheck("onProductSearchByVoice", mapOf("searchTerm" to searchTerm))

        val parameter = Bundle()
        // Unlike the text search, this uses putString, so a null term is stored as a null value
        // rather than going through putSafeString.
        parameter.putString("im_search_term", searchTerm)
        onProductSearchByVoiceParamsExceptionsBrands(parameter)
        
        processProductSearchListEvent(searchTerm, "buscar_audio", isEmptyScreen, searchTerm, parameter, lastSearchTerm, "onProductSearchByVoice")
    }
    //endregion

    protected open fun onProductDetailSelectedColorChangedPageTitleExceptionBrands(product: ProductBundleBO?): String? {
        // Default page title is the product detail one; brands override this to report a different
        // title on colour change.
        return getPageTitleForProductDetail(product)
    }

    //region EVENT
    override fun onProductSearchOpenListStoreClicked(searchTerm: String?, hasZeroResult: Boolean?) {
        // No null check and no extra params, so this event carries only the term and the
        // zero-results flag.
        processProductSearchListEvent(searchTerm, "ir_a_localizador_tiendas", hasZeroResult, methodName = "onProductSearchOpenListStoreClicked")
    }
    //endregion

    //region EVENT
    override fun onMyInfoScreenShown() {
        onGenericAnalyticsScreenShow(
            "perfil_usuario",
            "datos_personales",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                null,
                "perfil_usuario",
                "datos_personales"
            ),
            methodName = "onMyInfoScreenShown"
        )
    }
    //endregion

    //region EVENT
    override fun onMyInfoEditPrimaryAddressClicked() {
        onGenericAnalyticsEvent(
            "perfil_usuario",
            "datos_personales",
            "perfil_usuario",
            "datos_personales",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                null,
                "perfil_usuario",
                "datos_personales"
            ),
            "modificar_datos_personales",
            methodName = "onMyInfoEditPrimaryAddressClicked"
        )
    }
    //endregion

    //region EVENT
    override fun onMyInfoEditMailClicked() {
        onGenericAnalyticsEvent(
            "perfil_usuario",
            "datos_personales",
            "perfil_usuario",
            "datos_personales",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                null,
                "perfil_usuario",
                "datos_personales"
            ),
            "modificar_email",
            methodName = "onMyInfoEditMailClicked"
        )
    }
    //endregion

    //region EVENT
    override fun onMyInfoEditPasswordClicked() {
        onGenericAnalyticsEvent(
            "perfil_usuario",
            "datos_personales",
            "perfil_usuario",
            "datos_personales",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                null,
                "perfil_usuario",
                "datos_personales"
            ),
            "modificar_contrasena",
            methodName = "onMyInfoEditPasswordClicked"
        )
    }
    //endregion

    //region EVENT
    override fun onMyInfoAllBookingsClicked() {
        onGenericAnalyticsEvent(
            "perfil_usuario",
            "datos_personales",
            "perfil_usuario",
            "datos_personales",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                null,
                "perfil_usuario",
                "datos_personales"
            ),
            "ver_reservas_en_tienda",
            methodName = "onMyInfoAllBookingsClicked"
        )
    }
    //endregion

    //region EVENT
    override fun onBookingDetailClicked(booking: BookingBO?, procedence: ProcedenceAnalyticsBookings?) {

        nullParamsCheck("onBookingDetailClicked", mapOf("booking" to booking, "procedence" to procedence))

        val mocaca: String?
        var zipCode: String? = null
        // Only the first booking item feeds the reference and zip code; an empty or null item list
        // leaves both null.
        if (booking?.bookingStoreItems?.isNotEmpty() == true) {
            val product = booking?.bookingStoreItems?.get(0)?.catentry
            mocaca = PartNumberUtils.getMocaca(product)
            zipCode = booking?.bookingStoreItems?.get(0)?.bamStore?.zipCode
        } else {
            mocaca = null
        }

        // The ecommerce id joins the reference and the store zip code with a hyphen, e.g.
        // "ABC123-28001"; if the zip code is null the result ends in "-null", and with no
        // reference no id is sent at all.
        val ecommerceId = if (mocaca != null) {
            "$mocaca-$zipCode"
        } else {
            null
        }

        // Any procedence other than BOOKING_STORE, including null, falls back to the PERSONAL_DATA
        // page type.
        val screenName = if (procedence == ProcedenceAnalyticsBookings.BOOKING_STORE) {
            ProcedenceAnalyticsBookings.BOOKING_STORE.pageType
        } else {
            ProcedenceAnalyticsBookings.PERSONAL_DATA.pageType
        }

        val bundle = Bundle()
        bundle.putString("im_product_reference", mocaca)
        bundle.putString("im_store_zip_code", zipCode)

        onGenericAnalyticsEvent(
            "perfil_usuario",
            "datos_personales",
            "perfil_usuario",
            screenName,
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                null,
                "perfil_usuario",
                screenName
            ),
            "ver_detalle_reserva",
            ecommerceId,
            bundle,
            methodName = "onBookingDetailClicked"
        )
    }
    //endregion

    //region FACADE
    override fun onScreenGenericPurchasesShown(procedence: ProcedenceAnalyticsPurchase?) {
        // A null procedence falls to the empty else branch and sends nothing, while
        // NOT_DEFINED_BY_DEVELOPER throws, so a caller that forgot to set the value fails loudly
        // but an absent one stays silent.
        when (procedence) {
            ProcedenceAnalyticsPurchase.WALLET -> onScreenMyTicketsShown()
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onMyPurchasesScreenShown()
            ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PURCHASE)
            else -> {}
        }
    }

    /**
     * Routes by procedence as in onScreenGenericPurchasesShown: WALLET and USER_PROFILE map to
     * their own events, NOT_DEFINED_BY_DEVELOPER throws and null sends nothing.
     */
    override fun onPurchasesGenericShowDetailClicked(item: MyPurchaseItem?, procedence: ProcedenceAnalyticsPurchase?) {
        when (procedence) {
            ProcedenceAnalyticsPurchase.WALLET -> onMyTicketsShowTicketClicked()
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onMyPurchasesShowDetailClicked(item)
            ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PURCHASE)
            else -> {}
        }
    }

    /**
     * Same routing rule as the other purchase facades: null sends nothing,
     * NOT_DEFINED_BY_DEVELOPER throws.
     */
    override fun onScreenGenericPurchaseDetailShown(procedence: ProcedenceAnalyticsPurchase?) {
        when (procedence) {
            ProcedenceAnalyticsPurchase.WALLET -> onScreenMyTicketDetailShown()
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onScreenPurchaseDetailShown()
            ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PURCHASE)
            else -> {}
        }
    }

    /**
     * Unlike the other purchase facades, a null procedence also throws here, because the else
     * branch covers null as well as NOT_DEFINED_BY_DEVELOPER; only WALLET and USER_PROFILE produce
     * an event.
     */
    override fun onCancelOrderClicked(order: WalletOrderBO?, procedence: ProcedenceAnalyticsPurchase?) {
        when (procedence) {
            ProcedenceAnalyticsPurchase.WALLET -> onMyTicketDetailCancelOrderClicked(order?.purchaseNumber, order?.status)
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onPurchaseDetailCancelOrderClicked(order?.purchaseNumber, order?.status)
            else -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PURCHASE)
        }
    }
    //endregion
}
