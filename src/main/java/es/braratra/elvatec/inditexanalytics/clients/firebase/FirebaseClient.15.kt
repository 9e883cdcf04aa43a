package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.ShippingPickUpBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants.PageTitleConstants
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.util.PartNumberUtils

open class FirebaseClient : Trackeable {
    private val brandId: String
    private var store: StoreBO? = null

    override fun onEditAddressSuccess(address: AddressBO?, gender: Gender?, isNewAddress: Boolean?, isFromCheckout: Boolean?, isFullAddressMask: Boolean?) {
        // Brands override the hook below to widen what counts as a new address; by default only an
        // explicit true for isNewAddress does.
        val isNewAddressException = onEditAddressSuccessIsNewAddressExceptionBrands(isNewAddress, isFullAddressMask)
        // Passes the adjusted flag instead of the raw isNewAddress, so page type and section
        // follow the same add-or-modify choice as the action.
        val addressProcedence = AnalyticsUtils.getAddressProcedence(isFromCheckout == true, false, isNewAddressException)

        val label: String?
        val bundle: Bundle
        val action: String

        // Three outcomes: a new address, an edit from checkout with the zip code, or a personal
        // data edit with client type, age and gender and no label.
        if (isNewAddressException) {
            action = "anadir_direccion_ok"
            label = address?.zipCode
            bundle = Bundle().apply { putString("im_store_zip_code", address?.zipCode ?: null) }
        } else {
            if (isFromCheckout == true) {
                action = "modificar_direccion_ok"
                label = address?.zipCode ?: null
                bundle = Bundle().apply { putString("im_store_zip_code", address?.zipCode) }
            } else {
                action = "modificar_datos_personales_ok"
                label = null
                bundle = Bundle().apply {
                    putString("im_user_client_type", getClientType(address))
                    putString("im_user_age", AnalyticsUtils.getUserAge(address))
                    putString("im_user_gender", getUserGender(gender))
                }
            }
        }

        onGenericAnalyticsEvent(
            addressProcedence.cf,
            addressProcedence.category,
            addressProcedence.section,
            addressProcedence.pageType,
            PageTitleConstants.getScreenName(store, brandId, addressProcedence.pageTitle, addressProcedence.section, addressProcedence.pageType),
            action,
            label,
            bundle,
            ::onEditAddressSuccess.name
        )
    }

    protected open fun onEditAddressSuccessIsNewAddressExceptionBrands(isNewAddress: Boolean?, isFullAddressMask: Boolean?): Boolean = isNewAddress == true

    override fun onEditAddressFieldError(addressProcedence: AddressOpenedFrom?, errorField: ErrorField?) {
        addressProcedence?.let { addressOpenedFrom ->
            val action: String = when (addressOpenedFrom) {
                AddressOpenedFrom.MODIFY_ADDRESS -> "error_modificar_direccion_usuario"
                AddressOpenedFrom.ADD_ADDRESS -> "error_anadir_direccion_usuario"
                AddressOpenedFrom.CHECKOUT_MODIFY_ADDRESS -> "error_modificar_direccion_envio"
                AddressOpenedFrom.CHECKOUT_ADD_ADDRESS -> "error_anadir_direccion_envio"
                else -> ""
            }
            val label = errorField?.fieldName ?: null

            onGenericAnalyticsEvent(
                addressOpenedFrom.cf,
                addressOpenedFrom.category,
                addressOpenedFrom.section,
                addressOpenedFrom.pageType,
                PageTitleConstants.getScreenName(store, brandId, addressOpenedFrom.pageTitle, addressOpenedFrom.section, addressOpenedFrom.pageType),
                action,
                label,
                methodName = ::onEditAddressFieldError.name
            )
        }
    }

    override fun onEditAddressServerError(code: String?, desc: String?, isNewAddress: Boolean?, isFromCheckout: Boolean?) {
        // A null isNewAddress is treated as an edit, and a null isFromCheckout as outside
        // checkout.
        val addressProcedence = AnalyticsUtils.getAddressProcedence(isFromCheckout == true, false, isNewAddress ?: false)

        // In checkout the action names end in "usuario" and outside checkout in "envio", the
        // reverse of the pairing used for field errors.
        val address = if (isFromCheckout == true) {
            if (isNewAddress == true) "error_servidor_anadir_direccion_usuario"
            else "error_servidor_modificar_direccion_usuario"
        } else {
            if (isNewAddress == true) "error_servidor_anadir_direccion_envio"
            else "error_servidor_modificar_direccion_envio"
        }

        onGenericAnalyticsEvent(
            addressProcedence.cf,
            addressProcedence.category,
            addressProcedence.section,
            addressProcedence.pageType,
            PageTitleConstants.getScreenName(store, brandId, addressProcedence.pageTitle, addressProcedence.section, addressProcedence.pageType),
            address,
            AnalyticsUtils.getServerErrorLabel(code, desc),
            methodName = ::onEditAddressServerError.name
        )
    }

