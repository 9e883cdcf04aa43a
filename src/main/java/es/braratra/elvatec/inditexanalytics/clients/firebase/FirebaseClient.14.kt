package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection
import es.braratra.elvatec.util.PartNumberUtils
import es.braratra.elvatec.util.SizeUtils

/**
 * This is the Firebase implementation of Trackeable. Every event resolves its page name through
 * getScreenName with store and brandId, and open hooks let brand subclasses change titles, actions
 * and params.
 */
open class FirebaseClient(brandId: String) : Trackeable {

    private val brandId = brandId
    /**
     * store starts out null, and every page name is computed with it. Any assignment happens
     * outside the methods shown.
     */
    private var store: StoreBO? = null

    override fun trackScreenConfirmationSetPurchase(product: ProductBundleBO?) {
        nullParamsCheck("trackScreenConfirmationSetPurchase", mapOf("product" to product))

        val bundleReference = product?.productReference

        val params = Bundle().apply { putSafeString("im_bundle_reference", bundleReference) }

        onGenericAnalyticsScreenShow(cf = "catalogo",
                category = "ficha_bundle",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "$bundleReference/compra_set/confirmacion",
                        "catalogo", "ficha_bundle"),
                params = params,
                methodName = "trackScreenConfirmationSetPurchase")
    }

    override fun onSetAddedToCart(product: ProductBundleBO?, cartItemRequestList: List<CartItemBO>?, procedence: ProcedenceAnalyticList?, categoryFullPath: String?, bundleReference: String?) {
        nullParamsCheck("onSetAddedToCart",
                mapOf("product" to product, "cartItemRequestList" to cartItemRequestList, "procedence" to procedence, "categoryFullPath" to categoryFullPath, "bundleReference" to bundleReference))

        // The resolved path feeds the per-item products, while the raw categoryFullPath is passed
        // to addEcommerceToAddToCart below. Both values are used.
        val categoryFullPathConststs = getCategoryFullPath(categoryFullPath)
        // The page title comes from an overridable hook. By default it uses product.reference,
        // while the label and params use the separate bundleReference argument.
        val pageTitle = onSetAddedToCartExceptionsPageTitle(product, bundleReference)

        // Each cart item becomes one ecommerce product with the resolved category path. A null
        // list yields an empty product list, so the event is still sent.
        val bundlesProductsForEcommerceEvent = cartItemRequestList?.map { getBundleProductForAddToCartEcommerce(it, categoryFullPathConststs) } ?: emptyList()

        val params = Bundle().apply {
            putSafeString("im_bundle_reference", bundleReference)
            addEcommerceToAddToCart(this, bundlesProductsForEcommerceEvent, categoryFullPath, procedence?.listName)
        }

        onGenericAnalyticsEvent(cf = "checkout",
                category = "ficha_bundle",
                section = "catalogo",
                type = "ficha_bundle",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "catalogo", "ficha_bundle"),
                action = getActionConstantsOnSetAddedToCart(),
                label = bundleReference,
                params = params,
                ecommerceEvent = "add_to_cart",
                methodName = "onSetAddedToCart")
    }

    /**
     * This is the default add-to-cart page title, overridable per brand. A null product produces
     * "null/compra_set/confirmacion".
     */
    open fun onSetAddedToCartExceptionsPageTitle(product: ProductBundleBO?, bundleReference: String?) = "${product?.reference}/compra_set/confirmacion"

    override fun onBundleSetProcessOrderClicked(product: ProductBundleBO?) {
        // A null product sends nothing at all, unlike the other bundle events that still track
        // with null parts.
        product?.let {
            val pageTitle = "${it.reference}/compra_look/lista_articulos"
            onGenericAnalyticsEvent(cf = "checkout",
                    category = "ficha_bundle",
                    section = "catalogo",
                    type = "ficha_bundle",
                    pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "catalogo", "ficha_bundle"),
                    action = "tramitar_pedido",
                    methodName = "onBundleSetProcessOrderClicked")
        }
    }

    override fun onBundleSetSizeSelected(product: ProductBundleBO?, selectedSize: SizeBO?, bundleReference: String?) {
        // Nothing is tracked unless both the product and the selected size are present.
        // bundleReference alone may be null.
        if (product != null && selectedSize != null) {
            val pageTitle = onBundleSetPageTitleParamsExceptionsBrands(bundleReference)
            // The label joins bundle reference, product code and numeric size. For example, bundle
            // "B1", code "X" and size "8" give "B1-X-talla_8". A null bundleReference appears as
            // the text "null".
            val action = "${bundleReference}-${PartNumberUtils.getMocacoca(product)}-talla_${SizeUtils.convertSizesToNumber(selectedSize.name)}"

            val params = Bundle().apply {
                // This casts the bundle to ProductBO to read the reference. Only the size and
                // bundle reference go through putSafeString.
                putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO))
                putSafeString("im_product_size", SizeUtils.convertSizesToNumber(selectedSize.name))
                putSafeString("im_bundle_reference", bundleReference)
            }

            onGenericAnalyticsEvent(cf = "checkout",
                    category = "ficha_bundle",
                    section = "catalogo",
                    type = "ficha_bundle",
                    pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "catalogo", "ficha_bundle"),
                    action = "seleccionar_talla",
                    label = action,
                    params = params,
                    methodName = "onBundleSetSizeSelected")
        }
    }

    override fun onLoginScreenShown(procedence: ProcedenceAnalyticsOnLoginSection?, storeId: Long?) {
        // A null procedence sends nothing, because the cf and the screen name both depend on its
        // section.
        if (procedence != null) {
            onGenericAnalyticsScreenShow(cf = procedence.section,
                    category = "acceso",
                    pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "login", procedence.section, "acceso"),
                    methodName = "onLoginScreenShown")
        }
    }

    override fun onMyAccountLoginFacebookClicked(isInCheckout: Boolean?) {
        // cf and section both derive from the same isInCheckout flag, so the login events in one
        // flow share a context.
        val cf = getAccessCF(isInCheckout)
        val section = getAccessSection(isInCheckout)

        onGenericAnalyticsEvent(cf = cf,
                category = "acceso",
                section = section,
                type = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, section, "acceso"),
                action = onMyAccountLoginFacebookClickedActionExceptionBrands(),
                label = null,
                methodName = "onMyAccountLoginFacebookClicked")
    }

    override fun onLoginHomeScreenShown(isInCheckout: Boolean?) {
        val section = getAccessSection(isInCheckout)

        onGenericAnalyticsScreenShow(cf = section,
                category = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, section, "acceso"),
                methodName = "onLoginHomeScreenShown")
    }

    override fun onMyAccountLoginClicked(isInCheckout: Boolean?) {
        val cf = getAccessCF(isInCheckout)
        val section = getAccessSection(isInCheckout)

        onGenericAnalyticsEvent(cf = cf,
                category = "acceso",
                section = section,
                type = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, section, "acceso"),
                action = "login",
                label = null,
                methodName = "onMyAccountLoginClicked")
    }

    override fun onMyAccountRegisterClicked(isInCheckout: Boolean?) {
        val cf = getAccessCF(isInCheckout)
        val section = getAccessSection(isInCheckout)

        onGenericAnalyticsEvent(cf = cf,
                category = "acceso",
                section = section,
                type = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, section, "acceso"),
                action = "registrarse",
                label = null,
                methodName = "onMyAccountRegisterClicked")
    }

    override fun onLoginFieldError(isInCheckout: Boolean?, errorField: ErrorField?) {
        val cf = getAccessCF(isInCheckout)
        val section = getAccessSection(isInCheckout)

        onGenericAnalyticsEvent(cf = cf,
                category = "acceso_login",
                section = section,
                type = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "login", section, "acceso"),
                action = "error_login",
                label = errorField?.fieldName,
                methodName = "onLoginFieldError")
    }

    override fun onLoginServerError(isInCheckout: Boolean?, serverError: ServerError?, loginType: LoginType?) {
        val cf = getAccessCF(isInCheckout)
        val section = getAccessSection(isInCheckout)

        // Kotlin templates print null as the text "null". With no serverError the label becomes
        // "cod_null-desc_null". loginType is accepted but never read.
        val label = "cod_${serverError?.code}-desc_${serverError?.key}"

        onGenericAnalyticsEvent(cf = cf,
                category = "acceso_login",
                section = section,
                type = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "login", section, "acceso"),
                action = "error_servidor_login",
                label = label,
                methodName = "onLoginServerError")
    }

    override fun onLoginRecoverPasswordClicked(isInCheckout: Boolean?) {
        val cf = getAccessCF(isInCheckout)
        val section = getAccessSection(isInCheckout)

        onGenericAnalyticsEvent(cf = cf,
                category = "acceso_login",
                section = section,
                type = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "login", section, "acceso"),
                action = "recuperar_contrasena",
                methodName = "onLoginRecoverPasswordClicked")
    }

    override fun onLoginCreateAccountClicked(isInCheckout: Boolean?) {
        val cf = getAccessCF(isInCheckout)
        val section = getAccessSection(isInCheckout)

        onGenericAnalyticsEvent(cf = cf,
                category = "acceso_login",
                section = section,
                type = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "login", section, "acceso"),
                action = "registrarse",
                methodName = "onLoginCreateAccountClicked")
    }

    override fun onSocialLoginTypeClicked(isInCheckout: Boolean?, loginType: LoginType?) {
        val cf = getAccessCF(isInCheckout)
        val section = getAccessSection(isInCheckout)

        onGenericAnalyticsEvent(cf = cf,
                category = "acceso_login",
                section = section,
                type = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "login", section, "acceso"),
                action = "login_facebook",
                methodName = "onSocialLoginTypeClicked")
    }

    override fun onEditAddressScreenShown(address: AddressBO?, gender: Gender?, isFromCheckout: Boolean?, isFullAddressMask: Boolean?) {
        nullParamsCheck("onEditAddressScreenShown",
                mapOf("address" to address, "gender" to gender, "isFromCheckout" to isFromCheckout, "isFullAddressMask" to isFullAddressMask))

        // Only an explicit true counts as checkout. Both null and false use the profile section
        // from the overridable hook and the "perfil_usuario" cf.
        val section = if (isFromCheckout == true) "envio" else onEditAddressScreenShownPageType()
        val cf = if (isFromCheckout == true) "checkout" else "perfil_usuario"
        val pageTitle: String?

        val bundle = when (isFromCheckout) {
            true -> {
                // In checkout, an existing address counts as modified unless isFullAddressMask is
                // explicitly false, so a null mask still gives "direccion/modificar". Only a null
                // address or a false mask gives "direccion/anadir". No extra params are sent on
                // this path.
                pageTitle = if (address != null && isFullAddressMask != false) "direccion/modificar" else "direccion/anadir"
                null
            }
            else -> {
                // Brand-specific params are only sent when adding a new address
                if (address != null && isFullAddressMask != false) {
                    // Same rule as the checkout branch: a non-null address with a mask that is not
                    // false counts as a modification and sends no params.
                    pageTitle = "modificar"
                    null
                } else {
                    pageTitle = "anadir_direccion"
                    // The Bundle is built empty and filled only by the overridable hook, so
                    // subclasses decide what address or gender data, if any, goes with this
                    // screen.
                    Bundle().apply { onEditAddressScreenShownParamsExceptionsBrands(this, address, gender) }
                }
            }
        }

        onGenericAnalyticsScreenShow(cf = cf,
                category = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, cf, section),
                params = bundle,
                methodName = "onEditAddressScreenShown")
    }

    override fun onMyAccountPurchasesClicked() {
        // Each My Account entry differs only in its section and action. All of them share
        // trackMyAccountClicked.
        trackMyAccountClicked("perfil_comprador", "ver_pedidos")
    }

    override fun onMyAccountReturnsClicked() {
        trackMyAccountClicked("perfil_comprador", "ver_devolucion")
    }

    override fun onMyAccountContactClicked() {
        trackMyAccountClicked("ayuda", "ver_contacto")
    }

    override fun onMyAccountPaymentClicked() {
        trackMyAccountClicked("perfil_comprador", "ver_compra_rapida")
    }

    override fun onMyAccountRateAppClicked() {
        trackMyAccountClicked("corporativo", "puntuar_app")
    }

    override fun onMyAccountShareAppClicked() {
        trackMyAccountClicked("social", "recomendar_app")
    }

    override fun onMyAccountLogout() {
        trackMyAccountClicked("perfil_usuario", "desconectar")
    }

    override fun onMyAccountConfiguration() {
        trackMyAccountClicked("configuracion", "ver_configuracion")
    }

    override fun onMyAccountWallet() {
        trackMyAccountClicked("perfil_comprador", "ver_wallet")
    }

    override fun onMyAccountNewsletter() {
        trackMyAccountClicked("perfil_usuario", "ver_newsletter")
    }

    override fun onScreenModifyPasswordShown() {
        val cf = "perfil_usuario"
        val section = "datos_acceso"

        onGenericAnalyticsScreenShow(cf = cf,
                category = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "modificar_contrasena", cf, section),
                methodName = "onScreenModifyPasswordShown")
    }

    override fun onModifyPasswordSuccess() {
        val cf = "perfil_usuario"
        val section = "datos_acceso"

        // In these profile events, category takes the section and section takes the cf, the
        // reverse of the getScreenName argument order. Keep this pairing consistent when adding
        // events.
        onGenericAnalyticsEvent(cf = cf,
                category = section,
                section = cf,
                type = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "modificar_contrasena", cf, section),
                action = "modificar_contrasena_ok",
                methodName = "onModifyPasswordSuccess")
    }

    override fun onModifyPasswordError(errorField: ErrorField?) {
        val cf = "perfil_usuario"
        val section = "datos_acceso"

        onGenericAnalyticsEvent(cf = cf,
                category = section,
                section = cf,
                type = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "modificar_contrasena", cf, section),
                action = "error_modificar_contrasena",
                label = errorField?.fieldName,
                methodName = "onModifyPasswordError")
    }

    override fun onModifyPasswordServerError(code: String?, desc: String?) {
        val cf = "perfil_usuario"
        val section = "datos_acceso"

        // Nulls become empty strings here, so a missing code and desc yield "cod_-desc_". This
        // differs from onLoginServerError, which prints "null".
        val errorCode = code ?: ""
        val errorDesc = desc ?: ""
        val label = "cod_${errorCode}-desc_${errorDesc}"

        onGenericAnalyticsEvent(cf = cf,
                category = section,
                section = cf,
                type = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "modificar_contrasena", cf, section),
                action = "error_servidor_modificar_contrasena",
                label = label,
                methodName = "onModifyPasswordServerError")
    }

    override fun onScreenModifyMailShown() {
        val cf = "perfil_usuario"
        val section = "datos_acceso"

        onGenericAnalyticsScreenShow(cf = cf,
                category = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "modificar_email", cf, section),
                methodName = "onScreenModifyMailShown")
    }

    override fun onModifyMailSuccess() {
        val cf = "perfil_usuario"
        val section = "datos_acceso"

        onGenericAnalyticsEvent(cf = cf,
                category = section,
                section = cf,
                type = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "modificar_email", cf, section),
                action = "modificar_email_ok",
                methodName = "onModifyMailSuccess")
    }

    override fun onModifyMailError(errorField: ErrorField?) {
        val cf = "perfil_usuario"
        val section = "datos_acceso"

        onGenericAnalyticsEvent(cf = cf,
                category = section,
                section = cf,
                type = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "modificar_email", cf, section),
                action = "error_modificar_email",
                label = errorField?.fieldName,
                methodName = "onModifyMailError")
    }

    override fun onModifyMailServerError(code: String?, desc: String?) {
        val cf = "perfil_usuario"
        val section = "datos_acceso"

        // Same null handling as the password variant: both parts missing gives "cod_-desc_".
        val errorCode = code ?: ""
        val errorDesc = desc ?: ""
        val label = "cod_${errorCode}-desc_${errorDesc}"

        onGenericAnalyticsEvent(cf = cf,
                category = section,
                section = cf,
                type = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "modificar_email", cf, section),
                action = "error_servidor_modificar_email",
                label = label,
                methodName = "onModifyMailServerError")
    }

    override fun onSummaryCodeAddedSuccess(code: String?, discountType: String?) {
        val section = "resumen_compra"
        val cf = "checkout"

        val params = Bundle().apply {
            // putString stores a null discountType as a null entry, unlike the putSafeString calls
            // elsewhere.
            putString("im_discount_type", discountType)
        }

        onGenericAnalyticsEvent(cf = cf,
                category = section,
                section = cf,
                type = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "datos_pedido", cf, section),
                action = "validar_codigo_ok",
                label = code,
                params = params,
                methodName = "onSummaryCodeAddedSuccess")
    }

    override fun onCartPromoCodeAddedSuccess(code: String?, discountType: String?) {
        val section = "cesta"
        val cf = "checkout"

        val params = Bundle().apply {
            // This uses the same discount-type param as the summary code event, so both promo-code
            // paths report alike.
            putString("im_discount_type", discountType)
        }

        onGenericAnalyticsEvent(cf = cf,
                category = section,
                section = cf,
                type = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", cf, section),
                action = "validar_codigo_ok",
                label = code,
                params = params,
                methodName = "onSummaryCodeAddedSuccess")
    }

}
