package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceExceptionType
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField
import es.braratra.elvatec.inditexanalytics.exceptions.MissingProcedenceAnalyticsValueException
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.PartNumberUtils

internal open class FirebaseClient(context: Context, brandId: String) : Trackeable {

    private var store: StoreBO? = null
    private val brandId: String = brandId
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    //**********************************************
    // region - PAYMENT
    //**********************************************
    override fun onPaymentErrorField(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, errorField: ErrorField?, isRepay: Boolean?) {
        // A null or NOT_DEFINED_BY_DEVELOPER procedence is a programming error. Throwing stops an
        // event from being sent without its cf, section and page type.
        if (procedenceAnalyticsPayment == null || procedenceAnalyticsPayment == ProcedenceAnalyticsPayment.NOT_DEFINED_BY_DEVELOPER) {
            throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PAYMENT)
        }

        val pageTitlePayment = getPageTitlePayment(paymentAnalyticsType, procedenceAnalyticsPayment)
        // A null isRepay counts as false. A repayment overrides the procedence page type with
        // "repago", and that value is used as category, type and screen-name page type alike.
        val pageType = if (isRepay == true) "repago" else procedenceAnalyticsPayment.pageType
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(
            store,
            brandId, pageTitlePayment, procedenceAnalyticsPayment.section, pageType
        )
        onGenericAnalyticsEvent(
            cf = procedenceAnalyticsPayment.cf,
            category = pageType,
            section = procedenceAnalyticsPayment.section,
            type = pageType,
            pageName = screenName,
            action = paymentAnalyticsType?.errorField,
            label = errorField?.fieldName,
            methodName = "onPaymentErrorField"
        )
    }

    override fun onPaymentAddSuccess(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, paymentName: String?, isSaved: Boolean?) {
        // Unlike the other payment callbacks, a missing or undefined procedence is ignored
        // silently here instead of throwing.
        if (procedenceAnalyticsPayment == null || procedenceAnalyticsPayment == ProcedenceAnalyticsPayment.NOT_DEFINED_BY_DEVELOPER) {
            return
        }

        val pageTitlePayment = getPageTitlePayment(paymentAnalyticsType, procedenceAnalyticsPayment)
        // Gift cards added from the wallet get their own action. Every other type, including a
        // null type, falls back to the generic card-added action.
        val action = when (paymentAnalyticsType) {
            PaymentAnalyticsType.AFFINITY_PAYMENT -> "affinity_anadida_ok"
            PaymentAnalyticsType.GIFT_CARD -> {
                if (procedenceAnalyticsPayment == ProcedenceAnalyticsPayment.WALLET) {
                    "anadir_gift_card_ok"
                } else {
                    "tarjeta_anadida_ok"
                }
            }
            else -> "tarjeta_anadida_ok"
        }

        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
            store,
            brandId, pageTitlePayment, procedenceAnalyticsPayment.section, procedenceAnalyticsPayment.pageType
        )

        // Only SUMMARY and CHECKOUT are accepted here. Any other defined procedence throws after
        // the action and page name were built, so the generic event below is sent only for those
        // two. The selection event is sent before the generic one.
        when (procedenceAnalyticsPayment) {
            ProcedenceAnalyticsPayment.SUMMARY, ProcedenceAnalyticsPayment.CHECKOUT -> {
                onSelectPaymentSuccess(procedenceAnalyticsPayment, paymentAnalyticsType, paymentName, isSaved)
            }
            else -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PAYMENT)
        }
        onGenericAnalyticsEvent(
            cf = procedenceAnalyticsPayment.cf,
            category = procedenceAnalyticsPayment.pageType,
            section = procedenceAnalyticsPayment.section,
            type = procedenceAnalyticsPayment.pageType,
            pageName = pageName,
            action = action,
            label = paymentName,
            methodName = "onPaymentAddSuccess"
        )
    }

    override fun onScanPaymentSuccess(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, paymentName: String?) {
        // A missing or undefined procedence throws, as for the error-field event.
        if (procedenceAnalyticsPayment == null || procedenceAnalyticsPayment == ProcedenceAnalyticsPayment.NOT_DEFINED_BY_DEVELOPER) {
            throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PAYMENT)
        }

        val pageTitlePayment = getPageTitlePayment(paymentAnalyticsType, procedenceAnalyticsPayment)
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
            store,
            brandId, pageTitlePayment, procedenceAnalyticsPayment.section, procedenceAnalyticsPayment.pageType
        )
        onGenericAnalyticsEvent(
            cf = procedenceAnalyticsPayment.cf,
            category = procedenceAnalyticsPayment.pageType,
            section = procedenceAnalyticsPayment.section,
            type = procedenceAnalyticsPayment.pageType,
            pageName = pageName,
            action = "scan_tarjeta_ok",
            label = paymentName,
            methodName = "onScanPaymentSuccess"
        )
    }

    override fun onScreenPaymentFormShown(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?) {
        // The screen view needs the procedence's section and page type, so a missing value throws
        // before any screen name is built.
        if (procedenceAnalyticsPayment == null || procedenceAnalyticsPayment == ProcedenceAnalyticsPayment.NOT_DEFINED_BY_DEVELOPER) {
            throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PAYMENT)
        }
        val pageTitlePayment = getPageTitlePayment(paymentAnalyticsType, procedenceAnalyticsPayment)
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(
            store,
            brandId, pageTitlePayment, procedenceAnalyticsPayment.section, procedenceAnalyticsPayment.pageType
        )
        onGenericAnalyticsScreenShow(procedenceAnalyticsPayment.section, procedenceAnalyticsPayment.pageType, screenName, methodName = "onScreenPaymentFormShown")
    }
    //endregion

    //**********************************************
    // region - WISHLIST
    //**********************************************
    override fun onCartItemAddedToBuyLater(cartItem: CartItemBO?) {
        if (cartItem == null) {
            return
        }
        // The item moved to buy-later is reported as a remove_from_cart ecommerce event, because
        // it leaves the cart.
        val productBundle = listOf(getBundleProductForRemoveToCartEcommerce(cartItem))
        val params = Bundle()
        // The product reference is added to the same bundle that carries the ecommerce items, so
        // both travel in one event.
        params.putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))

        addEcommerceToRemoveFromCart(params, productBundle)

        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(
            store,
            brandId,
            "lista_de_productos",
            "checkout",
            "cesta"
        )

        onGenericAnalyticsEvent(
            cf = "checkout",
            section = "checkout",
            pageName = screenName,
            type = "cesta",
            category = "cesta",
            action = "guardar_producto",
            label = cartItem.reference,
            params = params,
            ecommerceEvent = "remove_from_cart",
            methodName = "onCartItemAddedToBuyLater"
        )
    }

    override fun onBuyLaterImpressionsScrolled(buyLaterList: List<CartItemBO>?, procedence: ProcedenceAnalyticList?, lastPositionTrack: Int?) {
        // Impressions are sent only when there is at least one item and a scroll position.
        // Otherwise the call does nothing.
        if (buyLaterList.isNotEmpty() && lastPositionTrack != null) {
            val listSize = buyLaterList?.size
            // Clamps the end of the window to the list size so a scroll position past the last
            // item does not index beyond it. For example, position 30 with 20 items gives 20.
            val finalPosition = if (lastPositionTrack > listSize ?: 0) listSize else lastPositionTrack

            // The screen name is fixed to the saved-products list within checkout/cart, whatever
            // the procedence.
            val fpv = AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                brandId,
                "productos_guardados",
                "checkout",
                "cesta"
            )

            val items = mutableListOf<Bundle>()
            // Emits a window of up to 15 positions ending at finalPosition. With lastPositionTrack
            // 30 and 20 items, i runs 15 until 20, so 5 bundles. With lastPositionTrack 10 and 40
            // items, i runs -5 until 10, and getOrNull yields null for the negative indices, so
            // those null items still become bundles.
            for (i in lastPositionTrack - 15 until (finalPosition ?: lastPositionTrack)) {
                val bundle = getCartItemImpressionBundle(buyLaterList.getOrNull(i), i)
                items.add(bundle)
            }

            val paramsEcommerce = Bundle()
            // The list name comes from the procedence and is null when no procedence is given.
            addEcommerceImpressionsParams(paramsEcommerce, items, null, procedence?.listName)

            onGenericAnalyticsScreenShow(
                section = "checkout",
                type = "cesta",
                name = fpv,
                params = paramsEcommerce,
                ecommerceEvent = "view_item_list",
                methodName = "onBuyLaterImpressionsScrolled"
            )
        }
    }

    override fun onWishCartImpressionsScrolled(wishCartItemList: List<CartItemBO>?, procedenceAnalyticList: ProcedenceAnalyticList?, lastPositionTrack: Int?) {
        if (wishCartItemList.isNotEmpty() && lastPositionTrack != null) {
            // No page title is passed, so the wishlist screen name is built from the section and
            // page type only.
            val fpv = AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                brandId,
                null,
                "catalogo",
                "wishlist"
            )

            val listSize = wishCartItemList?.size
            // Same clamp as the buy-later impressions: a position beyond the list size is cut down
            // to the size. The window below starts 15 before the unclamped position.
            val finalPosition = if (lastPositionTrack > listSize ?: 0) listSize else lastPositionTrack
            val items = mutableListOf<Bundle>()
            // Window of up to 15 positions ending at finalPosition. Indices below zero or past the
            // end reach getOrNull and produce bundles for a null item.
            for (i in lastPositionTrack - 15 until (finalPosition ?: lastPositionTrack)) {
                val bundle = getCartItemImpressionBundle(wishCartItemList.getOrNull(i), i)
                items.add(bundle)
            }

            val paramsEcommerce = Bundle()
            addEcommerceImpressionsParams(paramsEcommerce, items, null, procedenceAnalyticList?.listName)

            onGenericAnalyticsScreenShow(
                section = "catalogo",
                type = "wishlist",
                name = fpv,
                params = paramsEcommerce,
                ecommerceEvent = "view_item_list",
                methodName = "onWishCartImpressionsScrolled"
            )
        }
    }
    //endregion

    override fun onLoginSocialId(socialId: String) {
        // A Firebase user property persists on the device and is attached to later events, not
        // only to this one.
        firebaseAnalytics.setUserProperty("im_user_fb_token", socialId)
    }

    override fun onScreenCampaignShown(category: CategoryBO?) {

        if (category != null) {

            // The label is computed before the params so that the brand-specific step below can
            // still adjust the bundle before the screen view is sent.
            val categoryLabel = AnalyticsConstants.LabelConstants.getCategoryLabel(category)

            val params = Bundle()
            params.putSafeString("im_category_season", null)
            onScreenCampaignShownBundleParamsExceptionBrands(params, category)
            onGenericAnalyticsScreenShow(
                    "catalogo",
                    "campana",
                    AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryLabel, "catalogo", "campana"),
                    params,
                    "onScreenCampaignShown")
        }
    }

    override fun onScreenHelpContactShown() {
        // An empty page title is passed for the help-contact screen name.
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "ayuda", "contacto")
        onGenericAnalyticsScreenShow("ayuda", "contacto", screenName, methodName = "onScreenHelpContactShown")
    }

    override fun onScreenNearbyStoresSearcherShown() {
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "buscador", "localizador_tiendas", "localizar")
        onGenericAnalyticsScreenShow("localizador_tiendas", "localizar", screenName, methodName = "onScreenNearbyStoresSearcherShown")
    }

    override fun onScreenNearbyStoresListShown(storeListSize: Int?) {
        val params = Bundle()

        // A null result count is reported as 0, so the parameter is always present.
        params.putInt("im_store_results_number", storeListSize ?: 0)
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista", "localizador_tiendas", "localizar")
        onGenericAnalyticsScreenShow("localizador_tiendas", "localizar", screenName, params, "onScreenNearbyStoresListShown")
    }

    override fun onScreenNearbyStoresMapShown(procedence: ProcedenceAnalyticsLocateStoreDropPoint?) {
        nullParamsCheck("onScreenNearbyStoresMapShown", mapOf("procedence" to procedence))
        // The last argument asks for the store-locator variant of the shipping screen. No shipping
        // method is passed.
        val shippingScreen = AnalyticsUtils.getShippingScreen(procedence, null, true)
        // Calling toString on a null procedence yields the text "null", so section and page type
        // are never Kotlin null here.
        val section: String = procedence?.section.toString()
        val pageType: String = procedence?.pageType.toString()
        val category = AnalyticsUtils.getPageTitleStoreDropPoint(procedence, shippingScreen, null)
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, category, section, pageType)
        onGenericAnalyticsScreenShow(section, pageType, screenName, methodName = "onScreenNearbyStoresMapShown")
    }

    /**
     * Shared by all newsletter screen views. The section depends on the brand, and the page type
     * is always "newsletter".
     */
    private fun onScreensNewslettersShown(pageTitle: String?) {

        val section = onNewsletterSectionExceptionBrands()

        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, section, "newsletter")
        onGenericAnalyticsScreenShow(section, "newsletter", screenName, methodName = "onScreensNewslettersShown")
    }

    override fun onScreenSubNewsletterShown() {
        onScreensNewslettersShown(onNewsletterPageTitleExceptionBrands(NewsletterScreenState.NEWSLETTER_SUBSCRIBE))
    }

    override fun onScreenDropNewsletterShown() {
        onScreensNewslettersShown(onNewsletterPageTitleExceptionBrands(NewsletterScreenState.NEWSLETTER_UNSUBSCRIBE))
    }

    override fun onScreenConfirmationSubNewsletterShown() {
        // Confirmation screens use fixed titles instead of the brand-dependent title used by the
        // form screens.
        onScreensNewslettersShown("alta/confirmacion")
    }

    override fun onScreenConfirmationDropNewsletterShown() {
        onScreensNewslettersShown("baja/confirmacion")
    }

    override fun onSubscriptionNewsletterOK(genderType: String?) {

        val section = onNewsletterSectionExceptionBrands()
        // Subscription and drop-out share the same brand-dependent label built from the gender
        // type.
        val label = onSubscriptionOrDropOutNewsletterOKLabelExceptionBrands(genderType)

        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onNewsletterPageTitleExceptionBrands(NewsletterScreenState.NEWSLETTER_SUBSCRIBE), section, "newsletter")
        onGenericAnalyticsEvent(
                "newsletter",
                "newsletter",
                section,
                "newsletter",
                screenName,
                "alta_newsletter_ok",
                label,
                methodName = "onSubscriptionNewsletterOK")
    }

    override fun onDropOutNewsletterOK(genderType: String?) {

        val section = onNewsletterSectionExceptionBrands()
        // Only the drop-out event takes a brand-dependent category. The subscription event always
        // uses "newsletter".
        val category = onDropOutNewsletterCategoryExceptionBrands()
        val label = onSubscriptionOrDropOutNewsletterOKLabelExceptionBrands(genderType)

        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onNewsletterPageTitleExceptionBrands(NewsletterScreenState.NEWSLETTER_UNSUBSCRIBE), section, "newsletter")
        onGenericAnalyticsEvent(
                "newsletter",
                category,
                section,
                "newsletter",
                screenName,
                "baja_newsletter_ok",
                label,
                methodName = "onDropOutNewsletterOK")
    }

    override fun onNewsletterFormError(error: String?, state: NewsletterScreenState?) {

        val section = onNewsletterSectionExceptionBrands()

        // The page title follows the screen state, so the same error is reported under the
        // subscribe or unsubscribe page.
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onNewsletterPageTitleExceptionBrands(state), section, "newsletter")
        onGenericAnalyticsEvent(
                "newsletter",
                "newsletter",
                section,
                "newsletter",
                screenName,
                "error_newsletter",
                error,
                methodName = "onNewsletterFormError")
    }

    override fun onNewsletterServerError(error: ServerError?, state: NewsletterScreenState?) {

        val section = onNewsletterSectionExceptionBrands()

        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onNewsletterPageTitleExceptionBrands(state), section, "newsletter")
        onGenericAnalyticsEvent(
                "newsletter",
                "newsletter",
                section,
                "newsletter",
                screenName,
                "error_servidor_newsletter",
                AnalyticsUtils.getServerErrorLabel(error),
                methodName = "onNewsletterServerError")
    }

    override fun onNewsletterGoToSocialNetwork(socialNetwork: SocialNetworkField?, state: NewsletterScreenState?) {
        // This event always uses the "perfil_usuario" section instead of the brand-dependent
        // newsletter section.
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onNewsletterPageTitleExceptionBrands(state), "perfil_usuario", "newsletter")
        onGenericAnalyticsEvent(
                "social",
                "newsletter",
                "perfil_usuario",
                "newsletter",
                screenName,
                getActionGoToSocialNetwork(socialNetwork),
                methodName = "onNewsletterGoToSocialNetwork")
    }

    override fun onMyAccountSubNewsletterClicked(genderType: String?) {
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "perfil_usuario", "menu_usuario")
        // Reported with the success action from the account menu. The gender type is used directly
        // as the label, without the brand-specific label mapping.
        onGenericAnalyticsEvent(
                "newsletter",
                "menu_usuario",
                "perfil_usuario",
                "menu_usuario",
                screenName,
                "alta_newsletter_ok",
                genderType,
                methodName = "onMyAccountSubNewsletterClicked")
    }

    override fun onMyAccountDropNewsletterClicked(genderType: String?) {
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "perfil_usuario", "menu_usuario")
        onGenericAnalyticsEvent(
                "newsletter",
                "menu_usuario",
                "perfil_usuario",
                "menu_usuario",
                screenName,
                "baja_newsletter_ok",
                genderType,
                methodName = "onMyAccountDropNewsletterClicked")
    }
}