    override fun onSearchProductClicked(product: ProductBundleBO?, searchTerm: String?, userSession: ColbensonUserSessionDTO?, colbensonEndpoint: String?, lang: String?) {
        // Only reports nulls; the event is still sent with whatever values are present.
        nullParamsCheck(::onSearchProductClicked.name, mapOf("product" to product, "searchTerm" to searchTerm))

        val listProduct = listOf(getBundleProductForEcommerceClick(product, null, searchTerm))

        val bundle = Bundle().apply {
            putSafeString("im_category_season", PartNumberUtils.getSeason(product))
            // The cast fails with ClassCastException when product is a ProductBundleBO that is not
            // also a ProductBO; a null product passes through as null.
            putSafeString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
        }

        // Brand-specific keys are added before the ecommerce params, so the ecommerce step runs on
        // the bundle that already holds them.
        onSearchProductClickedParamsExceptionsBrands(bundle, product)

        addEcommerceProductClickedParams(bundle, listProduct, null, ProcedenceAnalyticList.SEARCHER.listName)

        onGenericAnalyticsEvent(
            "catalogo",
            "buscador",
            "catalogo",
            "buscador",
            PageTitleConstants.getScreenName(store, brandId, "resultados/lista?q=$searchTerm", "catalogo", "buscador"),
            "ver_producto",
            PartNumberUtils.getMocacoca(product),
            bundle,
            ::onSearchProductClicked.name,
            getProductClickedEvent()
        )
    }

    override fun onSummaryAuthorizePaymentClicked(hasGiftTicket: Boolean?, paymentType: String?, shippingType: String?, isRepay: Boolean?) {
        // All four parameters are reported when null, though each is then given a default or
        // skipped below.
        nullParamsCheck(::onSummaryAuthorizePaymentClicked.name, mapOf("hasGiftTicket" to hasGiftTicket, "paymentType" to paymentType, "shippingType" to shippingType, "isRepay" to isRepay))

        // Title, page type and section switch together between the repay and summary screens.
        val title = if (isRepay == true) "datos_pago" else "datos_pedido"
        val pageType = if (isRepay == true) "repago" else "resumen_compra"
        val section = if (isRepay == true) "repago" else "resumen_compra"

        val screenName: String = PageTitleConstants.getScreenName(store, brandId, title, "checkout", pageType)

        val bundle = Bundle().apply {
            putString("im_payment_gift_ticket", toConfirmationConstant(hasGiftTicket ?: false))
        }

        onGenericAnalyticsEvent(
            "checkout",
            section,
            "checkout",
            pageType,
            screenName,
            "autorizar_pago",
            paymentType,
            bundle,
            ::onSummaryAuthorizePaymentClicked.name
        )

        // Only an explicit false triggers the follow-up events; a null isRepay sends neither the
        // payment nor the shipping selection.
        if (isRepay == false) {
            // Runs after the authorize event, so the payment and shipping selections are always
            // logged after "autorizar_pago".
            onSummarySelectedPaymentMethod(paymentType)
            onSummarySelectedShipping(shippingType)
        }
    }

    override fun onSummaryErrorField(errorField: ErrorField?, discountType: String?, isRepay: Boolean?) {
        val title = if (isRepay == true) "datos_pago" else "datos_pedido"
        val pageType = if (isRepay == true) "repago" else "resumen_compra"
        val section = if (isRepay == true) "repago" else "resumen_compra"

        val screenName: String = PageTitleConstants.getScreenName(store, brandId, title, "checkout", pageType)
        val action = "error_resumen_compra"
        val label = errorField?.fieldName

        val bundle = Bundle().apply {
            // The discount type is sent only on the repay screen.
            if (isRepay == true) {
                putSafeString("im_discount_type", discountType)
            }
        }

        onGenericAnalyticsEvent("checkout", section, "checkout", pageType, screenName, action, label, bundle, ::onSummaryErrorField.name)
    }

    override fun onSummaryFormServerError(code: String?, key: String?, discountType: String?) {
        val title = "datos_pedido"
        val section = "resumen_compra"
        val pageType = "resumen_compra"
        // Passes the section where other calls pass pageType; both hold "resumen_compra" here, so
        // the screen name is unchanged.
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, title, "checkout", section)
        val action = "error_servidor_resumen_compra"
        // Missing parts become empty text; for example code "500" and key null give
        // "cod_500-desc_".
        val label = "cod_${code ?: ""}-desc_${key ?: ""}"

        val bundle = Bundle().apply {
            // Uses putString, so a null discountType still adds the key with a null value, unlike
            // putSafeString above.
            putString("im_discount_type", discountType)
        }

