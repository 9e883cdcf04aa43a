package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField
import es.braratra.elvatec.util.PartNumberUtils

/**
 * Analytics client that turns store and drop-point map interactions, wallet card activation and
 * social link clicks into generic events and screen views. Every screen name is built from the
 * current store, the brandId given at construction and the page title, section and page type.
 */
open class FirebaseClient(private val brandId: String) : Trackeable {

    private var store : StoreBO? = null

    override fun onMapSelectedStoreDropPoint(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, shippingScreen: ShippingScreen?, id: String?, partNumber: String?) {
        val methodName = "onMapSelectedStoreDropPoint"
        val nullParams = mapOf("shippingScreen" to shippingScreen, "procedence" to procedence)
        nullParamsCheck(methodName, nullParams)
        // The event is sent only when both procedence and shippingScreen were set by the caller. A
        // null value is neither NOT_SPECIFIED_BY_DEVELOPER marker, so it passes this check and
        // reaches the event with null fields. In that case the preceding nullParamsCheck is the
        // only place that flags it.
        if(ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedence && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {

            val map: Bundle?
            val action: String
            val label: String?
            val reference: String? = PartNumberUtils.getReference(partNumber)
            val pageTitle: String = AnalyticsUtils.getPageTitleStoreDropPoint(procedence, shippingScreen, reference)

            // For a stock lookup the label is the full partNumber and the bundle carries the
            // reduced product reference. Every other procedence labels the event with the store or
            // drop-point id.
            if(ProcedenceAnalyticsLocateStoreDropPoint.STOCK == procedence){

                map = Bundle()
                map.putString("im_product_reference", PartNumberUtils.getMocaca(partNumber))
                map.putString("im_physical_store_id", id)

                when(shippingScreen){
                    // On the store map the same stock selection is reported as a reservation,
                    // while any other screen counts as a drop-point choice.
                    ShippingScreen.STORE_MAP -> action = "reservar"
                    else -> action = "seleccionar_droppoint"
                }
                label = partNumber

            }else {
                map = getParamsMap(shippingScreen, id)

                when(shippingScreen){
                    ShippingScreen.STORE_MAP -> action = "seleccionar_tienda"
                    else -> action = "seleccionar_droppoint"
                }
                label = id
            }

            // The section and pageType fall back to "" only for building the screen name. The raw
            // nullable values are still passed on as separate event fields.
            onGenericAnalyticsEvent(procedence?.cf,
                procedence?.category,
                procedence?.section,
                procedence?.pageType,
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedence?.section ?: "", procedence?.pageType ?: ""),
                action,
                label,
                map,
                methodName)
        }else
            logErrorMessageShipping(procedence, shippingScreen, methodName)
    }

    override fun onScreenMapShown(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, shippingScreen: ShippingScreen?, id: String?, partNumber: String?, stockManager: StockManagerBO?, categoryFullPath: String?) {
        val methodName = "onScreenMapShown"
        val nullParams = mapOf("procedence" to procedence, "shippingScreen" to shippingScreen, "id" to id)
        nullParamsCheck(methodName, nullParams)

        // Screens are tracked only when both markers were specified. Otherwise the error is logged
        // and no screen view is sent.
        if(ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedence && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {
            val reference: String? = PartNumberUtils.getReference(partNumber)
            val pageTitle: String = AnalyticsUtils.getPageTitleStoreDropPoint(procedence, shippingScreen, reference)

            // This stays null for any procedence other than STOCK, SHIPPING_STORE or SEARCHER, so
            // the screen view is sent without extra parameters.
            var params: Bundle? = null

            if(ProcedenceAnalyticsLocateStoreDropPoint.STOCK == procedence) {
                // The extra null check runs only for STOCK, the only branch that reads partNumber,
                // stockManager and categoryFullPath.
                nullParamsCheck(methodName, mapOf("partNumber" to partNumber, "stockManager" to stockManager, "categoryFullPath" to categoryFullPath))
                params = Bundle()
                params.putSafeString("im_physical_store_id", id)
                params.putSafeString("im_category_season", stockManager?.season)
                params.putCategories(categoryFullPath)
                // The product reference comes from stockManager here, while the size is taken from
                // partNumber below. The two sources must describe the same product.
                params.putSafeString("im_product_reference", PartNumberUtils.getMocaca(stockManager?.reference))
                params.putSafeString("im_product_color", stockManager?.color)
                params.putSafeString("im_product_section", AnalyticsUtils.getCD108orCD109(stockManager, categoryFullPath))
                params.putSafeString("im_product_family", AnalyticsUtils.getCD110orCD111(stockManager, categoryFullPath))
                params.putSafeString("im_product_subfamily", AnalyticsUtils.getCD112orCD113(stockManager, categoryFullPath))
                params.putSafeString("im_product_size", PartNumberUtils.getSizeReference(partNumber))
                // Stock is always reported as present on this screen, whatever stockManager holds.
                params.putSafeString("im_product_stock", toConfirmationConstant(true))
                // A null stockManager or a null isOnlyOnline flag is reported as not online-only.
                params.putSafeString("im_product_online_only", toConfirmationConstant(stockManager?.isOnlyOnline ?: false))
                params.putSafeString("im_product_type", PartNumberUtils.getTypeReference(stockManager?.reference))
                params.putSafeString("im_product_gender", AnalyticsUtils.getGenderDimension(stockManager?.section))
                params.putSafeString("im_product_status", AnalyticsUtils.getProductState(stockManager?.isOnSpecial))
                // This runs after all common keys are set, so it can add to or overwrite them for
                // specific brands.
                onScreenMapShownForStockParamsBundleExceptionBrands(params)

            }else if(ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_STORE == procedence || ProcedenceAnalyticsLocateStoreDropPoint.SEARCHER == procedence) {
                params = Bundle()
                params.putSafeString("im_physical_store_id", id)
            }

            onGenericAnalyticsScreenShow(procedence?.section, procedence?.pageType,
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedence?.section ?: "", procedence?.pageType ?: ""),
                params, methodName)
        }else
            logErrorMessageShipping(procedence, shippingScreen, methodName)
    }

