package es.braratra.elvatec.inditexanalytics.clients.tagmanager

import android.app.Application
import android.content.Context
import android.net.Uri

import com.google.android.gms.tagmanager.DataLayer
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.enums.ChatOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ScreenInfo
import es.braratra.elvatec.inditexextensions.view.StringExtensions
import es.braratra.elvatec.util.PartNumberUtils

// Trackeable callbacks that build and send analytics events for cart, login, home, category,
// product list and product detail screens through the AnalyticsManager.
open class GoogleTagManagerClient(
    private val brandId: String,
    private val gtmContainerId: String,
    private val gtmId: Int,
    private val flavor: String,
    private val debug: Boolean,
    private val language: String,
    var store: StoreBO?,
    protected val analyticsManager: AnalyticsManager
) : Trackeable {
    override fun onInitializeClient(
        application: Application,
        store: StoreBO?,
        user: UserBO?,
        gender: Gender?,
        flavorName: String?
    ) {
        // Uses the constructor's configuration and the store passed here, not the store property.
        // The gender and flavorName arguments are ignored.
        this.analyticsManager.initialize(
            application.applicationContext,
            gtmContainerId,
            gtmId,
            store,
            brandId,
            flavor,
            user,
            debug,
            language
        )
    }

    override fun onStoreChanged(
        application: Application,
        store: StoreBO?,
        user: UserBO?,
        gender: Gender?,
        flavorName: String?,
        isPro: Boolean
    ) {
        // A null store leaves the manager's current store in place.
        if (store != null) {
            this.analyticsManager.setStore(store)
        }
    }

    override fun onFastSintMode(fastSintStoreId: Long?) {
        this.analyticsManager.onFastSintMode(fastSintStoreId)
    }

    override fun onUserChanged(
        application: Application,
        store: StoreBO?,
        user: UserBO?,
        gender: Gender?,
        flavorName: String?
    ) {
        // Passed through even when user is null, so the manager receives the null.
        this.analyticsManager.setUser(user)
    }

    override fun onProductDetailWorldWideButtonClicked(product: ProductBundleBO?) {
        nullParamsCheck("onProductDetailWorldWideButtonClicked", mapOf("product" to product))
        this.analyticsManager.trackEvent(
            getPageTitleForProductDetail(product),
            "configuracion",
            "ficha_producto",
            "worldwide",
            "acceder_ok",
            "onProductDetailWorldWideButtonClicked",
            null
        )
    }

    override fun onHomeProductClicked(
        product: ProductBundleBO?,
        gender: Gender?,
        categoryFullPath: String?,
        procedence: ProcedenceAnalyticList?
    ) {
        nullParamsCheck("onHomeProductClicked", mapOf("product" to product))
        // Both the event's title and its category come from the gender. A null product yields a
        // null reference and the string "null" as bundleReference.
        var title = getCategoryHomeAccordingGender(gender)
        this.analyticsManager.trackEvent(
            getTitleHomeAccordingGender(gender),
            "catalogo",
            title,
            "ver_producto",
            PartNumberUtils.getMocacoca(product),
            "onHomeProductClicked",
            DataLayer.mapOf(
                "category", DataLayer.mapOf("linkType", "foto"),
                "product", DataLayer.mapOf("reference", PartNumberUtils.getMocacoca(product)),
                "look", DataLayer.mapOf("bundleReference", product?.id.toString())
            )
        )
    }

    override fun onHomeBundleClicked(
        product: ProductBundleBO?,
        gender: Gender?,
        categoryFullPath: String?,
        procedence: ProcedenceAnalyticList?
    ) {
        nullParamsCheck("onHomeBundleClicked", mapOf("product" to product, "procedence" to procedence))

        pushPageTypeAndSection("home", "entrada")
        this.analyticsManager.setHomeCategory(true)

        // Tracking needs both product and procedence. The page type, section and home-category
        // flag above are still set when either is null.
        if (product != null && procedence != null) {
            this.analyticsManager.trackOnBundleClicked(
                product,
                procedence,
                getCategoryHomeAccordingGender(gender),
                "pagina_inicio_" + AnalyticsUtils.getGenderDimension(product as ProductBO)
            )
        }
    }

    override fun stockSearchMapViewCreated(reference: String) {
        // The screen name uses the reference shortened by getMocaca, while CD20 receives the full
        // reference.
        val mocaca = PartNumberUtils.getMocaca(reference)
        this.analyticsManager.pushSection("catalogo")
        this.analyticsManager.pushPageType("disponibilidad_en_tienda")
        this.analyticsManager.trackScreen(
            "$mocaca/consulta_stock/map",
            null,
            this.analyticsManager.getCD20Single(reference)
        )
    }

    override fun addItemToCart(
        shopCart: ShopCartBO?,
        context: Context?,
        productListWithSize: Map<ProductBundleBO, Pair<SizeBO?, Long?>>?,
        store: StoreBO?,
        procedence: ProcedenceAnalyticList?,
        categoryFullPath: String?,
        cartItem: CartItemBO?
    ) {
        nullParamsCheck(
            "addItemToCart",
            mapOf(
                "shopCart" to shopCart,
                "context" to context,
                "productListWithSize" to productListWithSize,
                "store" to store,
                "procedence" to procedence,
                "categoryFullPath" to categoryFullPath
            )
        )
        // One add-to-cart event per product in the map. A null or empty map sends nothing, even
        // after the null check above has run.
        productListWithSize?.forEach { (product, productSize) ->
            var productTemp = ProductBundleBO.copy(product)
            val sizeBO = productSize.first
            productTemp.defaultColorId = this.analyticsManager.getColorByPartNumber(sizeBO?.partnumber)
            // Three-character size ids keep only their last two characters
            var correctSizeByRegion = if (sizeBO != null && sizeBO.mastersSizeId != null && sizeBO.mastersSizeId!!.length == 3) {
                sizeBO.mastersSizeId!!.substring(1, 3)
            } else {
                sizeBO?.mastersSizeId
            }
            // The size id is stored in the copy's productDetail description. If productDetail is
            // null, the size is silently dropped.
            productTemp.productDetail?.description = correctSizeByRegion
            // A missing quantity counts as one unit. toInt() truncates a Long outside the Int
            // range.
            val quant = productSize.second?.toInt() ?: 1
            // With no size, the part number is sent as an empty string rather than null.
            val partNumber = sizeBO?.partnumber ?: ""
            this.analyticsManager.trackEventAddProductToCart(
                productTemp,
                quant,
                partNumber,
                procedence
                    ?: ProcedenceAnalyticList.NOT_DEFINED_BY_DEVELOPER
            )
        }
    }

    override fun onToolbarCartClicked(
        genderType: Gender?,
        screen: ScreenInfo?,
        category: CategoryBO?,
        searchTerm: String?,
        product: ProductBundleBO?
    ) {
        this.analyticsManager.trackCartItemClickAndNavigateToCart(screen)
    }

    override fun showContactClick() {
        this.analyticsManager.trackEvent(
            "recuperar_contrasena/sms",
            "navegacion",
            "acceso_login",
            "ver_contacto",
            "undefined",
            "showContactClick",
            null
        )
    }

    override fun onShowSizeGuide(product: ProductBundleBO?) {
        nullParamsCheck("onShowSizeGuide", mapOf("product" to product))
        val screenName: String =
            PartNumberUtils.getMocacoca(product) + "/detalles_producto"
        this.analyticsManager.trackEvent(
            screenName,
            "ayuda",
            "ficha_producto",
            "ver_guia_tallas",
            null,
            "onShowSizeGuide",
            null
        )
    }

    override fun onRegisterSuccess(
        user: UserBO?,
        gender: Gender?,
        address: AddressBO?,
        isInCheckout: Boolean?,
        isNewsLetterChecked: Boolean?,
        isWalletSetUp: Boolean?,
        isWorldWide: Boolean?
    ) {
        // Registering during checkout is reported as a buyer profile, and otherwise as a user
        // profile. A null isInCheckout counts as false.
        val loginType = if (isInCheckout == true) "perfil_comprador" else "perfil_usuario"
        this.analyticsManager.trackEventLoginUser(
            loginType,
            "acceso_login",
            "registrarse_ok",
            null,
            address,
            gender,
            isWalletSetUp == true
        )
        // The newsletter event is sent only on an explicit true. A null value is treated as
        // unchecked.
        if (isNewsLetterChecked == true) {
            this.analyticsManager.trackEvent(
                "registro",
                "newsletter",
                "acceso_login",
                "alta_newsletter_ok",
                null,
                "onRegisterSuccess",
                null
            )
        }
    }

    override fun homeWomanClick() {
        this.analyticsManager.trackEvent(
            "pagina_inicio_woman",
            "navegacion",
            "menu_principal",
            "click_enlace_home",
            "home_woman",
            "homeWomanClick",
            null
        )
    }

    override fun homeManClick() {
        this.analyticsManager.trackEvent(
            "pagina_inicio_man",
            "navegacion",
            "menu_principal",
            "click_enlace_home",
            "home_man",
            "homeManClick",
            null
        )
    }

    override fun onChatOpened(product: ProductBundleBO?, from: ChatOpenedFrom?) {
        // A null origin, or any origin other than product detail and menu, sends nothing.
        from?.let {
            when (it) {
                ChatOpenedFrom.PRODUCT_DETAIL -> {
                    onChatOpenedFromProductDetail(product)
                }
                ChatOpenedFrom.MENU -> {
                    onChatOpenedFromMenu()
                }
                else -> {}
            }
        }
    }

    override fun onHomeCategoryClicked(
        category: CategoryBO?,
        isImage: Boolean?,
        gender: Gender?,
        position: String?
    ) {
        nullParamsCheck("onHomeCategoryClicked", mapOf("category" to category))
        // Unlike onHomeMenuCategoryClicked, no event is sent when category is null.
        category?.let {
            val categoryName: String =
                this.analyticsManager.getCategoryPathSlashFull(category)
            this.analyticsManager.trackEvent(
                getTitleHomeAccordingGender(gender),
                "navegacion",
                "menu_principal",
                "click_categoria",
                categoryName,
                "onHomeCategoryClicked",
                DataLayer.mapOf(
                    "photo", DataLayer.mapOf("linkType", "foto")
                )
            )
        }
    }

    override fun onHomeMenuCategoryClicked(category: CategoryBO?, gender: Gender?) {
        nullParamsCheck("onHomeMenuCategoryClicked", mapOf("category" to category))
        // A null category still sends the event, with a null label.
        val categoryName: String? = category?.let {
            this.analyticsManager.getCategoryPathSlashFull(
                it
            )
        }
        this.analyticsManager.trackEvent(
            getTitleHomeAccordingGender(gender),
            "navegacion",
            "menu_principal",
            "click_categoria",
            categoryName,
            "onHomeMenuCategoryClicked",
            DataLayer.mapOf(
                "photo", DataLayer.mapOf("linkType", "foto")
            )
        )
    }

    override fun onSaleBannerClicked(category: CategoryBO?) {
        nullParamsCheck("onSaleBannerClicked", mapOf("category" to category))
        // A null category gives "aplicar_filtro_rebajas_null", and "null" appears in the data
        // string too, since string concatenation renders null as text.
        val switchOffer = "aplicar_filtro_rebajas_" + category?.name
        // Format: "category-<fullPath>__<id>", for example "category-woman/dresses__123".
        val data = "category-" + category?.productCategoryFullPath + "__" + category?.id
        this.analyticsManager.trackEvent(
            "parrilla",
            "catalogo",
            "parrilla",
            switchOffer,
            data,
            "onSaleBannerClicked",
            null
        )
    }

    override fun onProductListNextCategoryLoaded(category: CategoryBO?) {
        // The "load next grid" event needs a category. The "end of page" event below is sent even
        // when category is null, with a null title.
        if (category != null) {
            this.analyticsManager.trackEvent(
                category.productCategoryFullPath,
                "catalogo",
                "parrilla",
                "cargar_parrilla_siguiente",
                this.analyticsManager.getCategoryPathSlash(category),
                "onProductListNextCategoryLoaded",
                null
            )
        }
        this.analyticsManager.trackEvent(
            category?.productCategoryFullPath,
            "navegacion",
            "parrilla",
            "final_pagina",
            null,
            "onProductListNextCategoryLoaded",
            null
        )
    }

    override fun onProductListPreviousCategoryLoaded(category: CategoryBO?) {
        if (category != null) {
            this.analyticsManager.trackEvent(
                category.productCategoryFullPath,
                "catalogo",
                "parrilla",
                "cargar_parrilla_anterior",
                this.analyticsManager.getCategoryPathSlash(category),
                "onProductListPreviousCategoryLoaded",
                null
            )
        }
    }

    override fun onProductListViewCreated(
        products: List<ProductBundleBO>?,
        isSearchMode: Boolean?,
        gridProducts: Int?,
        category: CategoryBO?,
        searchTerm: String?,
        isFourColumns: Boolean?,
        shouldTrackHowScreenView: Boolean?,
        maxPositionToTrack: Int?
    ) {
        // Nothing is pushed or tracked for a null or empty list.
        if (!products.isNullOrEmpty()) {
            // Only the first four products with product data are tracked
            val trackedProducts = ArrayList<ProductBundleBO>()
            // Tracks at most the first four list positions (0..3). A position is skipped when it
            // is past the end of the list or its productBO is null, so the result may hold fewer
            // than four products and their positions may have gaps.
            for (i in 0..3) {
                if (i < products.size && products[i].productBO != null) {
                    val product = products[i]
                    // indexOf returns the first equal element, so when the same bundle appears
                    // twice, the later copy gets the earlier copy's grid position rather than i.
                    product.gridPosition = products.indexOf(products[i])
                    trackedProducts.add(product)
                }
            }
            if (category != null) {
                // The returned path is discarded. Only side effects inside
                // getCategoryPathSlashFull, if any, matter here.
                this.analyticsManager.getCategoryPathSlashFull(category)
            }
            this.analyticsManager.pushSection("catalogo")
            if (isSearchMode == true) {
                this.analyticsManager.pushPageType("buscador")
            } else {
                this.analyticsManager.pushPageType("parrilla")
            }
            // Lookbook grids append "/parrilla_looks" to gridPath. If snake-casing returns null,
            // the raw path is used instead. Other grids go through getFormattedList with the
            // category id.
            val screenName: String = if (this.analyticsManager.isLookBook) {
                StringExtensions.toSnakeCase(this.analyticsManager.gridPath + "/parrilla_looks")
                    ?: (this.analyticsManager.gridPath + "/parrilla_looks")
            } else {
                this.analyticsManager.getFormattedList(
                    StringExtensions.toSnakeCase(this.analyticsManager.gridPath)
                        ?: this.analyticsManager.gridPath,
                    category?.id
                )
            }
            // A null gridProducts is sent as 0 and a null searchTerm as an empty string.
            this.analyticsManager.trackScreenCategory(
                screenName,
                gridProducts ?: 0,
                trackedProducts,
                searchTerm ?: "",
                category?.id
            )
        }
    }

    override fun onProductDetailShowInfoClicked(product: ProductBundleBO?) {
        this.analyticsManager.trackShowContact(product)
    }

    override fun onShowShippingAndReturnsClicked(product: ProductBundleBO?) {
        this.analyticsManager.trackShowReturnConditions(product)
    }

    override fun onChangedGridVisualization(changeScaleGrid: Int?, categoryBO: CategoryBO?) {
        this.analyticsManager.trackEvent(
            categoryBO?.productCategoryFullPath,
            "catalogo",
            "parrilla",
            "cambio_vista",
            changeScaleGrid.toString(),
            "onChangedGridVisualization",
            null
        )
    }

    override fun onScreenBundleDetailShown(
        product: ProductBundleBO?,
        categoryFullPath: String?,
        isWalletSetUp: Boolean?,
        procedenceAnalyticList: ProcedenceAnalyticList?
    ) {
        // If product is null, getMocacoca's result is concatenated into the string, but nothing is
        // pushed or tracked because of the check below.
        val screenName = PartNumberUtils.getMocacoca(product) + "/detalles_producto"
        val pageType = if (this.analyticsManager.isLookBook) "ficha_look" else "ficha_producto"
        if (product != null) {
            this.analyticsManager.pushSection("catalogo")
            this.analyticsManager.pushPageType(pageType)
            if (procedenceAnalyticList != null) {
                // The procedence variant is chosen only when a procedence is known. Bundle screens
                // always pass a null address and list-context tracking set to true.
                this.analyticsManager.trackScreenProductDetailProcedence(
                    screenName,
                    product,
                    null,
                    isWalletSetUp ?: false,
                    true,
                    procedenceAnalyticList
                )
            } else {
                this.analyticsManager.trackScreenProductDetail(
                    screenName,
                    product,
                    null,
                    isWalletSetUp ?: false,
                    true
                )
            }
        }
    }

    override fun onCategoryViewCreated(pageTitle: String) {
        this.analyticsManager.trackScreen(pageTitle, null)
    }

    override fun onDeepLinkMode(uriData: Uri?, uriReferrer: Uri?, isSearchBox: Boolean) {
        this.analyticsManager.setQuickSearchBox(isSearchBox)
        this.analyticsManager.setUriReferrer(uriReferrer)
        // The referrer goes through a setter while uriData is assigned directly. The search-box
        // flag is set in either case.
        this.analyticsManager.uriData = uriData
    }

    override fun onProductView(
        product: ProductBundleBO,
        address: AddressBO?,
        isWalletSetUp: Boolean,
        mustTrackListContext: Boolean,
        price: Float?,
        procedenceAnalyticList: ProcedenceAnalyticList?
    ) {
        var screenName: String? = null
        // The screen name prefers the product's own reference and falls back to the default-colour
        // reference. If both are null, screenName stays null and is passed on as is.
        if (PartNumberUtils.getMocacoca(product) != null) {
            screenName = PartNumberUtils.getMocacoca(product) + "/detalles_producto"
        } else if (PartNumberUtils.getMocacocaDefaultColor(product) != null) {
            screenName = PartNumberUtils.getMocacocaDefaultColor(product) + "/detalles_producto"
        }
        val pageType = if (this.analyticsManager.isLookBook) "ficha_look" else "ficha_producto"
        this.analyticsManager.pushSection("catalogo")
        this.analyticsManager.pushPageType(pageType)
        if (procedenceAnalyticList != null) {
            this.analyticsManager.trackScreenProductDetailProcedence(
                screenName,
                product,
                address,
                isWalletSetUp,
                mustTrackListContext,
                procedenceAnalyticList
            )
        } else {
            this.analyticsManager.trackScreenProductDetail(
                screenName,
                product,
                address,
                isWalletSetUp,
                mustTrackListContext
            )
        }
    }

    override fun onHomeScanEventClick(genderType: Gender?) {
        this.analyticsManager.trackEvent(
            getTitleHomeAccordingGender(genderType),
            "catalogo",
            "header",
            "ir_a_scan",
            null,
            "onHomeScanEventClick",
            null
        )
    }

    override fun onHomeSearchClicked(searchTerm: String?) {
        nullParamsCheck("onHomeSearchClicked", mapOf("searchTerm" to searchTerm))
        // Page type and section are pushed before the event so that the event is recorded under
        // the search page.
        pushPageTypeAndSection("buscador", "catalogo")
        // A null searchTerm produces "resultados/lista?q=null". The term is appended without URL
        // encoding.
        val screenName = "resultados/lista?q=" + searchTerm
        this.analyticsManager.trackEvent(
            screenName,
            "catalogo",
            "buscador",
            "buscar",
            searchTerm,
            "onHomeSearchClicked",
            DataLayer.mapOf("searchEngine", DataLayer.mapOf("searchTerm", searchTerm))
        )
    }

}
