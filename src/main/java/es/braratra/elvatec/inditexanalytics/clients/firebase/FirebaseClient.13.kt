package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite
import es.braratra.elvatec.inditexanalytics.enums.ScreenBookingStore
import es.braratra.elvatec.inditexanalytics.enums.ScreenStoreStock
import es.braratra.elvatec.inditexextensions.view.toSnakeCase
import es.braratra.elvatec.util.PartNumberUtils
import es.braratra.elvatec.util.SizeUtils
import java.util.Locale

open class FirebaseClient(
        private val brandId: String
) : Trackeable {

    private var store: StoreBO? = null

    override fun onScreenProductListShopByProductShown(
            category: CategoryBO?,
            products: List<ProductBundleBO>?,
            maxPositionToTrack: Int?
    ) {
        // The whole screen view is skipped when category is null. Products alone are not enough to
        // track this list.
        category?.also {
            val categoryFullPath : String? = getCategoryFullPath(categoryFullPath = category.productCategoryFullPath)

            // Impressions use the same categoryFullPath as the page title, so list and screen stay
            // consistent. maxPositionToTrack is passed through to limit how many products are
            // included.
            val productImpressionsBundle = getProductBundleListImpressionsExceptionsBrands(products, categoryFullPath, null, maxPositionToTrack);

            val bundle = Bundle().also { p ->
                p.putCategories(category)
                p.putString("im_category_main", category.nameEn)
                // A null product list counts as 0 items.
                p.putInt("im_category_items_number", products?.size ?: 0)
                // Gender is taken from the first product only. It is null for an empty or null
                // list.
                p.putString("im_product_gender", AnalyticsUtils.getGenderDimension(products?.getOrNull(0)?.productBO))
            }

            // The first-impression parameters go into the same bundle as the category keys above,
            // so they are sent in one view_item_list event.
            addEcommerceFirstImpressionsParams(params = bundle, productBundle = productImpressionsBundle, listNameProcedence = ProcedenceAnalyticList.CATEGORY_SHOP_BY_PRODUCT.listName, categoryFullPath = categoryFullPath)

            onGenericAnalyticsScreenShow(
                    section = "catalogo",
                    pageType = "parrilla",
                    pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                            store,
                            brandId,
                            categoryFullPath,
                            "catalogo",
                            "parrilla"
                    ),
                    bundle = bundle,
                    methodName = "onScreenProductListShopByProductShown",
                    eventName = "view_item_list"
            )
        }
    }

    override fun onScreenPixleeAlbumShown() {
        // The album screen uses the fixed path "stradishoppers". Video screens extend it with
        // "/videoId".
        val pixleeFullPath = "stradishoppers"
        onGenericAnalyticsScreenShow(
                section = "catalogo",
                pageType = "lookbook",
                pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        pixleeFullPath,
                        "catalogo",
                        "lookbook"
                ),
                methodName = "onScreenPixleeAlbumShown"
        )
    }

    override fun onScreenPixleeVideoShown(videoId: String?) {
        nullParamsCheck("onScreenPixleeVideoShown",
                mapOf("videoId" to videoId)
        )
        // videoId is placed into the path as is, so the album path and this video path share the
        // "stradishoppers" prefix.
        val pixleeFullPath = "stradishoppers/$videoId"
        onGenericAnalyticsScreenShow(
                section = "catalogo",
                pageType = "lookbook",
                pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        pixleeFullPath,
                        "catalogo",
                        "lookbook"
                ),
                methodName = "onScreenPixleeVideoShown"
        )
    }

    override fun onProductPixleeClicked(
            product: ProductBundleBO?,
            category: CategoryBO?,
            videoId: String?
    ) {

        nullParamsCheck("onProductPixleeClicked",
                mapOf(
                        "product" to product,
                        "category" to category,
                        "videoId" to videoId
                )
        )

        val categoryFullPath : String? = getCategoryFullPath(categoryFullPath = category?.productCategoryFullPath)
        // A single-element list, because the ecommerce click helper takes a list of products.
        val productsBundle = listOf(getBundleProductForEcommerceClick(product, categoryFullPath, null))

        val pixleeFullPath = "stradishoppers/$videoId"
        // Example: videoId "abc" and product id 42 give the label "stradishoppers_abc_42". The
        // list name below is suffixed with the same videoId so click and list can be matched.
        val actionField = "stradishoppers_${videoId}_${product?.id}"

        val bundle = Bundle().also { p ->
            addEcommerceProductClickedParams(
                    bundle = p,
                    products = productsBundle,
                    listName = "${ProcedenceAnalyticList.PIXLEE.listName}_$videoId",
                    categoryFullPath = categoryFullPath
            )
        }
        onGenericAnalyticsEvent(
                category = "catalogo",
                subcategory = "parrilla",
                section = "catalogo",
                pageType = "lookbook",
                pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        pixleeFullPath,
                        "catalogo",
                        "lookbook"
                ),
                eventName = "ver_producto",
                eventLabel = actionField,
                bundle = bundle,
                methodName = "onProductPixleeClicked",
                eventType = getProductClickedEvent()
        )
    }

    override fun onSocialLoginSuccess(
            user: UserBO?,
            gender: Gender?,
            address: AddressBO?,
            isInCheckout: Boolean?,
            isWorldWide: Boolean?,
            loginType: LoginType?
    ) {
        nullParamsCheck("onSocialLoginSuccess",
                mapOf("user" to user,
                        "address" to address,
                        "isInCheckout" to isInCheckout,
                        "isWorldWide" to isWorldWide,
                        "loginType" to loginType)
        )
        // All derived user values are computed once, before updateUserProperties. The user
        // properties and the event bundle therefore carry identical values.
        val sectionCategory = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val userStatus = getUserStatus(user = user)
        val userQuickBuy = getUserQuickBuy(user = user)
        val clientType = getClientType(address = address)
        val userGender = getUserGender(gender)
        val userAge = AnalyticsUtils.getUserAge(address)

        updateUserProperties(user = user,
                userStatus = userStatus,
                userQuickBuy = userQuickBuy,
                userGender = userGender,
                userAge = userAge,
                isWorldWide = isWorldWide,
                address = address
        )

        val bundle = Bundle().also {
            it.putString("im_user_type", "registrado")
            it.putString("im_user_quick_buy", userQuickBuy)
            it.putString("im_user_client_type", clientType)
            it.putString("im_user_status", userStatus)
            it.putString("im_user_id", user?.userId.toString())
            it.putString("im_user_age", userAge)
            it.putString("im_user_gender", userGender)
            // putSafeString is used for the login type because loginType may be null.
            it.putSafeString("im_user_login_type", loginType?.category)
            // The brand hook runs after the common keys are set, so a brand can add keys or
            // replace these.
            onSocialLoginSuccessParamsExceptionsBrands(it)
        }

        // The page title uses the access section, which depends on isInCheckout, so checkout and
        // regular logins are reported under different screens.
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                brandId,
                "login",
                accessSection,
                "acceso"
        )
        onGenericAnalyticsEvent(
                category = sectionCategory,
                subcategory = loginType?.category,
                section = accessSection,
                pageType = "acceso",
                pageTitle = pageTitle,
                eventName = "iniciar_sesion_ok",
                eventLabel = null,
                bundle = bundle,
                methodName = "onSocialLoginSuccess"
        )
    }

    override fun trackScreenShopByProduct(address: AddressBO?) {
        onGenericAnalyticsScreenShow(
                section = "catalogo",
                pageType = "menu",
                pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        "shop_by_product",
                        "catalogo",
                        "menu"
                ),
                methodName = "trackScreenShopByProduct"
        )
    }

    override fun onScreenStoreStockShown(product: ProductBundleBO?, categoryFullPath: String?,
                                         selectedSize: String?, screen: ScreenStoreStock?) {
        // The null check covers only categoryFullPath and product. selectedSize and screen may be
        // null without being reported.
        nullParamsCheck("onScreenStoreStockShown", mapOf("categoryFullPath" to categoryFullPath, "product" to product))
        var storeStockPath: String? = null
        // The when lists every ScreenStoreStock value, so a non-null screen always gets a path
        // ending in consulta_stock, consulta_stock/lista or consulta_stock/map.
        screen?.also { g ->
            storeStockPath = when(g) {
                ScreenStoreStock.STORE_STOCK_MENU -> "${PartNumberUtils.getMocacoca(product = product)}/consulta_stock"
                ScreenStoreStock.STORE_STOCK_LIST -> "${PartNumberUtils.getMocacoca(product = product)}/consulta_stock/lista"
                ScreenStoreStock.STORE_STOCK_MAP -> "${PartNumberUtils.getMocacoca(product = product)}/consulta_stock/map"
            }
        }
        // Only the menu and list screens send product dimensions. The map screen, and a null
        // screen, send the screen view with no bundle. For a null screen storeStockPath also stays
        // null.
        if(screen==ScreenStoreStock.STORE_STOCK_MENU||screen==ScreenStoreStock.STORE_STOCK_LIST){
            val bundle:Bundle = Bundle().also { b ->
                b.putString("im_category_season", product?.season)
                // The "as ProductBO?" casts pass null through. A non-null product that is not a
                // ProductBO would throw ClassCastException here and in the matching casts below.
                b.putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
                b.putString("im_product_color", product?.currentColorId)
                b.putString("im_product_size", SizeUtils.convertSizesToNumber(selectedSize))
                b.putString("im_product_section", AnalyticsUtils.getCD108orCD109(product as ProductBO?, categoryFullPath))
                b.putString("im_product_family",AnalyticsUtils.getCD110orCD111(product as ProductBO?, categoryFullPath))
                b.putString("im_product_subfamily", AnalyticsUtils.getCD112orCD113(product as ProductBO?, categoryFullPath))
                b.putCategories(categoryFullPath)
            }
            onGenericAnalyticsScreenShow(
                    section = "catalogo",
                    pageType = "disponibilidad_en_tienda",
                    pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                            store,
                            brandId,
                            storeStockPath,
                            "catalogo",
                            "disponibilidad_en_tienda"
                    ),
                    bundle = bundle,
                    methodName = "onScreenStoreStockShown"
            )
        } else {
            onGenericAnalyticsScreenShow(
                    section = "catalogo",
                    pageType = "disponibilidad_en_tienda",
                    pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                            store,
                            brandId,
                            storeStockPath,
                            "catalogo",
                            "disponibilidad_en_tienda"
                    ),
                    methodName = "onScreenStoreStockShown"
            )
        }
    }

    override fun onScreenMicrositeShown(procedenceAnalyticsMicrosite: ProcedenceAnalyticsMicrosite?,
                                        categoryFullPath : String?, categoryName: String?, categoryKeySafe : String?) {
        nullParamsCheck("onScreenMicrositeShown",
                mapOf("ProcedenceAnalyticsMicrosite" to procedenceAnalyticsMicrosite)
        )
        // Nothing is tracked for NOT_SPECIFIED_BY_DEVELOPER. A null origin is not equal to it, so
        // null still gets tracked and takes the non-lookbook ("campana") path below.
        if(ProcedenceAnalyticsMicrosite.NOT_SPECIFIED_BY_DEVELOPER != procedenceAnalyticsMicrosite) {
            val isLookbook = (ProcedenceAnalyticsMicrosite.LOOKBOOK == procedenceAnalyticsMicrosite)
            val pageTitle = if(isLookbook) "lookbook" else "campana"

            // The path is the lowercased (default locale), snake-cased category name, not
            // categoryFullPath. categoryFullPath only feeds the lookbook bundle dimensions.
            var modifiedFullPath: String? = categoryName?.lowercase(Locale.getDefault())?.toSnakeCase()

            // Lookbook screens get the extra "/parrilla_looks" segment. Campaign screens keep the
            // bare name.
            if(ProcedenceAnalyticsMicrosite.LOOKBOOK == procedenceAnalyticsMicrosite)
                modifiedFullPath = "${modifiedFullPath}/parrilla_looks"

            // Lookbook sends category and gender dimensions derived from the full path. Campaigns
            // send season and collection name instead.
            val bundle = if(ProcedenceAnalyticsMicrosite.LOOKBOOK == procedenceAnalyticsMicrosite)
                Bundle().also { b ->
                    b.putCategories(categoryFullPath)
                    putCategoryGender(bundle = b, categoryFullPath = categoryFullPath)
                }
            else
                Bundle().also { b ->
                    b.putString("im_category_season", categoryKeySafe?.split("_")?.find { s ->  s.contains("SS", true)})
                    b.putString("m_collection_reference", categoryName)
                }

            onGenericAnalyticsScreenShow(
                    section = "catalogo",
                    pageType = pageTitle,
                    pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                            store,
                            brandId,
                            modifiedFullPath,
                            "catalogo",
                            pageTitle
                    ),
                    bundle = bundle,
                    methodName = "onScreenMicrositeShown"
            )
        }
    }

    override fun onScreenBookingStoreShown(product: ProductBundleBO?, categoryFullPath: String?, screen: ScreenBookingStore?) {
        // A null screen sends nothing. Both ScreenBookingStore values are covered, so the path is
        // always set otherwise.
        screen?.also { c ->
            var bookingStorePath: String =
            when (c) {
                ScreenBookingStore.MENU ->"${PartNumberUtils.getMocacoca(product = product)}/reserva"
                // The confirmation path is built with getMocacotaca, while the menu path uses
                // getMocacoca. The two screens therefore use different product identifiers in
                // their titles.
                ScreenBookingStore.FINISH_STORE_CONFIRMATION -> "${PartNumberUtils.getMocacotaca(product = product as ProductBO?)}/confirmacion"
            }
            val bundle: Bundle = Bundle().also { b ->
                b.putString("im_category_season", product?.season)
                b.putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
                b.putString("im_product_color", product?.currentColorId)
                b.putString("im_product_section", AnalyticsUtils.getCD108orCD109(product as ProductBO?, categoryFullPath))
                b.putString("im_product_family",AnalyticsUtils.getCD110orCD111(product as ProductBO?, categoryFullPath))
                b.putString("im_product_subfamily", AnalyticsUtils.getCD112orCD113(product as ProductBO?, categoryFullPath))
                b.putCategories(categoryFullPath)
            }
            onGenericAnalyticsScreenShow(
                    section = "catalogo",
                    pageType = "reserva_en_tienda",
                    pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                            store,
                            brandId,
                            bookingStorePath,
                            "catalogo",
                            "reserva_en_tienda"
                    ),
                    bundle = bundle,
                    methodName = "onScreenBookingStoreShown"
            )
        }
    }

    override fun onProductStockSizeSelectedSize(product: ProductBundleBO?, sizeBO: SizeBO?) {
        nullParamsCheck("onProductStockSizeSelectedSize",
                mapOf("product" to product, "sizeBO" to sizeBO))
        val storeStockPath= "${PartNumberUtils.getMocacoca(product = product)}/consulta_stock"
        // This is a plain let, not ?.let, so convertSizesToNumber is also called when the size
        // name is null. The converted value is used both in the bundle and in the event label, so
        // the two always match.
        val sizeOrginalName: String? = sizeBO?.name.let { n -> SizeUtils.convertSizesToNumber(n) }
        val bundle: Bundle = Bundle().also { b ->
            b.putSafeString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
            b.putSafeString("im_product_size", sizeOrginalName)
        }

        onGenericAnalyticsEvent(
                category = "disponibilidad_en_tienda",
                subcategory = "disponibilidad_en_tienda",
                section = "catalogo",
                pageType = "disponibilidad_en_tienda",
                pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        storeStockPath,
                        "catalogo",
                        "disponibilidad_en_tienda"
                ),
                eventName = "seleccionar_talla",
                eventLabel = "${PartNumberUtils.getMocacoca(product = product)}-talla_${sizeOrginalName}",
                bundle = bundle,
                methodName = "onProductStockSizeSelectedSize"
        )
    }

    override fun onProductDetailFitAnalyticsClicked(product: ProductBundleBO?) {
        nullParamsCheck("onProductDetailFitAnalyticsClicked", mapOf("product" to product))
        onGenericAnalyticsEvent(
                category = "ayuda",
                subcategory = "ficha_producto",
                section = "catalogo",
                pageType = "ficha_producto",
                pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        getPageTitleForProductDetail(product),
                        "catalogo",
                        "ficha_producto"
                ),
                eventName = onProductDetailFitAnalyticsClickedActionExceptionBrands(),
                eventLabel = PartNumberUtils.getMocacoca(product = product),
                methodName = "onProductDetailFitAnalyticsClicked"
        )
    }

    override fun onProductDetailShareProductClicked(appName: String?, productReference: String?, colorId: String?) {
        nullParamsCheck("onProductDetailShareProductClicked",
                mapOf("appName" to appName, "productReference" to productReference,
                        "colorId" to colorId))
        val bundle = Bundle()
        // The brand hook fills the bundle before the event is sent. It may leave the bundle empty.
        onProductDetailShareProductClickedParamsExceptionsBrands(bundle, productReference)
        onGenericAnalyticsEvent(
                category = "social",
                subcategory = "ficha_producto",
                section = "catalogo",
                pageType = "ficha_producto",
                pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                        onProductDetailShareProductClickedPageTitleExceptionBrands(productReference, colorId),
                        "catalogo", "ficha_producto"),
                eventName = "compartir_${appName}".lowercase(Locale.getDefault()),
                eventLabel = PartNumberUtils.getMocacoca(productReference),
                bundle = bundle,
                methodName = "onProductDetailShareProductClicked"
        )
    }

    /**
     * Override point for brands that build the share page title differently. By default it uses
     * the product-detail "more info" title.
     */
    open fun onProductDetailShareProductClickedPageTitleExceptionBrands(productReference: String?, colorId: String?): String? {
        return getPageTitleProductDetailMoreInfo(productReference, colorId)
    }

    override fun trackScreenPurchaseBySet(product: ProductBundleBO?) {
        product?.also { p ->
            val modifiedFullPath = "${p.reference}/compra_set/lista_articulos"
            val bundle = Bundle()
            bundle.putString("im_bundle_reference", p.reference )
            onGenericAnalyticsScreenShow(
                    section = "catalogo",
                    pageType = "ficha_bundle",
                    pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                            store,
                            brandId,
                            modifiedFullPath,
                            "catalogo",
                            "ficha_bundle"
                    ),
                    bundle = bundle,
                    methodName = "trackScreenPurchaseBySet"
            )
        }
    }

    override fun onSuccessStoreReservation(product: ProductBundleBO?, storeId: Long?) {
        // The reservation event needs both a product and a store id. If either is null, nothing is
        // sent.
        product?.also { p ->
            storeId?.also {s ->
                val storeStockPath = "${PartNumberUtils.getMocacoca(product = product)}/reserva"
                val bundle:Bundle = Bundle().also { b ->
                    b.putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
                }
                onGenericAnalyticsEvent(
                        category = "reserva_en_tienda",
                        subcategory = "reserva_en_tienda",
                        section = "catalogo",
                        pageType = "reserva_en_tienda",
                        pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                                store,
                                brandId,
                                storeStockPath,
                                "catalogo",
                                "reserva_en_tienda"
                        ),
                        eventName = "reserva_ok",
                        eventLabel = s.toString(),
                        bundle = bundle,
                        methodName = "onSuccessStoreReservation"
                )
            }
        }
    }

    override fun onGiftCardBuyAddCardToCartSuccess(amount: String?, cardType: GiftCardType, giftCard: ProductBundleBO?) {
        nullParamsCheck("onGiftCardBuyAddCardToCartSuccess",
                mapOf("giftCard" to giftCard, "amount" to amount))
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId, cardType.pageTitle,
                "catalogo",
                "gift_card"
        )

        val bundle = Bundle().also { b ->
            b.putString("im_virtual_gift_card_amount", amount)
            b.putString("im_physical_gift_card_amount", amount)
            // Add-to-cart parameters are added to the same bundle, with no category path because
            // gift cards have none.
            addEcommerceToAddToCart(
                    bundle = b,
                    products = listOf(getBundleProductForAddToCartEcommerce(product = giftCard)),
                    listName = ProcedenceAnalyticList.GIFT_CARD.listName,
                    categoryFullPath = null
            )
        }

        onGenericAnalyticsEvent(
                category = "checkout",
                subcategory = "gift_card",
                section = "catalogo",
                pageType = "gift_card",
                pageTitle = pageTitle,
                eventName = "anadir_gift_card_cesta",
                eventLabel = cardType.pageTitle+"-"+amount,
                bundle = bundle,
                methodName = "onGiftCardBuyAddCardToCartSuccess",
                eventType = "add_to_cart"
        )
    }

    override fun onFailedStoreReservation(product: ProductBundleBO?, error: String?) {
        // The failure event needs both a product and an error text. The error text becomes the
        // label.
        product?.also { p ->
            error?.also {e ->
                val storeStockPath = "${PartNumberUtils.getMocacoca(product = product)}/reserva"
                onGenericAnalyticsEvent(
                        category = "reserva_en_tienda",
                        subcategory = "reserva_en_tienda",
                        section = "catalogo",
                        pageType = "reserva_en_tienda",
                        pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                                store,
                                brandId,
                                storeStockPath,
                                "catalogo",
                                "reserva_en_tienda"
                        ),
                        eventName = "error_servidor_reserva",
                        eventLabel = error,
                        methodName = "onFailedStoreReservation"
                )
            }
        }
    }

}