    override fun onScreenDropPointMapDetail(procedence: ProcedenceAnalyticsLocateStoreDropPoint?) {
        // Detail screens carry no id, part number or stock data, so on these screens only the
        // non-STOCK branches of onScreenMapShown can add parameters.
        val shippingScreen: ShippingScreen = AnalyticsUtils.getShippingScreen(procedence, null, true)
        // The fourth argument is null here, which is one of the names nullParamsCheck is given
        // inside onScreenMapShown.
        onScreenMapShown(procedence, shippingScreen, null, null, null, null)
    }

    override fun onScreenStoreMapDetail(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, id: String?, partNumber: String?, stockManager: StockManagerBO?, categoryFullPath: String?) {
        val shippingScreen: ShippingScreen = AnalyticsUtils.getShippingScreen(procedence, null, true)
        onScreenMapShown(procedence, shippingScreen, id, partNumber, stockManager, categoryFullPath)
    }

    override fun onMapOpenMapClicked(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?) {
        val shippingScreen: ShippingScreen = AnalyticsUtils.getShippingScreen(procedence, null, true)
        val methodName = "onMapOpenMapClicked"
        val nullParams = mapOf("procedence" to procedence, "storeId" to storeId, "partNumber" to partNumber)
        nullParamsCheck(methodName, nullParams)
        if(ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedence && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {
            // No part-number reference is passed, so this page title never includes a product
            // reference, unlike the other map events.
            val pageTitle: String = AnalyticsUtils.getPageTitleStoreDropPoint(procedence, shippingScreen, null)
            val map = getParamsMap(shippingScreen, storeId)
            onGenericAnalyticsEvent(procedence?.cf,
                procedence?.category,
                procedence?.section,
                procedence?.pageType,
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedence?.section ?: "", procedence?.pageType ?: ""),
                "desplegar_mapa",
                storeId,
                map,
                methodName)
        }else
            logErrorMessageShipping(procedence, shippingScreen, methodName)
    }

    override fun onMapAddFavouriteClicked(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?, isScreenMap: Boolean?) {
        // The null second argument is passed before isScreenMap, matching the three-argument form
        // the other handlers use.
        val shippingScreen: ShippingScreen = AnalyticsUtils.getShippingScreen(procedence, null, isScreenMap)
        val methodName = "onMapAddFavouriteClicked"
        val nullParams = mapOf("procedence" to procedence, "storeId" to storeId, "partNumber" to partNumber)

        nullParamsCheck(methodName, nullParams)
        if(ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedence && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {
            val reference: String? = PartNumberUtils.getReference(partNumber)
            val pageTitle: String = AnalyticsUtils.getPageTitleStoreDropPoint(procedence, shippingScreen, reference)
            val map = Bundle()
            map.putSafeString("im_physical_store_id", storeId)
            // Favourite changes are always tracked under the "perfil_comprador" flow rather than
            // procedence?.cf, because they belong to the buyer profile whatever screen they come
            // from.
            onGenericAnalyticsEvent("perfil_comprador",
                procedence?.category,
                procedence?.section,
                procedence?.pageType,
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedence?.section ?: "", procedence?.pageType ?: ""),
                "anadir_tienda_favorita",
                storeId,
                map,
                methodName)
        }else
            logErrorMessageShipping(procedence, shippingScreen, methodName)
    }