        onGenericAnalyticsEvent("checkout", section, "checkout", pageType, screenName, action, label, bundle, ::onSummaryFormServerError.name)
    }

    override fun onBuyLaterAddAllToCartClicked(cartItemList: List<CartItemBO>?, procedence: ProcedenceAnalyticList?) {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "productos_guardados", "checkout", "cesta")
        val action = "anadir_todo_cesta"
        // Passed as the ecommerce event name so this click is also counted as add_to_cart.
        val eventEcommerce = "add_to_cart"

        // A null list sends an add-to-cart event with an empty product list instead of skipping
        // it.
        val listProducts = cartItemList?.map { getBundleProductForAddToCartEcommerce(it) } ?: emptyList()

        val bundle = Bundle()
        addEcommerceToAddToCart(bundle, listProducts, null, procedence?.listName)

        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta", screenName, action, null, bundle, ::onBuyLaterAddAllToCartClicked.name, eventEcommerce)
    }

    override fun onSummaryModifyPaymentClicked() {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "resumen_compra")
        val action = "modificar_pago"

        onGenericAnalyticsEvent("checkout", "resumen_compra", "checkout", "resumen_compra", screenName, action, methodName = ::onSummaryModifyPaymentClicked.name)
    }

    override fun onSummaryModifyShippingClicked() {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "resumen_compra")
        val action = "modificar_envio"

        onGenericAnalyticsEvent("checkout", "resumen_compra", "checkout", "resumen_compra", screenName, action, methodName = ::onSummaryModifyShippingClicked.name)
    }

    override fun onSummaryModifyShippingDataClicked() {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "resumen_compra")
        val action = "modificar_datos_envio"

        onGenericAnalyticsEvent("checkout", "resumen_compra", "checkout", "resumen_compra", screenName, action, methodName = ::onSummaryModifyShippingDataClicked.name)
    }

    override fun onSummaryRequestInvoiceSuccess() {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "resumen_compra")
        val action = "solicitar_factura"

        onGenericAnalyticsEvent("checkout", "resumen_compra","checkout", "resumen_compra", screenName, action, methodName = ::onSummaryRequestInvoiceSuccess.name)
    }

    override fun onScreenSummaryShown(user: UserBO?, isPaymentUsedForWallet: Boolean?, isSaved: Boolean?, shippingBundleBO: ShippingBundleBO?,
                                      cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?) {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "resumen_compra")

        val bundle = Bundle().apply {
            // A null count is sent as the text "null" because toString on a nullable Int never
            // returns null.
            putString("im_cart_items_number", cartItemCount.toString())
            putString("im_user_quick_buy", getUserQuickBuy(user))
            putString("im_payment_saved_data", toConfirmationConstant(isSaved ?: false))
            putSafeString("im_store_zip_code", shippingBundleBO?.shippingData?.zipCode)
            putSafeString("im_physical_store_id", getStoreId(shippingBundleBO))
        }

        onGenericAnalyticsScreenShow("checkout", "resumen_compra", screenName, bundle, ::onScreenSummaryShown.name)
    }

    // Falls back to the pick-up store id when the shipping data carries no store id
    private fun getStoreId(shippingBundleBO: ShippingBundleBO?): String = if (shippingBundleBO?.shippingData?.storeId != null)
        /**
         * Smart cast does not reach through shippingData, hence the second safe call; the non-null
         * check above means this branch always yields the store id as text.
         */
        shippingBundleBO.shippingData?.storeId.toString()
    else (shippingBundleBO?.shippingData as? ShippingPickUpBO)?.physicalStoreId.toString()

    override fun onScreenCheckoutEmptyCartShown() {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "vacia", "checkout", "cesta")

        // The empty cart screen sends no extra parameters.
        onGenericAnalyticsScreenShow("checkout", "cesta", screenName, null, ::onScreenCheckoutEmptyCartShown.name)
    }

    override fun onSummarySelectedPaymentMethod(paymentType: String?) {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "resumen_compra")
        val action = "seleccionar_pago"

        onGenericAnalyticsEvent("checkout", "resumen_compra", "checkout", "resumen_compra", screenName, action, label = paymentType, methodName = ::onSummarySelectedPaymentMethod.name)
    }

    override fun onSummarySelectedShipping(shippingType: String?) {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "resumen_compra")
        val action = "seleccionar_envio"

        onGenericAnalyticsEvent("checkout", "resumen_compra", "checkout", "resumen_compra", screenName, action, label = shippingType, methodName = ::onSummarySelectedShipping.name)
    }

    override fun onScreenRepayShown(user: UserBO?, isSaved: Boolean?, cartItemCount: Int?) {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "datos_pago", "checkout", "repago")

        val bundle = Bundle().apply {
            // As on the summary screen, a null cartItemCount becomes the text "null" rather than
            // an omitted key.
            putString("im_cart_items_number", cartItemCount.toString())
            putString("im_user_quick_buy", getUserQuickBuy(user))
            putString("im_payment_saved_data", toConfirmationConstant(isSaved ?: false))
        }

        onGenericAnalyticsScreenShow("checkout", "repago", screenName, bundle, ::onScreenRepayShown.name)
    }
}
