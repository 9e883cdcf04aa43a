package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField

// Each tracking callback forwards the event to every tracker through executeAnalyticMethod.
class AnalyticsHelper() : Trackeable {

    /**
     * Nulls are passed to the trackers unchanged, because this class never checks or fills in
     * defaults. Each tracker decides what a missing store or flag means.
     */
    override fun onScreenSelectLanguageShown(store: StoreBO?, isFromChangeCountry: Boolean?) {
        executeAnalyticMethod { it.onScreenSelectLanguageShown(store, isFromChangeCountry) }
    }

    override fun onCheckOutFlowStarted(shopCart: ShopCartBO?) {
        executeAnalyticMethod { it.onCheckOutFlowStarted(shopCart) }
    }

    override fun onShowRecentScansClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { it.onShowRecentScansClicked(product) }
    }

    override fun onCleanRecentScansClicked() {
        executeAnalyticMethod { it.onCleanRecentScansClicked() }
    }

    override fun onScreenRecentScans(productList: List<ProductBundleBO>?) {
        executeAnalyticMethod { it.onScreenRecentScans(productList) }
    }

    override fun onShowWishlistClicked(list: List<CartItemBO>?) {
        executeAnalyticMethod { it.onShowWishlistClicked(list) }
    }

    /**
     * Only recentProduct is non-null in this signature. The other seven arguments are forwarded in
     * declaration order, so reordering the parameters means reordering the call below as well.
     */
    override fun onRecentProductClicked(
        recentProduct: RecentProductBO,
        currencyCode: String?,
        gender: Gender?,
        procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?,
        product: ProductBundleBO?,
        searchTerm: String?,
        category: CategoryBO?,
        shopCart: ShopCartBO?
    ) {
        executeAnalyticMethod {
            it.onRecentProductClicked(
                recentProduct,
                currencyCode,
                gender,
                procedenceAnalyticsRecentProduct,
                product,
                searchTerm,
                category,
                shopCart
            )
        }
    }

    override fun onSearchPhysicalStoreListed() {
        executeAnalyticMethod { it.onSearchPhysicalStoreListed() }
    }

    override fun onSocialNetworkLinkClicked(gender: Gender?, socialNetwork: SocialNetworkField?) {
        executeAnalyticMethod { it.onSocialNetworkLinkClicked(gender, socialNetwork) }
    }

    override fun onCompanyLinkClicked(gender: Gender?) {
        executeAnalyticMethod { it.onCompanyLinkClicked(gender) }
    }

    override fun onHelpedLinkClicked(gender: Gender?) {
        executeAnalyticMethod { it.onHelpedLinkClicked(gender) }
    }

    override fun onGenericSelectPaymentClicked(
        cardType: String?,
        isSaved: Boolean?,
        procedence: ProcedenceAnalyticsPayment?
    ) {
        executeAnalyticMethod { it.onGenericSelectPaymentClicked(cardType, isSaved, procedence) }
    }

    override fun onProductClicked(
        product: ProductBundleBO?,
        gender: Gender?,
        procedence: ProcedenceAnalyticList?,
        category: CategoryBO?,
        action: String?
    ) {
        executeAnalyticMethod { it.onProductClicked(product, gender, procedence, category, action) }
    }

    override fun onProductWishListClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { it.onProductWishListClicked(product) }
    }

    override fun onBundleBuySetProductClicked(
        selectedProduct: ProductBundleBO?,
        currentProduct: ProductBundleBO?,
        procedence: ProcedenceAnalyticList?,
        categoryFullPath: String?
    ) {
        executeAnalyticMethod {
            it.onBundleBuySetProductClicked(
                selectedProduct,
                currentProduct,
                procedence,
                categoryFullPath
            )
        }
    }

    override fun onSearchPhysicalStoreZeroResults() {
        executeAnalyticMethod { it.onSearchPhysicalStoreZeroResults() }
    }

    /**
     * The shipping screen comes first here, but the procedence comes first in onScreenMapShown.
     * Arguments are positional and some share a type, so a swap would still compile and silently
     * mislabel the event.
     */
    override fun onScreenSearchDropPointShown(
        shippingScreen: ShippingScreen?,
        procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
        partNumber: String?
    ) {
        executeAnalyticMethod {
            it.onScreenSearchDropPointShown(
                shippingScreen,
                procedenceAnalyticsLocateStoreDropPoint,
                partNumber
            )
        }
    }

    /**
     * Two String? values, storeId and partNumber, sit next to each other. Swapping them in the
     * forwarded call would not be caught by the compiler.
     */
    override fun onScreenMapShown(
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        shippingScreen: ShippingScreen?,
        storeId: String?,
        partNumber: String?,
        stockManager: StockManagerBO?,
        categoryFullPath: String?
    ) {
        executeAnalyticMethod {
            it.onScreenMapShown(
                procedence,
                shippingScreen,
                storeId,
                partNumber,
                stockManager,
                categoryFullPath
            )
        }
    }

    override fun onScreenDropPointMapDetail(procedence: ProcedenceAnalyticsLocateStoreDropPoint?) {
        executeAnalyticMethod { it.onScreenDropPointMapDetail(procedence) }
    }

    /**
     * The store is named id here, while the other map callbacks call it storeId. It is forwarded
     * in the same second position as the interface declares.
     */
    override fun onScreenStoreMapDetail(
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        id: String?,
        partNumber: String?,
        stockManager: StockManagerBO?,
        categoryFullPath: String?
    ) {
        executeAnalyticMethod {
            it.onScreenStoreMapDetail(
                procedence,
                id,
                partNumber,
                stockManager,
                categoryFullPath
            )
        }
    }

    override fun onMapCallToStoreClicked(
        storeId: String?,
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        partNumber: String?
    ) {
        executeAnalyticMethod { it.onMapCallToStoreClicked(storeId, procedence, partNumber) }
    }

    /**
     * isScreenMap stays nullable and is passed through as is. No default is chosen here for a
     * missing value.
     */
    override fun onMapAddFavouriteClicked(
        storeId: String?,
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        partNumber: String?,
        isScreenMap: Boolean?
    ) {
        executeAnalyticMethod {
            it.onMapAddFavouriteClicked(
                storeId,
                procedence,
                partNumber,
                isScreenMap
            )
        }
    }

    override fun onMapDropFavouriteClicked(
        storeId: String?,
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        partNumber: String?,
        isScreenMap: Boolean?
    ) {
        executeAnalyticMethod {
            it.onMapDropFavouriteClicked(
                storeId,
                procedence,
                partNumber,
                isScreenMap
            )
        }
    }

    override fun onMapHowToGoClicked(
        storeId: String?,
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        partNumber: String?
    ) {
        executeAnalyticMethod { it.onMapHowToGoClicked(storeId, procedence, partNumber) }
    }

    override fun onMapOpenMapClicked(
        storeId: String?,
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        partNumber: String?
    ) {
        executeAnalyticMethod { it.onMapOpenMapClicked(storeId, procedence, partNumber) }
    }

    override fun onSearchedScrollEndOfPage(searchTerm: String?) {
        executeAnalyticMethod { it.onSearchedScrollEndOfPage(searchTerm) }
    }

    override fun onCatalogGridScrollEndOfPage(category: CategoryBO?) {
        executeAnalyticMethod { it.onCatalogGridScrollEndOfPage(category) }
    }

    /**-------------------------------ClubFeelAnalytics---------------------**/

    override fun onNewsletterPolicyView() {
        executeAnalyticMethod { it.onNewsletterPolicyView() }
    }

    override fun onNewsletterScreenShown() {
        executeAnalyticMethod { it.onNewsletterScreenShown() }
    }

    override fun onClubFeelMyAccountClicked() {
        executeAnalyticMethod { it.onClubFeelMyAccountClicked() }
    }

    override fun onClubFeelHowToUseClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod { it.onClubFeelHowToUseClicked(procedence) }
    }

    override fun onElectronicTicketClicked() {
        executeAnalyticMethod { it.onElectronicTicketClicked() }
    }

    override fun onLogoutClicked() {
        executeAnalyticMethod { it.onLogoutClicked() }
    }

    override fun onScreenFeelSettingsShown(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod { it.onScreenFeelSettingsShown(procedence) }
    }

    override fun onClubFeelMyInfoClicked() {
        executeAnalyticMethod { it.onClubFeelMyInfoClicked() }
    }

    override fun onClubFeelUnsuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod { it.onClubFeelUnsuscribeClicked(procedence) }
    }

    override fun onClubFeelGoToHomeFeelClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod { it.onClubFeelGoToHomeFeelClicked(procedence) }
    }

    override fun onClubFeelGoToSuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod { it.onClubFeelGoToSuscribeClicked(procedence) }
    }

    override fun onClubFeelServerError(
        serverError: ServerError?,
        procedence: ProcedenceAnalyticsClubFeel?
    ) {
        executeAnalyticMethod { it.onClubFeelServerError(serverError, procedence) }
    }

    /**--------------------------------HelpAnalytics---------------------------**/

    override fun onContactCallClicked(phone: String?) {
        executeAnalyticMethod { it.onContactCallClicked(phone) }
    }

    override fun onContactChatClicked() {
        executeAnalyticMethod { it.onContactChatClicked() }
    }

    override fun onContactFaqClicked() {
        executeAnalyticMethod { it.onContactFaqClicked() }
    }

    /**---------------------------AVCGiftTokens-------------------------------**/

    override fun onAddCardClicked() {
        executeAnalyticMethod { it.onAddCardClicked() }
    }

    override fun onActivateCardErrorForm(error: ErrorField?) {
        executeAnalyticMethod { it.onActivateCardErrorForm(error) }
    }

    override fun onActivateCardSuccess(cardType: String?) {
        executeAnalyticMethod { it.onActivateCardSuccess(cardType) }
    }

    override fun onActivateCardServerError(serverError: ServerError?) {
        executeAnalyticMethod { it.onActivateCardServerError(serverError) }
    }

    /**----------------------------AVC--------------------------------------**/
    override fun onGoToProductSearchClicked() {
        executeAnalyticMethod { it.onGoToProductSearchClicked() }
    }

    /**
     * This is separate from onProductClicked, which also takes a gender. Callers that choose this
     * entry point send no gender to the trackers.
     */
    override fun trackProductClicked(
        product: ProductBundleBO?,
        category: CategoryBO?,
        procedence: ProcedenceAnalyticList?,
        action: String?
    ) {
        executeAnalyticMethod { it.trackProductClicked(product, category, procedence, action) }
    }

    /**
     * The count is forwarded as given. Zero and null stay distinct for the trackers to interpret.
     */
    override  fun onScreenCheckoutPayment(totalItemCart: Int?) {
        executeAnalyticMethod { it.onScreenCheckoutPayment(totalItemCart) }
    }

    /**
     * This has the same parameter list as trackProductClicked but is a separate callback. Trackers
     * can therefore tell shop-by-product clicks apart.
     */
    override fun trackProductClickedOnShopByProduct(
        product: ProductBundleBO?,
        category: CategoryBO?,
        procedence: ProcedenceAnalyticList?,
        action: String?
    ) {
        executeAnalyticMethod {
            it.trackProductClickedOnShopByProduct(
                product, category, procedence, action
            )
        }
    }

    override fun onCartProductClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { it.onCartProductClicked(product) }
    }

    override fun onBundleClicked(product: ProductBundleBO?, procedence: ProcedenceAnalyticList?, categoryFullPath: String?) {
        executeAnalyticMethod { it.onBundleClicked(product, procedence, categoryFullPath) }
    }

    override fun onBundleSetProcessOrderClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { it.onBundleSetProcessOrderClicked(product) }
    }

    override fun onBundleLookBookClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { it.onBundleLookBookClicked(product) }
    }

    override fun onBundleDetailProductClicked(
        product: ProductBundleBO?,
        categoryFullPath: String?,
        procedence: ProcedenceAnalyticList?
    ) {
        executeAnalyticMethod { it.onBundleDetailProductClicked(product, categoryFullPath, procedence) }
    }

    override fun onRelatedProductClicked(
        product: ProductBundleBO?,
        procedenceList: ProcedenceAnalyticList?,
        categoryFullPath: String?,
        searchTerm: String?
    ) {
        executeAnalyticMethod {
            it.onRelatedProductClicked(
                product,
                procedenceList,
                categoryFullPath,
                searchTerm
            )
        }
    }

    override fun onBundleRelatedProductClicked(productBundle: ProductBundleBO?) {
        executeAnalyticMethod { it.onBundleRelatedProductClicked(productBundle) }
    }

    override fun onCompleteYourLookProductClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { it.onCompleteYourLookProductClicked(product) }
    }

    /**
     * The user session, endpoint and language are forwarded with the product and term. A tracker
     * that reports the click needs all of them together.
     */
    override fun onSearchProductClicked(
        product: ProductBundleBO?,
        searchTerm: String?,
        userSession: ColbensonUserSessionDTO?,
        colbensonEndpoint: String?,
        lang: String?
    ) {
        executeAnalyticMethod {
            it.onSearchProductClicked(
                product,
                searchTerm,
                userSession,
                colbensonEndpoint,
                lang
            )
        }
    }

    /**
     * Eleven positional arguments, several of them Int? or Boolean?. A mix-up between
     * firstVisible, lastPositionToTrack and lastPositionTrackWithBundle, or between the two
     * Boolean? flags, would still compile, so keep the order matched to the interface.
     */
    override fun onProductListScrolled(
        firstVisible: Int?,
        items: List<ProductBundleBO>?,
        currentCategoryProductList: List<ProductBundleBO>?,
        category: CategoryBO?,
        address: AddressBO?,
        isWalletSetUp: Boolean?,
        lastPositionToTrack: Int?,
        isDownScroll: Boolean?,
        searchTerm: String?,
        isFourColumns: Boolean?,
        lastPositionTrackWithBundle: Int?
    ) {
        executeAnalyticMethod {
            it.onProductListScrolled(
                firstVisible,
                items,
                currentCategoryProductList,
                category,
                address,
                isWalletSetUp,
                lastPositionToTrack,
                isDownScroll,
                searchTerm,
                isFourColumns,
                lastPositionTrackWithBundle
            )
        }
    }

    /**
     * Two different procedence enums are passed side by side. Because their types differ, a swap
     * between them is caught at compile time, unlike the two Boolean? flags at the end.
     */
    override fun onRecentProductImpressionsShown(
        productList: List<RecentProductBO>?,
        procedenceAnalyticList: ProcedenceAnalyticList?,
        procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?,
        product: ProductBundleBO?,
        searchTerm: String?,
        category: CategoryBO?,
        shopCart: ShopCartBO?,
        hasStock: Boolean?,
        isLogged: Boolean?
    ) {
        executeAnalyticMethod {
            it.onRecentProductImpressionsShown(
                productList,
                procedenceAnalyticList,
                procedenceAnalyticsRecentProduct,
                product,
                searchTerm,
                category,
                shopCart,
                hasStock,
                isLogged
            )
        }
    }

    /**
     * This shares its parameter list with onEmptySearchFinished. The two are distinct events and
     * must not be merged.
     */
    override fun onEmptySearchedImpressionsShown(
        productList: List<ProductBundleBO>?,
        procedence: ProcedenceAnalyticList?,
        procedenceRecent: ProcedenceAnalyticsRecentProduct?,
        searchTerm: String?
    ) {
        executeAnalyticMethod {
            it.onEmptySearchedImpressionsShown(
                productList,
                procedence,
                procedenceRecent,
                searchTerm
            )
        }
    }

    override fun onEmptySearchFinished(
        productList: List<ProductBundleBO>?,
        procedence: ProcedenceAnalyticList?,
        procedenceRecent: ProcedenceAnalyticsRecentProduct?,
        searchTerm: String?
    ) {
        executeAnalyticMethod {
            it.onEmptySearchFinished(
                productList,
                procedence,
                procedenceRecent,
                searchTerm
            )
        }
    }

    override fun onRelatedProductListImpressionsShown(
        productList: List<ProductBundleBO>?,
        category: CategoryBO?,
        procedenceAnalyticList: ProcedenceAnalyticList?,
        searchTerm: String?,
        product: ProductBundleBO?,
        partNumber: String?,
        procedenceAnalyticsRelated: ProcedenceAnalyticsRelatedList?
    ) {
        executeAnalyticMethod {
            it.onRelatedProductListImpressionsShown(
                productList,
                category,
                procedenceAnalyticList,
                searchTerm,
                product,
                partNumber,
                procedenceAnalyticsRelated
            )
        }
    }

    /**
     * lastPositionTrack is forwarded as received. Any deduplication of already tracked positions
     * is left to the trackers.
     */
    override fun onRelatedProductListScrolled(
        relatedProducts: List<ProductBundleBO>?,
        address: AddressBO?,
        isWalletSetUp: Boolean?,
        lastPositionTrack: Int?,
        procedence: ProcedenceAnalyticList?,
        category: CategoryBO?,
        product: ProductBundleBO?,
        hasStock: Boolean?
    ) {
        executeAnalyticMethod {
            it.onRelatedProductListScrolled(
                relatedProducts,
                address,
                isWalletSetUp,
                lastPositionTrack,
                procedence,
                category,
                product,
                hasStock
            )
        }
    }

    /**
     * Unlike most callbacks, the list, position and wallet flag are non-null here. Callers must
     * resolve them before calling.
     */
    override fun onWishListScrolled(
        cartItems: List<CartItemBO>,
        position: Int,
        address: AddressBO?,
        isWalletSetUp: Boolean
    ) {
        executeAnalyticMethod { it.onWishListScrolled(cartItems, position, address, isWalletSetUp) }
    }

    /**
     * products and isWalletSetUp are non-null here, while address may still be null.
     */
    override fun trackProductListImpressions(
        products: List<ProductBundleBO>,
        address: AddressBO?,
        isWalletSetUp: Boolean
    ) {
        executeAnalyticMethod {
            it.trackProductListImpressions(
                products,
                address,
                isWalletSetUp
            )
        }
    }

    override fun onProductDetailShowBuyGuideClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { it.onProductDetailShowBuyGuideClicked(product) }
    }

    /**
     * The CartEditionHelper is handed to every tracker as is. No copy is made at this level, so
     * trackers see the same instance.
     */
    override fun trackChangesInCart(
        helper: CartEditionHelper?,
        shopCart: ShopCartBO?,
        cartItemCount: Int?,
        wishCart: WishCartBO?,
        isFromSummary: Boolean?,
        checkoutStep: ProcedenceAnalyticsCheckoutStep?
    ) {
        executeAnalyticMethod {
            it.trackChangesInCart(
                helper,
                shopCart,
                cartItemCount,
                wishCart,
                isFromSummary,
                checkoutStep
            )
        }
    }

    /**
     * The profile type is a non-null String and is passed through without validation.
     */
    override fun trackTeenPayLinkedUserPage(teenProfileType: String) {
        executeAnalyticMethod { it.trackTeenPayLinkedUserPage(teenProfileType) }
    }

    /**
     * Both the form name and the field name are required. They are forwarded in that order.
     */
    override fun trackTeenPayFormValidationError(formName: String, fieldName: String) {
        executeAnalyticMethod { it.trackTeenPayFormValidationError(formName, fieldName) }
    }
}