    override fun onMapDropFavouriteClicked(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?, isScreenMap: Boolean?) {
        // Unlike the add-favourite path, this uses the two-argument getShippingScreen overload.
        // The resolved screen and page title may therefore differ between adding and removing a
        // favourite from the same screen.
        val shippingScreen: ShippingScreen = AnalyticsUtils.getShippingScreen(procedence, isScreenMap)
        val methodName = "onMapDropFavouriteClicked"
        val nullParams = mapOf("procedence" to procedence, "storeId" to storeId, "partNumber" to partNumber)

        nullParamsCheck(methodName, nullParams)
        if(ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedence && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {
            val reference: String? = PartNumberUtils.getReference(partNumber)
            val pageTitle: String = AnalyticsUtils.getPageTitleStoreDropPoint(procedence, shippingScreen, reference)
            val map = Bundle()
            map.putSafeString("im_physical_store_id", storeId)
            onGenericAnalyticsEvent("perfil_comprador",
                procedence?.category,
                procedence?.section,
                procedence?.pageType,
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedence?.section ?: "", procedence?.pageType ?: ""),
                "eliminar_tienda_favorita",
                storeId,
                map,
                methodName)
        }else
            logErrorMessageShipping(procedence, shippingScreen, methodName)
    }

    override fun onMapCallToStoreClicked(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?) {
        val shippingScreen: ShippingScreen = AnalyticsUtils.getShippingScreen(procedence, null, true)
        val methodName = "onMapCallToStoreClicked"
        val nullParams = mapOf("procedence" to procedence, "storeId" to storeId, "partNumber" to partNumber)

        nullParamsCheck(methodName, nullParams)
        if(ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedence && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {
            val reference: String? = PartNumberUtils.getReference(partNumber)
            val pageTitle: String = AnalyticsUtils.getPageTitleStoreDropPoint(procedence, shippingScreen, reference)
            val map = Bundle()
            map.putSafeString("im_physical_store_id", storeId)
            onGenericAnalyticsEvent(procedence?.cf,
                procedence?.category,
                procedence?.section,
                procedence?.pageType,
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedence?.section ?: "", procedence?.pageType ?: ""),
                "llamar_tienda",
                storeId,
                map,
                methodName)
        }else
            logErrorMessageShipping(procedence, shippingScreen, methodName)
    }

    override fun onMapHowToGoClicked(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?) {
        val shippingScreen: ShippingScreen = AnalyticsUtils.getShippingScreen(procedence, null, true)
        val methodName = "onMapHowToGoClicked"
        val nullParams = mapOf("storeId" to storeId, "procedence" to procedence, "partNumber" to partNumber)
        nullParamsCheck(methodName, nullParams)

        if(ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedence && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {
            val reference: String? = PartNumberUtils.getReference(partNumber)
            val pageTitle: String = AnalyticsUtils.getPageTitleStoreDropPoint(procedence, shippingScreen, reference)
            val map = getParamsMap(shippingScreen, storeId)
            onGenericAnalyticsEvent(procedence?.cf,
                procedence?.category,
                procedence?.section,
                procedence?.pageType,
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedence?.section ?: "", procedence?.pageType ?: ""),
                "ver_ruta",
                storeId,
                map,
                methodName)
        }else
            logErrorMessageShipping(procedence, shippingScreen, methodName)
    }

    /**
     * Wallet events use a fixed section and page type and an empty page title, so they do not
     * depend on any map state. A null error is reported and then sent with a null label.
     */
    override fun onActivateCardErrorForm(error: ErrorField?) {
        nullParamsCheck("onActivateCardErrorForm", mapOf("error" to error))
        onGenericAnalyticsEvent("perfil_comprador",
            "wallet",
            "perfil_usuario",
            "wallet",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "perfil_usuario", "wallet"),
            "error_tarjeta_credito",
            error?.fieldName,
            null,
            "onActivateCardErrorForm"
            )
    }

    override fun onActivateCardServerError(serverError: ServerError?) {
        nullParamsCheck("onActivateCardServerError", mapOf("serverError" to serverError))
        onGenericAnalyticsEvent("perfil_comprador",
            "wallet",
            "perfil_usuario",
            "wallet",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "perfil_usuario", "wallet"),
            "error_servidor_tarjeta_credito",
            AnalyticsUtils.getServerErrorLabel(serverError),
            null,
            "onActivateCardServerError"
        )
    }

    override fun onActivateCardSuccess(cardType: String?) {
        nullParamsCheck("onActivateCardSuccess", mapOf("cardType" to cardType))
        onGenericAnalyticsEvent("perfil_comprador",
            "wallet",
            "perfil_usuario",
            "wallet",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "perfil_usuario", "wallet"),
            "tarjeta_anadida_ok",
            cardType,
            null,
            "onActivateCardSuccess"
        )
    }

    /**
     * No null check is made here. The gender only selects the home category and page title, and
     * brand exceptions decide the action name.
     */
    override fun onSocialNetworkLinkClicked(gender: Gender?, socialNetwork: SocialNetworkField?) {
        onGenericAnalyticsEvent("social",
            getCategoryHomeAccordingGender(gender),
            "entrada",
            "home",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleHomeAccordingToGender(gender), "entrada", "home"),
            onSocialNetworkLinkClickedActionExceptionBrands(socialNetwork),
            null,
            null,
            "onSocialNetworkLinkClicked"
        )
    }

}
