package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants.PageTitleConstants
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ScreenClubFeel
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField
import es.braratra.elvatec.util.PartNumberUtils
import es.braratra.elvatec.util.SizeUtils

/**
 * Every screen name is built from brandId, which is fixed per instance, and from store, which may
 * still be null when an event fires. getScreenName receives that null as is.
 */
open class FirebaseClient(private val brandId: String) : Trackeable {

    /** Store used to build the screen names. */
    private var store: StoreBO? = null

    ///////////////////////////////////////////////////////////////////////////
    // ClubFeel
    ///////////////////////////////////////////////////////////////////////////

    /** Action for a click on a social network link. */
    open fun onSocialNetworkLinkClickedActionExceptionBrands(socialNetwork: SocialNetworkField?): String? {
        // This returns the action text rather than sending an event, so the caller decides where
        // to use it.
        return getActionGoToSocialNetwork(socialNetwork)
    }

    /**
     * This shares the home page title and "entrada"/"home" path with onHelpedLinkClicked; only the
     * label ("empresa") tells the two apart.
     */
    override fun onCompanyLinkClicked(gender: Gender?) {
        onGenericAnalyticsEvent(
            "social",
            getCategoryHomeAccordingGender(gender),
            "entrada",
            "home",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                this@FirebaseClient.brandId,
                getPageTitleHomeAccordingToGender(gender),
                "entrada",
                "home"
            ),
            "empresa",
            funcName = "onCompanyLinkClicked")
    }

    /**
     * The label "ver_ayuda" is the only difference from onCompanyLinkClicked.
     */
    override fun onHelpedLinkClicked(gender: Gender?) {
        onGenericAnalyticsEvent(
            "social",
            getCategoryHomeAccordingGender(gender),
            "entrada",
            "home",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                this@FirebaseClient.brandId,
                getPageTitleHomeAccordingToGender(gender),
                "entrada",
                "home"
            ),
            "ver_ayuda",
            funcName = "onHelpedLinkClicked")
    }

    /** **ACTION:** click on the club feel entry from the account section. */
    override fun onClubFeelMyAccountClicked() {
        trackMyAccountClicked("perfil_usuario", "ver_fidelizacion")
    }

    /** **ACTION:** click on the e-ticket entry from the account section. */
    override fun onElectronicTicketClicked() {
        trackMyAccountClicked("perfil_usuario", "ver_ticket_electronico")
    }

    override fun onMyInfoClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        // HOME and LOGIN_OR_REGISTER share "newsletter", and only MY_ACCOUNT maps to
        // "perfil_usuario". A null or other origin gives a null content focus.
        val cf: String? = when (procedence) {
            ProcedenceAnalyticsClubFeel.MY_ACCOUNT -> "perfil_usuario"
            ProcedenceAnalyticsClubFeel.HOME -> "newsletter"
            ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER -> "newsletter"
            else -> null
        }
        // The club feel origin is passed through unchanged next to the derived content focus, so a
        // null origin sends nulls for both.
        genericClubFeelEvent(procedence, cf, "ver_datos_personales", null, ScreenClubFeel.FEEL_DETAILS.title)
    }

    override fun onClubFeelHowToUseClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        val cf: String? = when (procedence) {
            ProcedenceAnalyticsClubFeel.MY_ACCOUNT -> "perfil_usuario"
            ProcedenceAnalyticsClubFeel.HOME -> "newsletter"
            ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER -> "newsletter"
            else -> null
        }
        genericClubFeelEvent(procedence, cf, "ver_tarjeta_fidelizacion", null, ScreenClubFeel.FEEL_CARD.title)
    }

    override fun onClubFeelUnsuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        val cf: String? = when (procedence) {
            ProcedenceAnalyticsClubFeel.MY_ACCOUNT -> "perfil_usuario"
            ProcedenceAnalyticsClubFeel.HOME -> "newsletter"
            ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER -> "newsletter"
            else -> null
        }
        genericClubFeelEvent(procedence, cf, "baja_fidelizacion", null, ScreenClubFeel.FEEL_DETAILS.title)
    }

    override fun onClubFeelSubscribe(procedence: ProcedenceAnalyticsClubFeel?) {
        // Only LOGIN_OR_REGISTER selects the bonus terms title; null and every other origin use
        // FEEL_TERMS.
        val title = when (procedence) {
            ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER -> ScreenClubFeel.BONUS__FEEL_TERMS.title
            else -> ScreenClubFeel.FEEL_TERMS.title
        }
        // The reported origin is always MY_ACCOUNT with content focus "newsletter", whatever
        // procedence is passed; procedence only chooses between the bonus and the regular terms
        // title.
        genericClubFeelEvent(ProcedenceAnalyticsClubFeel.MY_ACCOUNT, "newsletter", "alta_fidelizacion_ok", null, title)
    }

    override fun onClubFeelBenefitsMoreInfoClick(procedence: ProcedenceAnalyticsClubFeel?, tag: String?) {
        // The content focus is fixed to "perfil_usuario" whatever the origin. The tag goes out as
        // the label and may be null.
        genericClubFeelEvent(procedence, "perfil_usuario", "ver_informacion", tag, ScreenClubFeel.FEEL_DETAILS.title)
    }

    override fun onClubFeelBenefitsContactWhatsappClick(procedence: ProcedenceAnalyticsClubFeel?) {
        genericClubFeelEvent(procedence, "perfil_usuario", "contacto_whatsapp", null, ScreenClubFeel.FEEL_DETAILS.title)
    }

    override fun onClubFeelBenefitsEnablePaperlessClick(procedence: ProcedenceAnalyticsClubFeel?) {
        genericClubFeelEvent(procedence, "perfil_usuario", "activar_paperless", null, ScreenClubFeel.FEEL_DETAILS.title)
    }

    override fun onClubFeelBenefitsDisablePaperlessClick(procedence: ProcedenceAnalyticsClubFeel?) {
        genericClubFeelEvent(procedence, "perfil_usuario", "desactivar_paperless", null, ScreenClubFeel.FEEL_DETAILS.title)
    }

    override fun onClubFeelGoToSuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        val cf: String? = when (procedence) {
            ProcedenceAnalyticsClubFeel.MY_ACCOUNT -> "perfil_usuario"
            ProcedenceAnalyticsClubFeel.HOME -> "newsletter"
            ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER -> "newsletter"
            else -> null
        }
        // Coming from login or register uses the bonus variant of the home title; every other
        // origin, including null, uses the regular one.
        val title =
            if (procedence == ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER) ScreenClubFeel.BONUS__FEEL_HOME.title
            else ScreenClubFeel.FEEL_HOME.title
        genericClubFeelEvent(procedence, cf, "unir_programa", null, title)
    }

    override fun onClubFeelGoToHomeFeelClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        // Only MY_ACCOUNT and HOME are mapped here, so LOGIN_OR_REGISTER falls into else and sends
        // a null content focus, unlike the other club feel actions.
        val cf: String? = when (procedence) {
            ProcedenceAnalyticsClubFeel.MY_ACCOUNT -> "perfil_usuario"
            ProcedenceAnalyticsClubFeel.HOME -> "newsletter"
            else -> null
        }
        genericClubFeelEvent(procedence, cf, "ir_a_fidelizacion", null, ScreenClubFeel.FEEL_HOME.title)
    }

    /** **ACTION:** click to see the user's purchases from the club feel card screen. */
    override fun onClubFeelMyPurchasesClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        // As above, LOGIN_OR_REGISTER is not mapped and gives a null content focus.
        val cf: String? = when (procedence) {
            ProcedenceAnalyticsClubFeel.MY_ACCOUNT -> "perfil_usuario"
            ProcedenceAnalyticsClubFeel.HOME -> "newsletter"
            else -> null
        }
        genericClubFeelEvent(procedence, cf, "ver_pedidos", null, ScreenClubFeel.FEEL_CARD.title)
    }

    override fun onClubFeelServerError(serverError: ServerError?, procedence: ProcedenceAnalyticsClubFeel?) {
        val title =
            if (procedence == ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER) ScreenClubFeel.BONUS__FEEL_TERMS.title
            else ScreenClubFeel.FEEL_TERMS.title
        // As in onClubFeelSubscribe, the origin and content focus are fixed, and procedence only
        // picks the terms title. The label comes from the server error, so a null error still
        // sends the event with whatever label getServerErrorLabel returns.
        genericClubFeelEvent(ProcedenceAnalyticsClubFeel.MY_ACCOUNT, "newsletter", "error_servidor_newsletter",
            AnalyticsUtils.getServerErrorLabel(serverError), title)
    }

    override fun onScreenFeelSettingsShown(procedence: ProcedenceAnalyticsClubFeel?) {
        genericClubFeelScreenShown(procedence, ScreenClubFeel.FEEL_DETAILS.title)
    }

    override fun onScreenFeelWelcomeShown(procedence: ProcedenceAnalyticsClubFeel?) {
        genericClubFeelScreenShown(procedence, ScreenClubFeel.FEEL_CARD.title)
    }

    /**
     * The screen title follows the same rule as onClubFeelGoToSuscribeClicked: the bonus home
     * title applies only for LOGIN_OR_REGISTER.
     */
    override fun onScreenFeelHomeShown(procedence: ProcedenceAnalyticsClubFeel?) {
        genericClubFeelScreenShown(procedence,
            if (procedence == ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER) ScreenClubFeel.BONUS__FEEL_HOME.title
            else ScreenClubFeel.FEEL_HOME.title)
    }

    /**
     * The terms screen uses the same bonus/regular split as onClubFeelSubscribe.
     */
    override fun onScreenFeelTermsShown(procedence: ProcedenceAnalyticsClubFeel?) {
        genericClubFeelScreenShown(procedence,
            if (procedence == ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER) ScreenClubFeel.BONUS__FEEL_TERMS.title
            else ScreenClubFeel.FEEL_TERMS.title)
    }

    ///////////////////////////////////////////////////////////////////////////
    // MyAccount
    ///////////////////////////////////////////////////////////////////////////

    override fun onScreenMyAccountShown() {
        // No page title segment is passed, so the screen name comes only from store, brand and the
        // "perfil_usuario"/"menu_usuario" path.
        onGenericAnalyticsScreenShow(
            contentFocus = "perfil_usuario",
            category = "menu_usuario",
            funcName = "onScreenMyAccountShown",
            pageTitle = PageTitleConstants.getScreenName(
                store,
                brandId,
                null,
                "perfil_usuario",
                "menu_usuario"
            )
        )
    }

    override fun onContactCallClicked(phone: String?) {
        // Only the call action carries a value (the phone); chat and FAQ pass null.
        processContactEvent("llamar_tfno", phone, "onContactCallClicked")
    }

    override fun onContactChatClicked() {
        processContactEvent("abrir_chat", null, "onContactChatClicked")
    }

    override fun onContactFaqClicked() {
        processContactEvent("ver_faq", null, "onContactFaqClicked")
    }

    override fun onAddCardClicked() {
        // The action is "perfil_usuario" while the content focus is "perfil_comprador". The page
        // title uses the action and screen view, not the content focus.
        onGenericAnalyticsEvent(
            contentFocus = "perfil_comprador",
            category = "compra_rapida",
            action = "perfil_usuario",
            screenView = "compra_rapida",
            pageTitle = PageTitleConstants.getScreenName(
                store,
                brandId,
                null,
                "perfil_usuario",
                "compra_rapida"
            ),
            label = "anadir_tarjeta",
            funcName = "onAddCardClicked"
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    // PRODUCTS SEARCH
    ///////////////////////////////////////////////////////////////////////////

    override fun onGoToProductSearchClicked() {
        // Content focus and category come from the ExceptionBrands hooks, so they can vary per
        // brand. The page title always uses "pagina_inicio".
        onGenericAnalyticsEvent(
            contentFocus = onGoToProductSearchClickedCFExceptionBrands(),
            category = onGoToProductSearchClickedCategoryExceptionBrands(),
            action = "entrada",
            screenView = "home",
            pageTitle = PageTitleConstants.getScreenName(
                store,
                this@FirebaseClient.brandId,
                "pagina_inicio",
                "entrada",
                "home"
            ),
            label = "ir_a_buscador",
            funcName = "onGoToProductSearchClicked")
    }

    /** **SCREEN:** store stock availability of the product */
    override fun onScreenProductStockSizeShown(categoryFullPath: String?, product: ProductBO?, sizes: List<SizeBO>?) {
        // This checks which inputs are null before the bundle is built. The lookups below use safe
        // calls, so a null product or path still produces a bundle with absent values.
        nullParamsCheck(
            methodName = "onScreenProductStockSizeShown",
            nullParams = mapOf("categoryFullPath" to categoryFullPath, "product" to product, "sizes" to sizes)
        )
        val customParams = Bundle()
        customParams.putString("im_category_season", product?.season)
        customParams.putCategories(categoryFullPath)
        customParams.putSafeString("im_product_reference", product?.productDetail?.reference)
        customParams.putSafeString("im_product_color", product?.currentColorId)
        customParams.putSafeString(
            "im_product_section",
            AnalyticsUtils.getCD108orCD109(product, categoryFullPath)
        )
        customParams.putSafeString(
            "im_product_family",
            AnalyticsUtils.getCD110orCD111(product, categoryFullPath)
        )
        customParams.putString(
            "im_product_subfamily",
            AnalyticsUtils.getCD112orCD113(product, categoryFullPath)
        )

        onGenericAnalyticsScreenShow(
            contentFocus = "catalogo",
            category = "disponibilidad_en_tienda",
            pageTitle = PageTitleConstants.getScreenName(
                store,
                brandId,
                PartNumberUtils.getMocacoca(product) + "/" + "consulta_stock",
                "catalogo",
                "disponibilidad_en_tienda"
            ),
            customParams = customParams,
            funcName = "onScreenProductStockSizeShown"
        )
    }

    /** **ACTION:** select the size of the product */
    override fun onProductStoreStockSelectedSize(categoryFullPath: String?, product: ProductBundleBO?, size: SizeBO?) {
        // This uses the same page title as onScreenProductStockSizeShown
        // ("<mocacoca>/consulta_stock"), so the size selection is tied to the stock screen.
        val pageTitle = PageTitleConstants.getScreenName(
            store,
            brandId,
            PartNumberUtils.getMocacoca(product) + "/" + "consulta_stock",
            "catalogo",
            "disponibilidad_en_tienda"
        )
        // Label: the product's mocacoca + '-talla' + the selected size as a number.
        val label = PartNumberUtils.getMocacoca(product) + "-talla" + SizeUtils.convertSizesToNumber(size?.mastersSizeId)
        val customParams = Bundle()
        customParams.putString("im_category_season", product?.season)
        customParams.putCategories(categoryFullPath)
        // Here the reference is cut down by getMocaca, while the stock screen sends
        // product.productDetail.reference in full.
        customParams.putString(
            "im_product_reference", PartNumberUtils.getMocaca(product?.productDetail?.reference)
        )
        customParams.putString("im_product_color", product?.currentColorId)
        customParams.putString("im_product_section", AnalyticsUtils.getCD108orCD109(product, categoryFullPath))
        customParams.putString("im_product_family", AnalyticsUtils.getCD110orCD111(product, categoryFullPath))
        customParams.putString("im_product_subfamily", AnalyticsUtils.getCD112orCD113(product, categoryFullPath))
        customParams.putString("im_product_size", size?.mastersSizeId)
        // A null size counts as having stock, so the event reports stock when the size is unknown.
        customParams.putString("im_product_stock", toConfirmationConstant(size?.hasStock() ?: true))
        // A null product counts as not online-only.
        customParams.putString("im_product_online_only", toConfirmationConstant(product?.isOnlyOnline ?: false))
        customParams.putString("im_product_type", PartNumberUtils.getTypeReference(product?.productReference))
        customParams.putString("im_product_gender", AnalyticsUtils.getGenderDimension(product))
        customParams.putString("im_product_status", AnalyticsUtils.getProductState(product))
        onGenericAnalyticsEvent(
            contentFocus = "disponibilidad_en_tienda",
            category = "disponibilidad_en_tienda",
            action = "catalogo",
            screenView = "disponibilidad_en_tienda",
            pageTitle = pageTitle,
            label = "seleccionar_talla",
            labelValue = label,
            customParams = customParams,
            funcName = "onProductStoreStockSelectedSize"
        )
    }

    /** **SCREEN:** product search with zero results */
    override fun onProductSearchZeroResultsScreenShown(searchTerm: String?) {
        nullParamsCheck(methodName = "onProductSearchZeroResultsScreenShown", nullParams = mapOf("searchTerm" to searchTerm))
        val customParams = Bundle()
        customParams.putString("im_search_term", searchTerm)
        // This screen is only shown for searches with no results, so the count is fixed at 0.
        customParams.putInt("im_search_results_number", 0)

        // The raw term goes into the title as a query, e.g. "sin_resultados?q=jeans". A null term
        // is rendered by the string template as "q=null".
        onGenericAnalyticsScreenShow(
            contentFocus = "catalogo",
            category = "buscador",
            pageTitle = PageTitleConstants.getScreenName(
                store,
                brandId,
                "sin_resultados?q=$searchTerm",
                "catalogo",
                "buscador"
            ),
            customParams = customParams,
            funcName = "onProductSearchZeroResultsScreenShown"
        )
    }

    /** **ACTION:** click on the show top searches button of the zero results search screen. */
    override fun onProductSearchShowTopSearchClicked(searchTerm: String?) {
        nullParamsCheck("onProductSearchShowTopSearchClicked", mapOf("searchTerm" to searchTerm))
        onGenericAnalyticsEvent(
            contentFocus = "catalogo",
            category = "buscador",
            action = "catalogo",
            screenView = "buscador",
            pageTitle = PageTitleConstants.getScreenName(
                store,
                brandId,
                "sin_resultados?q=$searchTerm",
                "catalogo",
                "buscador"
            ),
            label = "ver_mas_buscados",
            funcName = "onProductSearchShowTopSearchClicked")
    }

    /** **ACTION:** on trending topics pressed to search them */
    override fun onProductSearchTrendingTopicClicked(searchTerm: String?, isEmptyScreen: Boolean?, lastSearchTerm: String?) {
        // This checks all three inputs before building the event. The values are still passed on
        // below as they are, nullable.
        nullParamsCheck("onProductSearchTrendingTopicClicked", mapOf("searchTerm" to searchTerm, "isEmptyScreen" to isEmptyScreen, "lastSearchTerm" to lastSearchTerm))
        val customParams = Bundle()
        customParams.putSafeString("im_search_term", searchTerm)
        customParams.putString("im_search_type", "trending")

        processProductSearchListEvent(
            searchTerm = searchTerm,
            action = "busquedas_populares",
            isEmptyScreen = isEmptyScreen,
            label = searchTerm,
            params = customParams,
            lastSearchTerm = lastSearchTerm,
            methodName = "onProductSearchTrendingTopicClicked"
        )
    }

    /** **ACTION:** on last searches pressed to search them */
    override fun onProductSearchRecentSearchClicked(searchTerm: String?, isEmptyList: Boolean?, lastSearchTerm: String?) {
        // Only searchTerm is checked here. onProductSearchTrendingTopicClicked also checks the
        // screen flag and the last term.
        nullParamsCheck("onProductSearchRecentSearchClicked", mapOf("searchTerm" to searchTerm))
        val customParams = Bundle()
        customParams.putSafeString("im_search_term", searchTerm)
        customParams.putString("im_search_type", "ultimas_busquedas")

        processProductSearchListEvent(
            searchTerm = searchTerm,
            action = "ultimas_busquedas",
            isEmptyScreen = isEmptyList,
            label = searchTerm,
            params = customParams,
            lastSearchTerm = lastSearchTerm,
            methodName = "onProductSearchRecentSearchClicked"
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    // Home tracking
    ///////////////////////////////////////////////////////////////////////////

    /** Tracking method for 'click_module' events */
    override fun trackClickedOnWidgetFromHome(label: String, row: Int, column: Int, isManSelected: Boolean) {
        // The gender category is used both as the event category and as the page title segment, so
        // both always agree.
        val category = getCategoryGender(isManSelected)
        // Row and column go into the label, e.g. row 2, column 3 gives "click_module_2_3". The
        // widget's own label is sent as the label value.
        onGenericAnalyticsEvent(
            contentFocus = "catalogo",
            category = getCategoryGender(isManSelected),
            action = "entrada",
            screenView = "home",
            pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                brandId,
                category,
                "entrada",
                "home"
            ),
            label = "click_module" + "_$row" + "_$column",
            labelValue = label, funcName = "trackClickedOnWidgetFromHome")
    }
}
