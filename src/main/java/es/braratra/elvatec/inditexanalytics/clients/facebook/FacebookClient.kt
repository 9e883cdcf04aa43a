/*
 * Sends a small set of shopping events to the Facebook App Events SDK: viewed content for product
 * and recent-product views, added to cart, added to wishlist, completed registration, and a
 * purchase on order confirmation. Construction sets the SDK's application id and initializes and
 * activates the SDK when needed. Each path that logs passes an isInitialized check first, so
 * nothing is sent while the SDK reports itself uninitialized. The mutable store field, replaced
 * only by onStoreChanged, supplies the currency code and the store used for price conversion in
 * the field-based events. Protected open hooks let subclasses change content ids and the content
 * type per brand, and nearly every other override just calls the Trackeable default.
 */
package es.braratra.elvatec.inditexanalytics.clients.facebook

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.BookingBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.DropPointBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO
import es.braratra.elvatec.inditexanalytics.CartEditionHelper
import es.braratra.elvatec.inditexanalytics.PrivacyPolicyFrom
import es.braratra.elvatec.inditexanalytics.R
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.dto.OrderConfirmationParams
import es.braratra.elvatec.inditexanalytics.dto.PixleeParams
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.CartType
import es.braratra.elvatec.inditexanalytics.enums.ChatOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.GiftCardScreenMode
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookingConfirmation
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookings
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPolicyPrivacy
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsScan
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsTicketless
import es.braratra.elvatec.inditexanalytics.enums.ScreenBookingStore
import es.braratra.elvatec.inditexanalytics.enums.ScreenInfo
import es.braratra.elvatec.inditexanalytics.enums.ScreenStoreStock
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.inditexanalytics.enums.ShortcutInfo
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.inditexanalytics.enums.UserSearchType
import es.braratra.elvatec.inditexanalytics.enums.WebViewContent
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.getFloatPrice
import java.math.BigDecimal
import java.util.Currency

/**
 * Facebook Analytics module.
 */
open class FacebookClient(val application: Application, var store: StoreBO?,
                          facebookApplicationId: String?) : Trackeable {

    /**
     * Constants for the logging helpers. The separator and the two brackets build the purchase
     * event's content id string. TAG labels the single debug log line written during
     * initialization. MOCA_LENGTH is the prefix length that getOrderContentIds cuts from cart item
     * references.
     */
    companion object {
        private const val COMMA_SEPARATOR = ","
        private const val SQUARE_START_BRACKET = "["
        private const val SQUARE_END_BRACKET = "]"
        private const val TAG = "FacebookClient"
        /**
         * A reference must be longer than this to yield an order content id, and only this many
         * leading characters are kept. For example, a ten-character reference yields its first
         * eight characters, and an eight-character reference yields no id.
         */
        private const val MOCA_LENGTH = 8
    }

    /**
     * Runs once per instance, during construction. It touches the SDK only when an id is given and
     * the SDK is either not yet initialized or set to a different id. For example, a second client
     * built with the same id after the first has initialized skips the block, while a client with
     * a new id resets the id and initializes and activates again. With a null or empty id nothing
     * happens here, so isInitialized stays false unless the SDK was initialized elsewhere, and
     * every guarded event in this class is dropped.
     */
    init {
        // TextUtils.isEmpty returns true for null, so the !! below is only reached with a non-null
        // id.
        if (!TextUtils.isEmpty(facebookApplicationId) && (!FacebookSdk.isInitialized() || facebookApplicationId != FacebookSdk.getApplicationId())) {
            // Order matters here: the id is set first so that sdkInitialize uses it, and
            // activateApp comes only after the SDK is initialized.
            FacebookSdk.setApplicationId(facebookApplicationId!!)
            Log.d(TAG, "setupFacebook: setting app id: $facebookApplicationId")
            // The Application's context lives for the whole process, so the SDK is given no
            // Activity-scoped context to hold on to.
            FacebookSdk.sdkInitialize(application.applicationContext)
            AppEventsLogger.activateApp(application)
        }
    }

    /**
     * This override only calls the Trackeable default. Unlike addItemToCart, it builds no Facebook
     * added-to-cart event for bundle items, so Facebook tracking of bundle additions would have to
     * be written here.
     */
    override fun addBundleItemToCart(shopCart: ShopCartBO?, context: Context?, product: ProductBundleBO?, size: SizeBO?,
                                     store: StoreBO?, quantity: Int?, procedence: ProcedenceAnalyticList?, categoryFullPath: String?) {
        super.addBundleItemToCart(shopCart, context, product, size, store, quantity, procedence, categoryFullPath)
    }

    /**
     * Like every pass-through in this class, this override is not marked final, so it stays open
     * and a brand subclass of this open class can replace it; here it does nothing but call the
     * interface default.
     */
    override fun homeManClick() {
        super.homeManClick()
    }

    /**
     * The category is non-null, so Kotlin's entry check rejects a null from Java callers before
     * super runs.
     */
    override fun homeTrendingCategoryClick(category: CategoryBO) {
        super.homeTrendingCategoryClick(category)
    }

    override fun homeWomanClick() {
        super.homeWomanClick()
    }

    /**
     * addItemToCart calls this with a map of context, productListWithSize and store before it logs
     * anything. This override adds nothing, so whatever the Trackeable default does with the map
     * is what happens to those values.
     */
    override fun nullParamsCheck(methodName: String, nullParams: Map<String, Any?>) {
        super.nullParamsCheck(methodName, nullParams)
    }

    override fun onActivateCardErrorForm(field: ErrorField?) {
        super.onActivateCardErrorForm(field)
    }

    override fun onActivateCardServerError(error: ServerError?) {
        super.onActivateCardServerError(error)
    }

    override fun onActivateCardSuccess(number: String?) {
        super.onActivateCardSuccess(number)
    }

    override fun onActivateGiftCard() {
        super.onActivateGiftCard()
    }

    override fun onAddCardClicked() {
        super.onAddCardClicked()
    }

    override fun onAddGiftClicked(gift: Boolean?, message: Boolean?, procedence: ProcedenceAnalyticsGift?) {
        super.onAddGiftClicked(gift, message, procedence)
    }

    override fun onAddNewAddressClicked() {
        super.onAddNewAddressClicked()
    }

    /**
     * Clearing the cart sends nothing to Facebook from this class; only additions are logged, so
     * Facebook's cart numbers are never reduced by removals.
     */
    override fun onAllProductRemovedFromCart(items: List<CartItemBO>?, numProducts: Int?, cart: ShopCartBO?) {
        super.onAllProductRemovedFromCart(items, numProducts, cart)
    }

    /**
     * App activation for Facebook happens once, in the init block via activateApp, not on this
     * callback; this override only forwards.
     */
    override fun onAppStart() {
        super.onAppStart()
    }

    override fun onApplyFeaturedCategoryClicked(category: CategoryBO?) {
        super.onApplyFeaturedCategoryClicked(category)
    }

    override fun onBalanceGiftCard() {
        super.onBalanceGiftCard()
    }

    override fun onBookingDetailClicked(booking: BookingBO?, procedence: ProcedenceAnalyticsBookings?) {
        super.onBookingDetailClicked(booking, procedence)
    }

    override fun onBookingDetailsCancelBookServerError(error: ServerError?) {
        super.onBookingDetailsCancelBookServerError(error)
    }

    override fun onBookingDetailsCancelClicked(booking: BookingBO?) {
        super.onBookingDetailsCancelClicked(booking)
    }

    override fun onBookingFormConfirmBooking(stockManager: StockManagerBO?, category: CategoryBO?) {
        super.onBookingFormConfirmBooking(stockManager, category)
    }

    override fun onBookingFormServerError(stockManager: StockManagerBO?, category: CategoryBO?, error: ServerError?) {
        super.onBookingFormServerError(stockManager, category, error)
    }

    override fun onBundleBuySetProductClicked(product: ProductBundleBO?, mainProduct: ProductBundleBO?,
                                              procedence: ProcedenceAnalyticList?, categoryFullPath: String?) {
        super.onBundleBuySetProductClicked(product, mainProduct, procedence, categoryFullPath)
    }

    override fun onBundleClicked(product: ProductBundleBO?, procedence: ProcedenceAnalyticList?, categoryFullPath: String?) {
        super.onBundleClicked(product, procedence, categoryFullPath)
    }

    override fun onBundleDetailProductClicked(product: ProductBundleBO?, position: String?, procedence: ProcedenceAnalyticList?) {
        super.onBundleDetailProductClicked(product, position, procedence)
    }

    override fun onBundleDetailSelectedColorChanged(product: ProductBundleBO?, color: ColorBO?) {
        super.onBundleDetailSelectedColorChanged(product, color)
    }

    override fun onBundleLookBookClicked(product: ProductBundleBO?) {
        super.onBundleLookBookClicked(product)
    }

    override fun onBundleRelatedProductClicked(product: ProductBundleBO?) {
        super.onBundleRelatedProductClicked(product)
    }

    override fun onBundleSetProcessOrderClicked(product: ProductBundleBO?) {
        super.onBundleSetProcessOrderClicked(product)
    }

    override fun onBundleSetSizeSelected(product: ProductBundleBO?, size: SizeBO?, categoryFullPath: String?) {
        super.onBundleSetSizeSelected(product, size, categoryFullPath)
    }

    override fun onBundleShowSizeGuide(product: ProductBundleBO?) {
        super.onBundleShowSizeGuide(product)
    }

    override fun onBundleShowSizeZaldeNexGuide(product: ProductBundleBO?) {
        super.onBundleShowSizeZaldeNexGuide(product)
    }

    /**
     * Moving all buy-later items to the cart is forwarded without an added-to-cart event of its
     * own; only addItemToCart builds that event in this class.
     */
    override fun onBuyLaterAddAllToCartClicked(list: List<CartItemBO>?, procedence: ProcedenceAnalyticList?) {
        super.onBuyLaterAddAllToCartClicked(list, procedence)
    }

    /**
     * Same as the bulk move: a single buy-later item moved to the cart is not reported to Facebook
     * by this override.
     */
    override fun onBuyLaterAddItemToCart(item: CartItemBO?, procedence: ProcedenceAnalyticList?) {
        super.onBuyLaterAddItemToCart(item, procedence)
    }

    override fun onBuyLaterDeleteProduct(item: CartItemBO?) {
        super.onBuyLaterDeleteProduct(item)
    }

    override fun onBuyLaterImpressionsScrolled(items: List<CartItemBO>?, procedence: ProcedenceAnalyticList?, numProducts: Int?) {
        super.onBuyLaterImpressionsScrolled(items, procedence, numProducts)
    }

    override fun onBuyLaterProductClicked(product: ProductBundleBO?, procedence: ProcedenceAnalyticList?) {
        super.onBuyLaterProductClicked(product, procedence)
    }

    override fun onCMSHomePrivacyPolicyClicked() {
        super.onCMSHomePrivacyPolicyClicked()
    }

    override fun onCMSHomePurchaseConditionsClicked() {
        super.onCMSHomePurchaseConditionsClicked()
    }

    override fun onCancelOrderClicked(order: WalletOrderBO?, procedence: ProcedenceAnalyticsPurchase?) {
        super.onCancelOrderClicked(order, procedence)
    }

    override fun onCartColorSelected(item: CartItemBO?, oldItem: CartItemBO?, cart: ShopCartBO?, summary: Boolean?,
                                     procedence: ProcedenceAnalyticsCheckoutStep?) {
        super.onCartColorSelected(item, oldItem, cart, summary, procedence)
    }

    override fun onCartGooglePayClicked() {
        super.onCartGooglePayClicked()
    }

    /**
     * Parking a cart item for later sends nothing here, even though moving an item to the wishlist
     * does log an added-to-wishlist event.
     */
    override fun onCartItemAddedToBuyLater(item: CartItemBO?) {
        super.onCartItemAddedToBuyLater(item)
    }

    override fun onCartItemClicked(item: CartItemBO?, summary: Boolean?) {
        super.onCartItemClicked(item, summary)
    }

    override fun onCartItemEditClicked(summary: Boolean?, procedence: ProcedenceAnalyticsCheckoutStep?) {
        super.onCartItemEditClicked(summary, procedence)
    }

    /**
     * The cartItem parameter is non-null, so Kotlin checks it on entry and a null passed from Java
     * throws before super runs; the cart may be null.
     */
    override fun onCartItemSizeChanged(cartItem: CartItemBO, cart: ShopCartBO?) {
        super.onCartItemSizeChanged(cartItem, cart)
    }

    /**
     * Size-type changes are forwarded only; the cart event that Facebook receives for this item
     * stays whatever was logged when it was added.
     */
    override fun onCartItemSizeTypeChanged(cartItem: CartItemBO, cart: ShopCartBO?) {
        super.onCartItemSizeTypeChanged(cartItem, cart)
    }

    override fun onCartLoginClicked(summary: Boolean?) {
        super.onCartLoginClicked(summary)
    }

    override fun onCartModifyClicked() {
        super.onCartModifyClicked()
    }

    override fun onCartNextClicked() {
        super.onCartNextClicked()
    }

    override fun onCartProductClicked(product: ProductBundleBO?) {
        super.onCartProductClicked(product)
    }

    /**
     * A successful promo code is not reported to Facebook; code and amount go only to the default
     * implementation.
     */
    override fun onCartPromoCodeAddedSuccess(code: String?, amount: String?) {
        super.onCartPromoCodeAddedSuccess(code, amount)
    }

    override fun onCartRecentProductClicked(product: RecentProductBO?, cart: CartType?) {
        super.onCartRecentProductClicked(product, cart)
    }

    override fun onCartSavedProductClicked(cart: CartType?) {
        super.onCartSavedProductClicked(cart)
    }

    override fun onCartServerError(label: String?, message: String?) {
        super.onCartServerError(label, message)
    }

    override fun onCartShowBackSoonClicked(item: CartItemBO?) {
        super.onCartShowBackSoonClicked(item)
    }

    override fun onCartShowGiftOptionClicked() {
        super.onCartShowGiftOptionClicked()
    }

    override fun onCartShowHelpClicked() {
        super.onCartShowHelpClicked()
    }

    override fun onCartShowSizeGuide(categoryId: String?, productId: String?) {
        super.onCartShowSizeGuide(categoryId, productId)
    }

    override fun onCartShowZaldeNexSizeGuide(categoryId: String?, productId: String?) {
        super.onCartShowZaldeNexSizeGuide(categoryId, productId)
    }

    override fun onCartSizeSelected(item: CartItemBO?, oldItem: CartItemBO?, cart: ShopCartBO?, summary: Boolean?,
                                    procedence: ProcedenceAnalyticsCheckoutStep?) {
        super.onCartSizeSelected(item, oldItem, cart, summary, procedence)
    }

    /**
     * All three parameters are non-null, so a caller must supply both carts even when one is
     * empty.
     */
    override fun onCartViewShown(count: Int, shopCart: ShopCartBO, wishCart: WishCartBO) {
        super.onCartViewShown(count, shopCart, wishCart)
    }

    /**
     * A wishlist item moved into the cart is forwarded without an added-to-cart event from this
     * class.
     */
    override fun onCartWishListItemMovedToCart(item: CartItemBO?, summary: Boolean?) {
        super.onCartWishListItemMovedToCart(item, summary)
    }

    override fun onCatalogGridScrollEndOfPage(category: CategoryBO?) {
        super.onCatalogGridScrollEndOfPage(category)
    }

    /**
     * The page title is non-null, unlike most parameters in this interface.
     */
    override fun onCategoryViewCreated(pageTitle: String) {
        super.onCategoryViewCreated(pageTitle)
    }

    override fun onChangedGridVisualization(position: Int?, category: CategoryBO?) {
        super.onChangedGridVisualization(position, category)
    }

    override fun onChatOpened(product: ProductBundleBO?, from: ChatOpenedFrom?) {
        super.onChatOpened(product, from)
    }

    /**
     * No initiated-checkout event is sent; the only checkout-related Facebook event in this class
     * is the purchase logged from trackScreenOrderConfirmation.
     */
    override fun onCheckOutFlowStarted(cart: ShopCartBO?) {
        super.onCheckOutFlowStarted(cart)
    }

    override fun onCheckoutShipping() {
        super.onCheckoutShipping()
    }

    override fun onCheckoutSummary() {
        super.onCheckoutSummary()
    }

    override fun onCleanRecentScansClicked() {
        super.onCleanRecentScansClicked()
    }

    override fun onClubFeelBenefitsContactWhatsappClick(procedence: ProcedenceAnalyticsClubFeel?) {
        super.onClubFeelBenefitsContactWhatsappClick(procedence)
    }

    override fun onClubFeelBenefitsDisablePaperlessClick(procedence: ProcedenceAnalyticsClubFeel?) {
        super.onClubFeelBenefitsDisablePaperlessClick(procedence)
    }

    override fun onClubFeelBenefitsEnablePaperlessClick(procedence: ProcedenceAnalyticsClubFeel?) {
        super.onClubFeelBenefitsEnablePaperlessClick(procedence)
    }

    override fun onClubFeelBenefitsMoreInfoClick(procedence: ProcedenceAnalyticsClubFeel?, category: String?) {
        super.onClubFeelBenefitsMoreInfoClick(procedence, category)
    }

    override fun onClubFeelGoToHomeFeelClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        super.onClubFeelGoToHomeFeelClicked(procedence)
    }

    override fun onClubFeelGoToSuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        super.onClubFeelGoToSuscribeClicked(procedence)
    }

    override fun onClubFeelHowToUseClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        super.onClubFeelHowToUseClicked(procedence)
    }

    override fun onClubFeelMyAccountClicked() {
        super.onClubFeelMyAccountClicked()
    }

    override fun onClubFeelMyInfoClicked() {
        super.onClubFeelMyInfoClicked()
    }

    override fun onClubFeelMyPurchasesClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        super.onClubFeelMyPurchasesClicked(procedence)
    }

    override fun onClubFeelServerError(error: ServerError?, procedence: ProcedenceAnalyticsClubFeel?) {
        super.onClubFeelServerError(error, procedence)
    }

    override fun onClubFeelSubscribe(procedence: ProcedenceAnalyticsClubFeel?) {
        super.onClubFeelSubscribe(procedence)
    }

    override fun onClubFeelUnsuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        super.onClubFeelUnsuscribeClicked(procedence)
    }

    override fun onComingSoonAndBackSoonNewsLetterOk(email: String?, screen: String?, product: String?, summary: Boolean?) {
        super.onComingSoonAndBackSoonNewsLetterOk(email, screen, product, summary)
    }

    override fun onComingSoonAndBackSoonNotification(email: String?, screen: String?, reference: String?, product: String?, summary: Boolean?) {
        super.onComingSoonAndBackSoonNotification(email, screen, reference, product, summary)
    }

    override fun onComingSoonFormError(field: ErrorField?, product: ProductBundleBO?, summary: Boolean?) {
        super.onComingSoonFormError(field, product, summary)
    }

    override fun onComingSoonServerError(error: ServerError?, product: ProductBundleBO?, summary: Boolean?) {
        super.onComingSoonServerError(error, product, summary)
    }

    override fun onCompanyLinkClicked(gender: Gender?) {
        super.onCompanyLinkClicked(gender)
    }

    override fun onCompleteYourLookProductClicked(product: ProductBundleBO?) {
        super.onCompleteYourLookProductClicked(product)
    }

    override fun onConfirmationCancelOrderClicked(orderId: String?, invoiceId: String?) {
        super.onConfirmationCancelOrderClicked(orderId, invoiceId)
    }

    override fun onConfirmationContinueShoppingClicked() {
        super.onConfirmationContinueShoppingClicked()
    }

    override fun onConfirmationMyPurchasesClicked() {
        super.onConfirmationMyPurchasesClicked()
    }

    override fun onConfirmationProductClicked(product: ProductBundleBO?, gender: Gender?, categoryFullPath: String?,
                                              procedence: ProcedenceAnalyticList?) {
        super.onConfirmationProductClicked(product, gender, categoryFullPath, procedence)
    }

    override fun onContactCallClicked(option: String?) {
        super.onContactCallClicked(option)
    }

    override fun onContactChatClicked() {
        super.onContactChatClicked()
    }

    override fun onContactFaqClicked() {
        super.onContactFaqClicked()
    }

    override fun onContactView() {
        super.onContactView()
    }

    /**
     * The product is non-null here, while the sibling set callbacks accept null.
     */
    override fun onContinueSetPurchaseClicked(product: ProductBundleBO) {
        super.onContinueSetPurchaseClicked(product)
    }

    /**
     * Deep-link entry is forwarded only; this class does not hand the links to the Facebook SDK.
     */
    override fun onDeepLinkMode(productDeepLink: Uri?, googleConnectionUri: Uri?, premiumProductDeepLink: Boolean) {
        super.onDeepLinkMode(productDeepLink, googleConnectionUri, premiumProductDeepLink)
    }

    override fun onDeleteFeaturedCategoryClicked(category: CategoryBO?) {
        super.onDeleteFeaturedCategoryClicked(category)
    }

    override fun onDownloadPkpassClicked() {
        super.onDownloadPkpassClicked()
    }

    override fun onDropOutNewsletterOK(email: String?) {
        super.onDropOutNewsletterOK(email)
    }

    override fun onDroppointSearch() {
        super.onDroppointSearch()
    }

    override fun onEditAddressFieldError(from: AddressOpenedFrom?, field: ErrorField?) {
        super.onEditAddressFieldError(from, field)
    }

    override fun onEditAddressScreenShown(address: AddressBO?, gender: Gender?, physical: Boolean?, worldWide: Boolean?) {
        super.onEditAddressScreenShown(address, gender, physical, worldWide)
    }

    override fun onEditAddressServerError(status: String?, error: String?, physical: Boolean?, worldWide: Boolean?) {
        super.onEditAddressServerError(status, error, physical, worldWide)
    }

    override fun onEditAddressSuccess(address: AddressBO?, gender: Gender?, physical: Boolean?, worldWide: Boolean?, success: Boolean?) {
        super.onEditAddressSuccess(address, gender, physical, worldWide, success)
    }

    override fun onEditSetClicked() {
        super.onEditSetClicked()
    }

    override fun onElectronicTicketClicked() {
        super.onElectronicTicketClicked()
    }

    /**
     * Empty-search results are forwarded only; no search event is logged to Facebook by this
     * class.
     */
    override fun onEmptySearchFinished(recentWorldwideSearch: List<ProductBundleBO>?, atpWorldwideWorldwide: ProcedenceAnalyticList?,
                                       state: ProcedenceAnalyticsRecentProduct?, screen: String?) {
        super.onEmptySearchFinished(recentWorldwideSearch, atpWorldwideWorldwide, state, screen)
    }

    override fun onEmptySearchedImpressionsShown(recentSearch: List<ProductBundleBO>?, procedence: ProcedenceAnalyticList?, state: ProcedenceAnalyticsRecentProduct?, trendingTopics: String?) {
        super.onEmptySearchedImpressionsShown(recentSearch, procedence, state, trendingTopics)
    }

    override fun onFailedStoreReservation(product: ProductBundleBO?, screen: String?) {
        super.onFailedStoreReservation(product, screen)
    }

    override fun onFastSintActivateClicked(summary: Boolean?, gender: Gender?) {
        super.onFastSintActivateClicked(summary, gender)
    }

    override fun onFastSintActivateFastSintModeClicked() {
        super.onFastSintActivateFastSintModeClicked()
    }

    override fun onFastSintAvailableServicesClicked() {
        super.onFastSintAvailableServicesClicked()
    }

    override fun onFastSintBackOnlineShopClicked() {
        super.onFastSintBackOnlineShopClicked()
    }

    override fun onFastSintBookingProductsClicked() {
        super.onFastSintBookingProductsClicked()
    }

    override fun onFastSintChangePhysicalStoreClicked() {
        super.onFastSintChangePhysicalStoreClicked()
    }

    override fun onFastSintCheckoutClicked() {
        super.onFastSintCheckoutClicked()
    }

    override fun onFastSintDisableFastSintModeClicked() {
        super.onFastSintDisableFastSintModeClicked()
    }

    override fun onFastSintGoToCartClicked() {
        super.onFastSintGoToCartClicked()
    }

    override fun onFastSintGoToCatalogClicked() {
        super.onFastSintGoToCatalogClicked()
    }

    override fun onFastSintGoToShoppingCartClicked() {
        super.onFastSintGoToShoppingCartClicked()
    }

    override fun onFastSintMakeAnAppointmentClicked() {
        super.onFastSintMakeAnAppointmentClicked()
    }

    override fun onFastSintMode(physicalStore: Long?) {
        super.onFastSintMode(physicalStore)
    }

    override fun onFastSintShowScheduleClicked() {
        super.onFastSintShowScheduleClicked()
    }

    override fun onFastSintStoreSelected(physicalStore: PhysicalStoreBO?) {
        super.onFastSintStoreSelected(physicalStore)
    }

    override fun onFastSintToolbarCartClick() {
        super.onFastSintToolbarCartClick()
    }

    override fun onFastSintToolbarCartShow() {
        super.onFastSintToolbarCartShow()
    }

    override fun onFastSintToolbarStoreSearch(physicalStore: String?) {
        super.onFastSintToolbarStoreSearch(physicalStore)
    }

    override fun onFooterTabClicked(tab: TabInfo?, social: TabInfo?, gender: Gender?) {
        super.onFooterTabClicked(tab, social, gender)
    }

    /**
     * The flag is a non-null Boolean, so callers must always decide the value; the choice is not
     * sent to Facebook here.
     */
    override fun onGenderSelectorEvent(female: Boolean) {
        super.onGenderSelectorEvent(female)
    }

    override fun onGenderSelectorScreenShow() {
        super.onGenderSelectorScreenShow()
    }

    override fun onGenericSelectPaymentClicked(payment: String?, summary: Boolean?, procedence: ProcedenceAnalyticsPayment?) {
        super.onGenericSelectPaymentClicked(payment, summary, procedence)
    }

    override fun onGiftCardActivateCardClicked() {
        super.onGiftCardActivateCardClicked()
    }

    override fun onGiftCardActivationBalanceActivateCardSuccess(number: String?) {
        super.onGiftCardActivationBalanceActivateCardSuccess(number)
    }

    override fun onGiftCardActivationBalanceFieldError(screenMode: GiftCardScreenMode, field: ErrorField?) {
        super.onGiftCardActivationBalanceFieldError(screenMode, field)
    }

    override fun onGiftCardActivationBalanceServerError(screenMode: GiftCardScreenMode, error: ServerError?) {
        super.onGiftCardActivationBalanceServerError(screenMode, error)
    }

    override fun onGiftCardActivationBalanceShowBalanceSuccess(balance: String?) {
        super.onGiftCardActivationBalanceShowBalanceSuccess(balance)
    }

    /**
     * Adding a gift card to the cart does not reach addItemToCart through this override, so it
     * produces no Facebook added-to-cart event here.
     */
    override fun onGiftCardBuyAddCardToCartSuccess(number: String?, cardType: GiftCardType, product: ProductBundleBO?) {
        super.onGiftCardBuyAddCardToCartSuccess(number, cardType, product)
    }

    override fun onGiftCardBuyCardClicked(cardType: GiftCardType) {
        super.onGiftCardBuyCardClicked(cardType)
    }

    override fun onGiftCardBuyFieldError(cardType: GiftCardType, field: ErrorField?) {
        super.onGiftCardBuyFieldError(cardType, field)
    }

    override fun onGiftCardBuyServerError(cardType: GiftCardType, error: ServerError?) {
        super.onGiftCardBuyServerError(cardType, error)
    }

    override fun onGiftCardBuyShowGiftCardTerms(cardType: GiftCardType) {
        super.onGiftCardBuyShowGiftCardTerms(cardType)
    }

    override fun onGiftCardBuyShowPurchaseTerms(cardType: GiftCardType) {
        super.onGiftCardBuyShowPurchaseTerms(cardType)
    }

    override fun onGiftCardCheckBalanceClicked() {
        super.onGiftCardCheckBalanceClicked()
    }

    override fun onGoToProductSearchClicked() {
        super.onGoToProductSearchClicked()
    }

    override fun onHelpedLinkClicked(gender: Gender?) {
        super.onHelpedLinkClicked(gender)
    }

    override fun onHomeBundleClicked(product: ProductBundleBO?, gender: Gender?, categoryFullPath: String?,
                                     procedence: ProcedenceAnalyticList?) {
        super.onHomeBundleClicked(product, gender, categoryFullPath, procedence)
    }

    override fun onHomeCategoryClicked(category: CategoryBO?, recommended: Boolean?, gender: Gender?, categoryFullPath: String?) {
        super.onHomeCategoryClicked(category, recommended, gender, categoryFullPath)
    }

    override fun onHomeGoToSearcherClicked() {
        super.onHomeGoToSearcherClicked()
    }

    override fun onHomeMenuCategoryClicked(category: CategoryBO?, gender: Gender?) {
        super.onHomeMenuCategoryClicked(category, gender)
    }

    override fun onHomeNewsLetterClicked(gender: Gender?) {
        super.onHomeNewsLetterClicked(gender)
    }

    override fun onHomeProductClicked(product: ProductBundleBO?, gender: Gender?, categoryFullPath: String?,
                                      procedence: ProcedenceAnalyticList?) {
        super.onHomeProductClicked(product, gender, categoryFullPath, procedence)
    }

    override fun onHomeProductListImpressionsShown(products: List<ProductBundleBO>?, gender: Gender?) {
        super.onHomeProductListImpressionsShown(products, gender)
    }

    override fun onHomeProductListScrolled(products: List<ProductBundleBO>?, numProducts: Int?, gender: Gender?) {
        super.onHomeProductListScrolled(products, numProducts, gender)
    }

    override fun onHomeScanEventClick(gender: Gender?) {
        super.onHomeScanEventClick(gender)
    }

    /**
     * The store passed here is not copied into the store field; only onStoreChanged updates the
     * store that later events use.
     */
    override fun onHomeScreenShown(gender: Gender?, store: StoreBO?, address: AddressBO?) {
        super.onHomeScreenShown(gender, store, address)
    }

    override fun onHomeScrollEnd(gender: Gender?) {
        super.onHomeScrollEnd(gender)
    }

    override fun onHomeSearchClicked(premium: String?) {
        super.onHomeSearchClicked(premium)
    }

    /**
     * SDK setup happens in the constructor's init block, not here, and the store argument does not
     * update the store field, so events keep using the constructor's store until onStoreChanged
     * replaces it.
     */
    override fun onInitializeClient(application: Application, store: StoreBO?, user: UserBO?, gender: Gender?, gaTrackerId: String?) {
        super.onInitializeClient(application, store, user, gender, gaTrackerId)
    }

    /**
     * Removing an item from the wishlist is not reported, while additions are logged through
     * logItemAddToWishList, so Facebook sees additions only.
     */
    override fun onItemRemovedFromWishList(item: CartItemBO?, procedenceAnalytic: ProcedenceAnalyticClick, categoryFullPath: String?) {
        super.onItemRemovedFromWishList(item, procedenceAnalytic, categoryFullPath)
    }

    override fun onLocateDropPointOpenMapClicked(dropPoint: DropPointBO?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, instaDelivery: Boolean?) {
        super.onLocateDropPointOpenMapClicked(dropPoint, procedence, instaDelivery)
    }

    override fun onLocateDropPointSearched(latitude: String?, longitude: String?, postal: String?, name: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, instaDelivery: Boolean?) {
        super.onLocateDropPointSearched(latitude, longitude, postal, name, procedence, instaDelivery)
    }

    override fun onLocateStoreOpenMapClicked(store: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, instaDelivery: Boolean?, state: String?) {
        super.onLocateStoreOpenMapClicked(store, procedence, instaDelivery, state)
    }

    override fun onLocateStoreSearched(latitude: String?, longitude: String?, postal: String?, name: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, instaDelivery: Boolean?, state: String?) {
        super.onLocateStoreSearched(latitude, longitude, postal, name, procedence, instaDelivery, state)
    }

    override fun onLocateStoreShowMapClicked(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, instaDelivery: Boolean?, state: String?) {
        super.onLocateStoreShowMapClicked(procedence, instaDelivery, state)
    }

    /**
     * This class never sets user data on the Facebook SDK, so there is nothing for it to clear on
     * logout; both logout callbacks only forward.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
    }

    override fun onLogOut() {
        super.onLogOut()
    }

    override fun onLoginCreateAccountClicked(summary: Boolean?) {
        super.onLoginCreateAccountClicked(summary)
    }

    override fun onLoginFieldError(summary: Boolean?, field: ErrorField?) {
        super.onLoginFieldError(summary, field)
    }

    override fun onLoginHomeScreenShown(summary: Boolean?) {
        super.onLoginHomeScreenShown(summary)
    }

    override fun onLoginRecoverPasswordClicked(summary: Boolean?) {
        super.onLoginRecoverPasswordClicked(summary)
    }

    override fun onLoginScreenShown(procedence: ProcedenceAnalyticsOnLoginSection?, screen: Long?) {
        super.onLoginScreenShown(procedence, screen)
    }

    override fun onLoginServerError(summary: Boolean?, error: ServerError?, type: LoginType?) {
        super.onLoginServerError(summary, error, type)
    }

    /**
     * The social id is non-null here and is not passed to the Facebook SDK by this class.
     */
    override fun onLoginSocialId(socialId: String) {
        super.onLoginSocialId(socialId)
    }

    /**
     * Login is forwarded only; the single account event this class logs to Facebook is completed
     * registration in onRegisterSuccess.
     */
    override fun onLoginSuccess(user: UserBO?, gender: Gender?, address: AddressBO?, summary: Boolean?, account: Boolean?, type: LoginType?) {
        super.onLoginSuccess(user, gender, address, summary, account, type)
    }

    override fun onLogoutClicked() {
        super.onLogoutClicked()
    }

    override fun onLookBookEndOfPage(category: String?) {
        super.onLookBookEndOfPage(category)
    }

    override fun onLookBookProductClicked(product: ProductBundleBO?, category: CategoryBO?, categoryFullPath: String?) {
        super.onLookBookProductClicked(product, category, categoryFullPath)
    }

    override fun onLookbookScrolled(category: CategoryBO?, numProducts: Int?) {
        super.onLookbookScrolled(category, numProducts)
    }

    override fun onMakePaymentSelectPayment(type: String?) {
        super.onMakePaymentSelectPayment(type)
    }

    override fun onMapAddFavouriteClicked(store: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, state: String?, instaDelivery: Boolean?) {
        super.onMapAddFavouriteClicked(store, procedence, state, instaDelivery)
    }

    override fun onMapCallToStoreClicked(store: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, state: String?) {
        super.onMapCallToStoreClicked(store, procedence, state)
    }

    override fun onMapDropFavouriteClicked(store: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, state: String?, instaDelivery: Boolean?) {
        super.onMapDropFavouriteClicked(store, procedence, state, instaDelivery)
    }

    override fun onMapHowToGoClicked(store: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, state: String?) {
        super.onMapHowToGoClicked(store, procedence, state)
    }

    override fun onMapOpenMapClicked(store: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, state: String?) {
        super.onMapOpenMapClicked(store, procedence, state)
    }

    override fun onMapSelectedDropPoint(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, state: String?, store: String?) {
        super.onMapSelectedDropPoint(procedence, state, store)
    }

    override fun onMapSelectedStore(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, store: String?, distance: String?) {
        super.onMapSelectedStore(procedence, store, distance)
    }

    override fun onMapSelectedStoreDropPoint(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, store: ShippingScreen?, state: String?, distance: String?) {
        super.onMapSelectedStoreDropPoint(procedence, store, state, distance)
    }

    override fun onMenuPageExpandIconsClicked(category: CategoryBO?) {
        super.onMenuPageExpandIconsClicked(category)
    }

    override fun onMenuPageView() {
        super.onMenuPageView()
    }

    override fun onModifyAddressClicked() {
        super.onModifyAddressClicked()
    }

    override fun onModifyMailError(field: ErrorField?) {
        super.onModifyMailError(field)
    }

    override fun onModifyMailServerError(status: String?, error: String?) {
        super.onModifyMailServerError(status, error)
    }

    override fun onModifyMailServerErrorType() {
        super.onModifyMailServerErrorType()
    }

    override fun onModifyMailSuccess() {
        super.onModifyMailSuccess()
    }

    override fun onModifyPasswordError(field: ErrorField?) {
        super.onModifyPasswordError(field)
    }

    override fun onModifyPasswordServerError(status: String?, error: String?) {
        super.onModifyPasswordServerError(status, error)
    }

    override fun onModifyPasswordSuccess() {
        super.onModifyPasswordSuccess()
    }

    override fun onMostSearchedBundleClicked(screen: String?, product: ProductBundleBO?) {
        super.onMostSearchedBundleClicked(screen, product)
    }

    override fun onMostSearchedBundleClickedAfterZeroResultSearch(screen: String?, product: ProductBundleBO?) {
        super.onMostSearchedBundleClickedAfterZeroResultSearch(screen, product)
    }

    override fun onMostSearchedProductClicked(screen: String?, product: ProductBundleBO?) {
        super.onMostSearchedProductClicked(screen, product)
    }

    override fun onMostSearchedProductClickedAfterZeroResultSearch(screen: String?, product: ProductBundleBO?) {
        super.onMostSearchedProductClickedAfterZeroResultSearch(screen, product)
    }

    override fun onMostSearchedProductListImpressionsShown(items: List<ProductBundleBO>?, procedence: ProcedenceAnalyticList?, state: String?, screen: Boolean?) {
        super.onMostSearchedProductListImpressionsShown(items, procedence, state, screen)
    }

    override fun onMyAccount() {
        super.onMyAccount()
    }

    override fun onMyAccountConfiguration() {
        super.onMyAccountConfiguration()
    }

    override fun onMyAccountContactClicked() {
        super.onMyAccountContactClicked()
    }

    override fun onMyAccountDropNewsletterClicked(email: String?) {
        super.onMyAccountDropNewsletterClicked(email)
    }

    override fun onMyAccountLoginClicked(summary: Boolean?) {
        super.onMyAccountLoginClicked(summary)
    }

    override fun onMyAccountLoginFacebookClicked(summary: Boolean?) {
        super.onMyAccountLoginFacebookClicked(summary)
    }

    override fun onMyAccountLogout() {
        super.onMyAccountLogout()
    }

    override fun onMyAccountNewsletter() {
        super.onMyAccountNewsletter()
    }

    override fun onMyAccountPaymentClicked() {
        super.onMyAccountPaymentClicked()
    }

    override fun onMyAccountPurchasesClicked() {
        super.onMyAccountPurchasesClicked()
    }

    override fun onMyAccountRateAppClicked() {
        super.onMyAccountRateAppClicked()
    }

    override fun onMyAccountRegisterClicked(summary: Boolean?) {
        super.onMyAccountRegisterClicked(summary)
    }

    override fun onMyAccountReturnsClicked() {
        super.onMyAccountReturnsClicked()
    }

    override fun onMyAccountShareAppClicked() {
        super.onMyAccountShareAppClicked()
    }

    override fun onMyAccountSubNewsletterClicked(email: String?) {
        super.onMyAccountSubNewsletterClicked(email)
    }

    override fun onMyAccountWallet() {
        super.onMyAccountWallet()
    }

    override fun onMyCardsActivateCardClicked(card: String?) {
        super.onMyCardsActivateCardClicked(card)
    }

    override fun onMyCardsAddCardClicked() {
        super.onMyCardsAddCardClicked()
    }

    override fun onMyCardsRemoveCardClicked(number: String?) {
        super.onMyCardsRemoveCardClicked(number)
    }

    override fun onMyInfoAddAddressClicked() {
        super.onMyInfoAddAddressClicked()
    }

    override fun onMyInfoAllBookingsClicked() {
        super.onMyInfoAllBookingsClicked()
    }

    override fun onMyInfoClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        super.onMyInfoClicked(procedence)
    }

    override fun onMyInfoEditMailClicked() {
        super.onMyInfoEditMailClicked()
    }

    override fun onMyInfoEditPasswordClicked() {
        super.onMyInfoEditPasswordClicked()
    }

    override fun onMyInfoEditPrimaryAddressClicked() {
        super.onMyInfoEditPrimaryAddressClicked()
    }

    override fun onMyInfoScreenShown() {
        super.onMyInfoScreenShown()
    }

    override fun onMyInfoServerErrorThrown(status: String?, error: String?) {
        super.onMyInfoServerErrorThrown(status, error)
    }

    override fun onMyPurchasesScanTicketClicked() {
        super.onMyPurchasesScanTicketClicked()
    }

    override fun onMyPurchasesShowDetailClicked(order: MyPurchaseItem?) {
        super.onMyPurchasesShowDetailClicked(order)
    }

    override fun onMyPurchasesShowStatusClicked() {
        super.onMyPurchasesShowStatusClicked()
    }

    override fun onMyPurchasesStatusShowDetailClicked(order: MyPurchaseItem?) {
        super.onMyPurchasesStatusShowDetailClicked(order)
    }

    override fun onMyPurchasesTicketClicked(card: String?) {
        super.onMyPurchasesTicketClicked(card)
    }

    override fun onMyTicketDetailCancelOrderClicked(orderNum: String?, orderId: String?) {
        super.onMyTicketDetailCancelOrderClicked(orderNum, orderId)
    }

    override fun onMyTicketDetailShowInvoiceClicked(invoiceId: String?) {
        super.onMyTicketDetailShowInvoiceClicked(invoiceId)
    }

    override fun onMyTicketsShowTicketClicked() {
        super.onMyTicketsShowTicketClicked()
    }

    override fun onMyWalletActivateCardClicked() {
        super.onMyWalletActivateCardClicked()
    }

    override fun onMyWalletMakePaymentClicked() {
        super.onMyWalletMakePaymentClicked()
    }

    override fun onMyWalletReceiveTicketClicked() {
        super.onMyWalletReceiveTicketClicked()
    }

    override fun onMyWalletScanTicketClicked() {
        super.onMyWalletScanTicketClicked()
    }

    override fun onMyWalletShowMyCardsClicked() {
        super.onMyWalletShowMyCardsClicked()
    }

    override fun onMyWalletShowMyTicketsClicked() {
        super.onMyWalletShowMyTicketsClicked()
    }

    override fun onNewsLetter() {
        super.onNewsLetter()
    }

    override fun onNewsletterFormError(field: String?, screen: NewsletterScreenState?) {
        super.onNewsletterFormError(field, screen)
    }

    override fun onNewsletterGoToSocialNetwork(network: SocialNetworkField?, screen: NewsletterScreenState?) {
        super.onNewsletterGoToSocialNetwork(network, screen)
    }

    override fun onNewsletterPolicyView() {
        super.onNewsletterPolicyView()
    }

    override fun onNewsletterScreenShown() {
        super.onNewsletterScreenShown()
    }

    override fun onNewsletterServerError(error: ServerError?, screen: NewsletterScreenState?) {
        super.onNewsletterServerError(error, screen)
    }

    /**
     * Purchases are logged from trackScreenOrderConfirmation instead; this override only forwards
     * the accepted payment.
     */
    override fun onPaymentAccepted(procedence: ProcedenceAnalyticsPayment?, paymentData: PaymentDataBO?, checkoutRequest: CheckoutRequestBO?,
                                   isSummary: Boolean, cart: ShopCartBO?) {
        super.onPaymentAccepted(procedence, paymentData, checkoutRequest, isSummary, cart)
    }

    override fun onPaymentAcceptedAddingGiftTicket(procedence: ProcedenceAnalyticsPayment?, checkoutRequest: CheckoutRequestBO?, isSummary: Boolean, cart: ShopCartBO?) {
        super.onPaymentAcceptedAddingGiftTicket(procedence, checkoutRequest, isSummary, cart)
    }

    override fun onPaymentAddSuccess(payment: PaymentAnalyticsType?, type: ProcedenceAnalyticsPayment?, gift: String?, summary: Boolean?) {
        super.onPaymentAddSuccess(payment, type, gift, summary)
    }

    override fun onPaymentErrorField(payment: PaymentAnalyticsType?, type: ProcedenceAnalyticsPayment?, gift: ErrorField?, summary: Boolean?) {
        super.onPaymentErrorField(payment, type, gift, summary)
    }

    override fun onPaymentFormCvvClicked(payment: PaymentAnalyticsType?, type: ProcedenceAnalyticsPayment?) {
        super.onPaymentFormCvvClicked(payment, type)
    }

    override fun onPaymentMethodServerError(type: PaymentAnalyticsType?, procedence: ProcedenceAnalyticsPayment?, error: ServerError?, status: String?,
                                            message: String?, summary: Boolean?) {
        super.onPaymentMethodServerError(type, procedence, error, status, message, summary)
    }

    override fun onPaymentStarted(isLast: String?) {
        super.onPaymentStarted(isLast)
    }

    override fun onPhysicalGiftCard() {
        super.onPhysicalGiftCard()
    }

    override fun onPixleeAlbumTabClicked(category: CategoryBO?) {
        super.onPixleeAlbumTabClicked(category)
    }

    override fun onPixleeHomeAlbumClicked() {
        super.onPixleeHomeAlbumClicked()
    }

    override fun onPixleeHomeVideoClicked(video: String?) {
        super.onPixleeHomeVideoClicked(video)
    }

    override fun onPixleePageChanged(from: Int?, to: PixleeParams?) {
        super.onPixleePageChanged(from, to)
    }

    override fun onPixleeProductClicked(category: String?, pixleeProductName: String?, number: PixleeParams?) {
        super.onPixleeProductClicked(category, pixleeProductName, number)
    }

    override fun onPixleeProductHeaderClicked(product: ProductBundleBO?, category: CategoryBO?) {
        super.onPixleeProductHeaderClicked(product, category)
    }

    /**
     * The product is non-null, so a video play always comes with a product; nothing is logged to
     * Facebook for it.
     */
    override fun onPlayVideoClick(product: ProductBundleBO) {
        super.onPlayVideoClick(product)
    }

    override fun onPrivacyPolicyClicked(screen: PrivacyPolicyFrom?, summary: Boolean?) {
        super.onPrivacyPolicyClicked(screen, summary)
    }

    override fun onProccessOrderClicked(product: ProductBundleBO?) {
        super.onProccessOrderClicked(product)
    }

    /**
     * A product click is forwarded only; the Facebook viewed-content event comes from
     * onProductView when the product page itself is shown.
     */
    override fun onProductClicked(product: ProductBundleBO?, gender: Gender?, procedence: ProcedenceAnalyticList?,
                                  category: CategoryBO?, categoryFullPath: String?) {
        super.onProductClicked(product, gender, procedence, category, categoryFullPath)
    }

    override fun onProductDetailFitAnalyticsClicked(product: ProductBundleBO?) {
        super.onProductDetailFitAnalyticsClicked(product)
    }

    override fun onProductDetailGoToCartClicked(product: ProductBundleBO?) {
        super.onProductDetailGoToCartClicked(product)
    }

    override fun onProductDetailNextImageShown(product: ProductBundleBO?, imageNumber: Int?) {
        super.onProductDetailNextImageShown(product, imageNumber)
    }

    override fun onProductDetailProductSlided(product: ProductBundleBO?) {
        super.onProductDetailProductSlided(product)
    }

    override fun onProductDetailSelectedColorChanged(product: ProductBundleBO?, color: ColorBO?) {
        super.onProductDetailSelectedColorChanged(product, color)
    }

    override fun onProductDetailSelectedSizeClicked(product: ProductBundleBO?, size: SizeBO?) {
        super.onProductDetailSelectedSizeClicked(product, size)
    }

    override fun onProductDetailShareProductClicked(productId: String?, whatsapp: String?, packageName: String?) {
        super.onProductDetailShareProductClicked(productId, whatsapp, packageName)
    }

    override fun onProductDetailShowBackSoonClicked(product: ProductBundleBO?, categoryFullPath: String?) {
        super.onProductDetailShowBackSoonClicked(product, categoryFullPath)
    }

    override fun onProductDetailShowBuyGuideClicked(product: ProductBundleBO?) {
        super.onProductDetailShowBuyGuideClicked(product)
    }

    override fun onProductDetailShowComingSoonClicked(product: ProductBundleBO?, categoryFullPath: String?) {
        super.onProductDetailShowComingSoonClicked(product, categoryFullPath)
    }

    override fun onProductDetailShowInfoClicked(product: ProductBundleBO?) {
        super.onProductDetailShowInfoClicked(product)
    }

    override fun onProductDetailShowNextProduct(product: ProductBundleBO?, category: CategoryBO?, procedence: ProcedenceAnalyticList?) {
        super.onProductDetailShowNextProduct(product, category, procedence)
    }

    override fun onProductDetailShowPreviousProduct(product: ProductBundleBO?, category: CategoryBO?, procedence: ProcedenceAnalyticList?) {
        super.onProductDetailShowPreviousProduct(product, category, procedence)
    }

    override fun onProductDetailWorldWideButtonClicked(product: ProductBundleBO?) {
        super.onProductDetailWorldWideButtonClicked(product)
    }

    override fun onProductDetailZoom(categoryFullPath: String?, product: ProductBundleBO?, imageNumber: Int?) {
        super.onProductDetailZoom(categoryFullPath, product, imageNumber)
    }

    override fun onProductListAddFilterClicked(filters: List<AttributeBO>?, category: CategoryBO?, categoryFullPath: String?) {
        super.onProductListAddFilterClicked(filters, category, categoryFullPath)
    }

    override fun onProductListCategoryClicked(category: CategoryBO?) {
        super.onProductListCategoryClicked(category)
    }

    override fun onProductListCategoryFilterClicked(category: CategoryBO?) {
        super.onProductListCategoryFilterClicked(category)
    }

    override fun onProductListChangeGrid(twoColumns: Int?, galery: Boolean?, category: CategoryBO?) {
        super.onProductListChangeGrid(twoColumns, galery, category)
    }

    override fun onProductListCleanFilterClicked(filters: List<AttributeBO>?, category: CategoryBO?, categoryFullPath: String?) {
        super.onProductListCleanFilterClicked(filters, category, categoryFullPath)
    }

    override fun onProductListFilterClicked(category: CategoryBO?) {
        super.onProductListFilterClicked(category)
    }

    override fun onProductListImpressionsShown(category: CategoryBO?, position: Int?, worldWide: Boolean?, items: List<ProductBundleBO>?,
                                               numProducts: Int?) {
        super.onProductListImpressionsShown(category, position, worldWide, items, numProducts)
    }

    override fun onProductListNextCategoryLoaded(category: CategoryBO?) {
        super.onProductListNextCategoryLoaded(category)
    }

    override fun onProductListPreviousCategoryLoaded(category: CategoryBO?) {
        super.onProductListPreviousCategoryLoaded(category)
    }

    override fun onProductListScrolled(screen: Int?, recentScans: List<ProductBundleBO>?, desktop: List<ProductBundleBO>?,
                                       mobile: CategoryBO?, galery: AddressBO?, twoColumns: Boolean?, galeryId: Int?,
                                       worldWide: Boolean?, category: String?, physical: Boolean?, position: Int?) {
        super.onProductListScrolled(screen, recentScans, desktop, mobile, galery, twoColumns, galeryId, worldWide, category, physical, position)
    }

    override fun onProductListShopByProductImpressionsShown(category: CategoryBO?, trendingTopics: List<ProductBundleBO>?, products: Int?) {
        super.onProductListShopByProductImpressionsShown(category, trendingTopics, products)
    }

    override fun onProductListViewCreated(category: List<ProductBundleBO>?, mobile: Boolean?, galery: Int?, physical: CategoryBO?,
                                          galeryId: String?, gender: Boolean?, pwa: Boolean?, products: Int?) {
        super.onProductListViewCreated(category, mobile, galery, physical, galeryId, gender, pwa, products)
    }

    override fun onProductPixleeClicked(product: ProductBundleBO?, category: CategoryBO?, premiumProduct: String?) {
        super.onProductPixleeClicked(product, category, premiumProduct)
    }

    /**
     * Quantity changes are not reported; an earlier added-to-cart event keeps the value it was
     * logged with.
     */
    override fun onProductQuantityChanged(item: CartItemBO?, numProducts: Long?, cart: ShopCartBO?, summary: Boolean?,
                                          procedence: ProcedenceAnalyticsCheckoutStep?) {
        super.onProductQuantityChanged(item, numProducts, cart, summary, procedence)
    }

    /**
     * Removing a product from the cart is forwarded without any Facebook event, as are the swipe
     * and undo variants below.
     */
    override fun onProductRemovedFromCart(item: CartItemBO?, numProducts: Int?, cart: ShopCartBO?, summary: Boolean?,
                                          procedence: ProcedenceAnalyticsCheckoutStep?) {
        super.onProductRemovedFromCart(item, numProducts, cart, summary, procedence)
    }

    /**
     * Swipe removal goes the same way as button removal: forwarded to the default only.
     */
    override fun onProductRemovedFromCartFromSwipe(item: CartItemBO?, cart: ShopCartBO?) {
        super.onProductRemovedFromCartFromSwipe(item, cart)
    }

    /**
     * The scanned bundle is non-null; scans do not produce a viewed-content event here.
     */
    override fun onProductScanClicked(productBundle: ProductBundleBO) {
        super.onProductScanClicked(productBundle)
    }

    override fun onProductSearchByVoice(query: String?, summary: Boolean?, categoryFullPath: String?) {
        super.onProductSearchByVoice(query, summary, categoryFullPath)
    }

    override fun onProductSearchOpenListStoreClicked(screen: String?, summary: Boolean?) {
        super.onProductSearchOpenListStoreClicked(screen, summary)
    }

    override fun onProductSearchOpenScanClicked(procedence: ProcedenceAnalyticsScan?, screen: String?, summary: Boolean?, gender: Gender?) {
        super.onProductSearchOpenScanClicked(procedence, screen, summary, gender)
    }

    override fun onProductSearchProductClicked(product: ProductBO?, screen: String?) {
        super.onProductSearchProductClicked(product, screen)
    }

    override fun onProductSearchRecentSearchClicked(query: String?, summary: Boolean?, categoryFullPath: String?) {
        super.onProductSearchRecentSearchClicked(query, summary, categoryFullPath)
    }

    override fun onProductSearchScreenShown(query: String?, screen: List<ProductBundleBO>?, category: CategoryBO?, categoryFullPath: Int?) {
        super.onProductSearchScreenShown(query, screen, category, categoryFullPath)
    }

    override fun onProductSearchShowTopSearchClicked(screen: String?) {
        super.onProductSearchShowTopSearchClicked(screen)
    }

    override fun onProductSearchTrendingTopicClicked(screen: String?, summary: Boolean?, categoryFullPath: String?) {
        super.onProductSearchTrendingTopicClicked(screen, summary, categoryFullPath)
    }

    override fun onProductSearchZeroResultsFound(screen: String?) {
        super.onProductSearchZeroResultsFound(screen)
    }

    override fun onProductSearchZeroResultsScreenShown(screen: String?) {
        super.onProductSearchZeroResultsScreenShown(screen)
    }

    /**
     * Search results are forwarded only; no Facebook search event is logged by this class.
     */
    override fun onProductSearchedResultsObtained(query: String?, summary: Boolean?, screen: UserSearchType?, categoryFullPath: String?, worldwide: Boolean?) {
        super.onProductSearchedResultsObtained(query, summary, screen, categoryFullPath, worldwide)
    }

    /**
     * Sharing is forwarded only; the share URL reaches Facebook only as a parameter of
     * viewed-content and added-to-cart events.
     */
    override fun onProductShared(product: ProductBO) {
        super.onProductShared(product)
    }

    override fun onProductStockSizeSelectedSize(product: ProductBundleBO?, physical: SizeBO?) {
        super.onProductStockSizeSelectedSize(product, physical)
    }

    override fun onProductStoreStockSelectedSize(store: String?, product: ProductBundleBO?, physical: SizeBO?) {
        super.onProductStoreStockSelectedSize(store, product, physical)
    }

    /**
     * Tapping the wishlist button is forwarded only; the added-to-wishlist event is sent from
     * onItemAddedToWishList once an item is actually added.
     */
    override fun onProductWishListClicked(product: ProductBundleBO?) {
        super.onProductWishListClicked(product)
    }

    override fun onPromoCodeAddedError(procedence: ProcedenceAnalyticsPromotion?, code: String?) {
        super.onPromoCodeAddedError(procedence, code)
    }

    override fun onPromoCodeAddedSuccess(procedence: ProcedenceAnalyticsPromotion?, code: String?) {
        super.onPromoCodeAddedSuccess(procedence, code)
    }

    override fun onPurchaseConfirmation() {
        super.onPurchaseConfirmation()
    }

    override fun onPurchaseDetailCancelOrderClicked(orderId: String?, invoiceId: String?) {
        super.onPurchaseDetailCancelOrderClicked(orderId, invoiceId)
    }

    override fun onPurchasesGenericShowDetailClicked(order: MyPurchaseItem?, procedence: ProcedenceAnalyticsPurchase?) {
        super.onPurchasesGenericShowDetailClicked(order, procedence)
    }

    override fun onReceiveEticketClicked(procedence: ProcedenceAnalyticsTicketless?) {
        super.onReceiveEticketClicked(procedence)
    }

    /**
     * Logs viewed content for a recent product, but only when the SDK is initialized, a store is
     * set and the recent product has both an id and a price; any missing value drops the event
     * silently. The content id is recentProduct.id turned into a string, not getContentId, and the
     * price goes to the event as is, with no getFloatPrice step. Product is passed as null, so the
     * share URL parameter is null. No super call is made, so the Trackeable default does not run
     * for this event.
     */
    override fun onRecentProductClicked(recentProduct: RecentProductBO, currencyCode: String?, gender: Gender?,
                                        procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?, product: ProductBundleBO?,
                                        searchTerm: String?, category: CategoryBO?, shopCart: ShopCartBO?) {
        // store is a mutable property that onStoreChanged can replace, so it is read once into a
        // local val; the null check then smart-casts that value and the event uses the same store
        // that was checked.
        val currentStore = store
        if (isInitialized && recentProduct.id != null && currentStore != null && recentProduct.price != null) {
            logViewedContentEvent(recentProduct.id.toString(), currentStore, recentProduct.price, application.applicationContext, null)
        }
    }

    /**
     * Recent-product impressions are forwarded only; a recent product reaches Facebook only when
     * it is clicked.
     */
    override fun onRecentProductImpressionsShown(product: List<RecentProductBO>?, procedence: ProcedenceAnalyticList?,
                                                 state: ProcedenceAnalyticsRecentProduct?, screen: ProductBundleBO?,
                                                 recentProductId: String?, category: CategoryBO?, cart: ShopCartBO?, premium: Boolean?, summary: Boolean?) {
        super.onRecentProductImpressionsShown(product, procedence, state, screen, recentProductId, category, cart, premium, summary)
    }

    override fun onRecentScans(premium: Boolean?) {
        super.onRecentScans(premium)
    }

    override fun onRecoverPasswordFieldError(summary: Boolean?, field: ErrorField?) {
        super.onRecoverPasswordFieldError(summary, field)
    }

    override fun onRecoverPasswordMailClicked() {
        super.onRecoverPasswordMailClicked()
    }

    override fun onRecoverPasswordSMSClicked() {
        super.onRecoverPasswordSMSClicked()
    }

    override fun onRecoverPasswordServerError(summary: Boolean?, field: String?, error: String?) {
        super.onRecoverPasswordServerError(summary, field, error)
    }

    override fun onRecoverPasswordSuccess(summary: Boolean?, wallet: Boolean?) {
        super.onRecoverPasswordSuccess(summary, wallet)
    }

    override fun onRegisterFieldError(summary: AddressOpenedFrom?, field: ErrorField?) {
        super.onRegisterFieldError(summary, field)
    }

    override fun onRegisterNewsletterSubscription(subscribe: Boolean?) {
        super.onRegisterNewsletterSubscription(subscribe)
    }

    override fun onRegisterPolicyClicked(summary: Boolean?) {
        super.onRegisterPolicyClicked(summary)
    }

    override fun onRegisterScreenShown(summary: Boolean?) {
        super.onRegisterScreenShown(summary)
    }

    override fun onRegisterServerError(summary: Boolean?, field: String?, error: String?) {
        super.onRegisterServerError(summary, field, error)
    }

    /**
     * Logs a bare completed-registration event with no value and no parameters, so none of the
     * arguments reach Facebook. It is skipped when the SDK is not initialized, and unlike the
     * pass-throughs it does not call super, so the Trackeable default never runs for registration.
     */
    override fun onRegisterSuccess(user: UserBO?, gender: Gender?, address: AddressBO?, isInCheckout: Boolean?,
                                   isNewsLetterChecked: Boolean?, isWalletSetUp: Boolean?, isWorldWide: Boolean?) {
        if (isInitialized) {
            // A new logger is built from the application context on each call; this class keeps no
            // logger between events.
            AppEventsLogger.newLogger(application.applicationContext).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)
        }
    }

    override fun onRelatedProductClicked(product: ProductBundleBO?, procedence: ProcedenceAnalyticList?, categoryFullPath: String?, screen: String?) {
        super.onRelatedProductClicked(product, procedence, categoryFullPath, screen)
    }

    override fun onRelatedProductListImpressionsShown(relatedProducts: List<ProductBundleBO>?, category: CategoryBO?, procedence: ProcedenceAnalyticList?,
                                                      screen: String?, category2: ProductBundleBO?, galeryId: String?, relatedList: ProcedenceAnalyticsRelatedList?) {
        super.onRelatedProductListImpressionsShown(relatedProducts, category, procedence, screen, category2, galeryId, relatedList)
    }

    override fun onRelatedProductListScrolled(relatedProducts: List<ProductBundleBO>?, category: AddressBO?, recentProducts: Boolean?,
                                              galeryId: Int?, category2: ProcedenceAnalyticList?, analytics: CategoryBO?, product: ProductBundleBO?, worldWide: Boolean?) {
        super.onRelatedProductListScrolled(relatedProducts, category, recentProducts, galeryId, category2, analytics, product, worldWide)
    }

    /**
     * Releasing the client does not deactivate the Facebook SDK or clear the store field; later
     * calls on this instance still log if the SDK is initialized.
     */
    override fun onReleaseClient() {
        super.onReleaseClient()
    }

    override fun onRepaySelected() {
        super.onRepaySelected()
    }

    override fun onResetPassword() {
        super.onResetPassword()
    }

    override fun onReturnOrderClicked(orderId: String?, procedence: ProcedenceAnalyticsPurchase?) {
        super.onReturnOrderClicked(orderId, procedence)
    }

    override fun onReturnPurchase() {
        super.onReturnPurchase()
    }

    override fun onSaleBannerClicked(category: CategoryBO?) {
        super.onSaleBannerClicked(category)
    }

    override fun onSaveConfirmationClicked(payment: String?) {
        super.onSaveConfirmationClicked(payment)
    }

    override fun onSavePaymentSuccess(user: UserBO?, payment: String?) {
        super.onSavePaymentSuccess(user, payment)
    }

    override fun onScanError(summary: Boolean?, field: String?, worldWide: Boolean?) {
        super.onScanError(summary, field, worldWide)
    }

    /**
     * A scanned label is forwarded only; it does not trigger the viewed-content event that
     * onProductView sends.
     */
    override fun onScanLabelSuccess(product: ProductBundleBO?, summary: Boolean?, procedence: ProcedenceAnalyticList?) {
        super.onScanLabelSuccess(product, summary, procedence)
    }

    override fun onScanPaymentSuccess(payment: PaymentAnalyticsType?, type: ProcedenceAnalyticsPayment?, procedence: String?) {
        super.onScanPaymentSuccess(payment, type, procedence)
    }

    /**
     * The summary flag is a non-null Boolean here, unlike most summary flags in this class.
     */
    override fun onScanScreenShown(summary: Boolean) {
        super.onScanScreenShown(summary)
    }

    override fun onScanTicketError() {
        super.onScanTicketError()
    }

    override fun onScanTicketRowClicked() {
        super.onScanTicketRowClicked()
    }

    override fun onScanTicketSuccess() {
        super.onScanTicketSuccess()
    }

    override fun onScreenAccordingToWebViewShown(webView: CategoryBO?, premium: WebViewContent?) {
        super.onScreenAccordingToWebViewShown(webView, premium)
    }

    override fun onScreenAddBookAddressShown() {
        super.onScreenAddBookAddressShown()
    }

    override fun onScreenAddCardByScanShown() {
        super.onScreenAddCardByScanShown()
    }

    override fun onScreenAddChosenCardShown() {
        super.onScreenAddChosenCardShown()
    }

    override fun onScreenAddGiftCardByScanShown(premium: ProcedenceAnalyticsPayment?) {
        super.onScreenAddGiftCardByScanShown(premium)
    }

    override fun onScreenAddShippingAddressShown() {
        super.onScreenAddShippingAddressShown()
    }

    override fun onScreenBookAddressShown() {
        super.onScreenBookAddressShown()
    }

    override fun onScreenBookingConfirmationShown(procedence: ProcedenceAnalyticsBookingConfirmation?, mobile: StockManagerBO?, campaign: CategoryBO?) {
        super.onScreenBookingConfirmationShown(procedence, mobile, campaign)
    }

    override fun onScreenBookingDetailsShown(procedence: ProcedenceAnalyticsBookingConfirmation?) {
        super.onScreenBookingDetailsShown(procedence)
    }

    override fun onScreenBookingFormShown(mobile: StockManagerBO?, campaign: CategoryBO?) {
        super.onScreenBookingFormShown(mobile, campaign)
    }

    override fun onScreenBookingStoreShown(mobile: ProductBundleBO?, categoryFullPath: String?, campaign: ScreenBookingStore?) {
        super.onScreenBookingStoreShown(mobile, categoryFullPath, campaign)
    }

    override fun onScreenBundleDetailShown(mobile: ProductBundleBO?, categoryFullPath: String?, desktop: Boolean?, mainProduct: ProcedenceAnalyticList?) {
        super.onScreenBundleDetailShown(mobile, categoryFullPath, desktop, mainProduct)
    }

    override fun onScreenBundleSetShown(mobile: ProductBundleBO?, categoryFullPath: String?, desktop: ProcedenceAnalyticList?) {
        super.onScreenBundleSetShown(mobile, categoryFullPath, desktop)
    }

    override fun onScreenBuyLaterShown(mobile: List<CartItemBO>?) {
        super.onScreenBuyLaterShown(mobile)
    }

    override fun onScreenCampaignShown(mobile: CategoryBO?) {
        super.onScreenCampaignShown(mobile)
    }

    /**
     * Showing a cart with items sends nothing to Facebook; cart contents only reach Facebook as
     * individual added-to-cart events and in the purchase event.
     */
    override fun onScreenCartWithItemsShown(num: Int?, cart: ShopCartBO?, wish: WishCartBO?, summary: Boolean?, cartEditiontrackeable: Boolean?,
                                            procedence: ProcedenceAnalyticsCheckoutStep?, carts: Boolean?) {
        super.onScreenCartWithItemsShown(num, cart, wish, summary, cartEditiontrackeable, procedence, carts)
    }

    override fun onScreenCheckoutEmptyCartShown() {
        super.onScreenCheckoutEmptyCartShown()
    }

    override fun onScreenCheckoutPayment(position: Int?) {
        super.onScreenCheckoutPayment(position)
    }

    override fun onScreenCheckoutPaymentShown(position: Int?, cart: ShopCartBO?, wish: WishCartBO?, customReceipt: Boolean?) {
        super.onScreenCheckoutPaymentShown(position, cart, wish, customReceipt)
    }

    override fun onScreenCheckoutShippingShown(position: Int?, cart: ShopCartBO?, wish: WishCartBO?, shipping: CheckoutRequestBO?, waiting: Boolean?, summary: Boolean?) {
        super.onScreenCheckoutShippingShown(position, cart, wish, shipping, waiting, summary)
    }

    override fun onScreenComingSoonProductShown(mobile: ProductBundleBO?, themeName: CategoryBO?, campaign: SizeBO?, summary: Boolean) {
        super.onScreenComingSoonProductShown(mobile, themeName, campaign, summary)
    }

    override fun onScreenConfirmationDropNewsletterShown() {
        super.onScreenConfirmationDropNewsletterShown()
    }

    override fun onScreenConfirmationSubNewsletterShown() {
        super.onScreenConfirmationSubNewsletterShown()
    }

    override fun onScreenContactShown() {
        super.onScreenContactShown()
    }

    override fun onScreenCountryAndLanguageShown() {
        super.onScreenCountryAndLanguageShown()
    }

    override fun onScreenDropNewsletterShown() {
        super.onScreenDropNewsletterShown()
    }

    override fun onScreenDropPointListShown() {
        super.onScreenDropPointListShown()
    }

    override fun onScreenDropPointMapDetail(category: ProcedenceAnalyticsLocateStoreDropPoint?) {
        super.onScreenDropPointMapDetail(category)
    }

    override fun onScreenEmptyListDropPointShown(mobile: ProcedenceAnalyticsLocateStoreDropPoint?) {
        super.onScreenEmptyListDropPointShown(mobile)
    }

    override fun onScreenEmptyListStoreShown(category: ProcedenceAnalyticsLocateStoreDropPoint?, physical: Int?, mobile: StockManagerBO?, worldWide: String?, country: String?, state: Boolean?) {
        super.onScreenEmptyListStoreShown(category, physical, mobile, worldWide, country, state)
    }

    override fun onScreenFastSintAvailableServicesShown() {
        super.onScreenFastSintAvailableServicesShown()
    }

    override fun onScreenFastSintMoreInfoShown() {
        super.onScreenFastSintMoreInfoShown()
    }

    override fun onScreenFastSintNotAvailableShown() {
        super.onScreenFastSintNotAvailableShown()
    }

    override fun onScreenFastSintScheduleShown() {
        super.onScreenFastSintScheduleShown()
    }

    override fun onScreenFastSintSearcherShown() {
        super.onScreenFastSintSearcherShown()
    }

    override fun onScreenFastSintShown() {
        super.onScreenFastSintShown()
    }

    /**
     * The first argument is a non-null Boolean and is only forwarded.
     */
    override fun onScreenFavoriteStoresShown(mobile: Boolean, campaign: Int?) {
        super.onScreenFavoriteStoresShown(mobile, campaign)
    }

    override fun onScreenFeelHomeShown(category: ProcedenceAnalyticsClubFeel?) {
        super.onScreenFeelHomeShown(category)
    }

    override fun onScreenFeelSettingsShown(category: ProcedenceAnalyticsClubFeel?) {
        super.onScreenFeelSettingsShown(category)
    }

    override fun onScreenFeelTermsShown(category: ProcedenceAnalyticsClubFeel?) {
        super.onScreenFeelTermsShown(category)
    }

    override fun onScreenFeelWelcomeShown(category: ProcedenceAnalyticsClubFeel?) {
        super.onScreenFeelWelcomeShown(category)
    }

    override fun onScreenGenericPurchaseDetailShown(procedence: ProcedenceAnalyticsPurchase?) {
        super.onScreenGenericPurchaseDetailShown(procedence)
    }

    override fun onScreenGenericPurchasesShown(procedence: ProcedenceAnalyticsPurchase?) {
        super.onScreenGenericPurchasesShown(procedence)
    }

    override fun onScreenGiftCardActivationBalanceShown(screenMode: GiftCardScreenMode) {
        super.onScreenGiftCardActivationBalanceShown(screenMode)
    }

    override fun onScreenGiftCardBuyShown(cardType: GiftCardType, mobile: ProductBundleBO?) {
        super.onScreenGiftCardBuyShown(cardType, mobile)
    }

    override fun onScreenGiftCardShown() {
        super.onScreenGiftCardShown()
    }

    override fun onScreenGiftOptionsShown() {
        super.onScreenGiftOptionsShown()
    }

    override fun onScreenHelpContactShown() {
        super.onScreenHelpContactShown()
    }

    override fun onScreenListDropPointShown(category: ProcedenceAnalyticsLocateStoreDropPoint?) {
        super.onScreenListDropPointShown(category)
    }

    override fun onScreenListStoreShown(category: ProcedenceAnalyticsLocateStoreDropPoint?, physical: Int?, mobile: StockManagerBO?, worldWide: String?, country: String?, state: Boolean?) {
        super.onScreenListStoreShown(category, physical, mobile, worldWide, country, state)
    }

    override fun onScreenLocateStoreDropShown(category: ShippingScreen?, section: ProcedenceAnalyticsLocateStoreDropPoint?, physical: Int?, mobile: StockManagerBO?, worldWide: String?, country: String?) {
        super.onScreenLocateStoreDropShown(category, section, physical, mobile, worldWide, country)
    }

    override fun onScreenLookBookShown(mobile: String?, category: String?, template: String?) {
        super.onScreenLookBookShown(mobile, category, template)
    }

    override fun onScreenMakePaymentConfirmationShown() {
        super.onScreenMakePaymentConfirmationShown()
    }

    override fun onScreenMakePaymentShown() {
        super.onScreenMakePaymentShown()
    }

    override fun onScreenMapShown(mobile: ProcedenceAnalyticsLocateStoreDropPoint?, category: ShippingScreen?, campaign: String?,
                                  autoScrollDuration: String?, recentScans: StockManagerBO?, categoryFullPath: String?) {
        super.onScreenMapShown(mobile, category, campaign, autoScrollDuration, recentScans, categoryFullPath)
    }

    override fun onScreenMicrositeShown(premium: ProcedenceAnalyticsMicrosite?, type: String?, campaign: String?, autoScrollDuration: String?) {
        super.onScreenMicrositeShown(premium, type, campaign, autoScrollDuration)
    }

    override fun onScreenModifyBookAddressShown() {
        super.onScreenModifyBookAddressShown()
    }

    override fun onScreenModifyMailShown() {
        super.onScreenModifyMailShown()
    }

    override fun onScreenModifyPasswordShown() {
        super.onScreenModifyPasswordShown()
    }

    override fun onScreenModifyShippingAddressShown() {
        super.onScreenModifyShippingAddressShown()
    }

    override fun onScreenMoreInfoShown(mobile: ProductBundleBO?) {
        super.onScreenMoreInfoShown(mobile)
    }

    override fun onScreenMultipleWishListShown() {
        super.onScreenMultipleWishListShown()
    }

    override fun onScreenMyAccountShown() {
        super.onScreenMyAccountShown()
    }

    override fun onScreenMyCardsShown() {
        super.onScreenMyCardsShown()
    }

    override fun onScreenMyOrdersDetailsShown() {
        super.onScreenMyOrdersDetailsShown()
    }

    override fun onScreenMyOrdersShown() {
        super.onScreenMyOrdersShown()
    }

    override fun onScreenMyPurchasesStatusShown() {
        super.onScreenMyPurchasesStatusShown()
    }

    override fun onScreenMyTicketsShown() {
        super.onScreenMyTicketsShown()
    }

    override fun onScreenMyWalletShown() {
        super.onScreenMyWalletShown()
    }

    override fun onScreenNearbyStoresListShown(mobile: Int?) {
        super.onScreenNearbyStoresListShown(mobile)
    }

    override fun onScreenNearbyStoresMapShown(procedence: ProcedenceAnalyticsLocateStoreDropPoint?) {
        super.onScreenNearbyStoresMapShown(procedence)
    }

    override fun onScreenNearbyStoresSearcherShown() {
        super.onScreenNearbyStoresSearcherShown()
    }

    override fun onScreenOrderTrackingShown(mobile: String?) {
        super.onScreenOrderTrackingShown(mobile)
    }

    override fun onScreenOrdersPlacedContactShown() {
        super.onScreenOrdersPlacedContactShown()
    }

    override fun onScreenPaymentFormShown(payment: PaymentAnalyticsType?, procedence: ProcedenceAnalyticsPayment?) {
        super.onScreenPaymentFormShown(payment, procedence)
    }

    override fun onScreenPixleeAlbumShown() {
        super.onScreenPixleeAlbumShown()
    }

    override fun onScreenPixleeVideoShown(mobile: String?) {
        super.onScreenPixleeVideoShown(mobile)
    }

    override fun onScreenPrivacyPolicyShown() {
        super.onScreenPrivacyPolicyShown()
    }

    /**
     * The product detail screen is forwarded only; onProductView is the callback that logs viewed
     * content for it.
     */
    override fun onScreenProductDetailShown(mobile: ProductBundleBO?, categoryFullPath: String?, desktop: Boolean?,
                                            products: String?, category: ProcedenceAnalyticList?) {
        super.onScreenProductDetailShown(mobile, categoryFullPath, desktop, products, category)
    }

    override fun onScreenProductListSearchedShown(mobile: String?, products: Int?) {
        super.onScreenProductListSearchedShown(mobile, products)
    }

    override fun onScreenProductListShopByProductShown(category: CategoryBO?, trendingTopics: List<ProductBundleBO>?, products: Int?) {
        super.onScreenProductListShopByProductShown(category, trendingTopics, products)
    }

    override fun onScreenProductListShown(category: CategoryBO?, position: Int?, worldWide: Boolean?, items: List<ProductBundleBO>?,
                                          numProducts: Int?) {
        super.onScreenProductListShown(category, position, worldWide, items, numProducts)
    }

    override fun onScreenProductStock(mobile: ProductBundleBO?, stockManager: CategoryBO?, category: String?,
                                      premiumUrl: AddressBO?, premium: ScreenStoreStock?, worldwide: Boolean, mobileCategory: Boolean) {
        super.onScreenProductStock(mobile, stockManager, category, premiumUrl, premium, worldwide, mobileCategory)
    }

    override fun onScreenProductStockSizeShown(mobile: String?, product: ProductBO?, premiumProduct: List<SizeBO>?) {
        super.onScreenProductStockSizeShown(mobile, product, premiumProduct)
    }

    override fun onScreenQuickPurchaseShown() {
        super.onScreenQuickPurchaseShown()
    }

    override fun onScreenReceiveTicketShown() {
        super.onScreenReceiveTicketShown()
    }

    override fun onScreenRecentScans(screen: List<ProductBundleBO>?) {
        super.onScreenRecentScans(screen)
    }

    override fun onScreenRecoverPasswordShown(section: ProcedenceAnalyticsOnLoginSection?) {
        super.onScreenRecoverPasswordShown(section)
    }

    override fun onScreenRepayShown(mobile: UserBO?, desktop: Boolean?, campaign: Int?) {
        super.onScreenRepayShown(mobile, desktop, campaign)
    }

    override fun onScreenRequestEticketShown() {
        super.onScreenRequestEticketShown()
    }

    override fun onScreenReturnShown() {
        super.onScreenReturnShown()
    }

    override fun onScreenSavePaymentShown() {
        super.onScreenSavePaymentShown()
    }

    override fun onScreenScanTicketShown() {
        super.onScreenScanTicketShown()
    }

    override fun onScreenSearchDropPointShown(mobile: ShippingScreen?, desktop: ProcedenceAnalyticsLocateStoreDropPoint?, searchTerm: String?) {
        super.onScreenSearchDropPointShown(mobile, desktop, searchTerm)
    }

    override fun onScreenSelectAddressShown() {
        super.onScreenSelectAddressShown()
    }

    /**
     * The store argument is not stored here; language and store choices change the logged currency
     * only after onStoreChanged runs.
     */
    override fun onScreenSelectLanguageShown(campaign: StoreBO?, value: Boolean?) {
        super.onScreenSelectLanguageShown(campaign, value)
    }

    override fun onScreenSelectPaymentShown() {
        super.onScreenSelectPaymentShown()
    }

    /**
     * Two overloads exist, and the second also carries a method name; both only forward, so
     * neither changes the store field.
     */
    override fun onScreenSelectStoreShown(desktop: StoreBO?, mobile: Boolean?) {
        super.onScreenSelectStoreShown(desktop, mobile)
    }

    override fun onScreenSelectStoreShown(premium: StoreBO?, screen: Boolean?, methodName: String) {
        super.onScreenSelectStoreShown(premium, screen, methodName)
    }

    override fun onScreenShippingStoreSearcherShown() {
        super.onScreenShippingStoreSearcherShown()
    }

    override fun onScreenSocialLoginRegisterShown(summary: Boolean?, screen: LoginType?) {
        super.onScreenSocialLoginRegisterShown(summary, screen)
    }

    override fun onScreenSocialLoginShown(summary: Boolean?, screen: LoginType?) {
        super.onScreenSocialLoginShown(summary, screen)
    }

    override fun onScreenStoreListShown(mobile: Int?) {
        super.onScreenStoreListShown(mobile)
    }

    override fun onScreenStoreMapDetail(premium: ProcedenceAnalyticsLocateStoreDropPoint?, category: String?,
                                        desktop: String?, mobile: StockManagerBO?, categoryfullPath: String?) {
        super.onScreenStoreMapDetail(premium, category, desktop, mobile, categoryfullPath)
    }

    override fun onScreenStoreSearcherShown() {
        super.onScreenStoreSearcherShown()
    }

    override fun onScreenStoreStockShown(mobile: ProductBundleBO?, premium: String?, state: String?, category: ScreenStoreStock?) {
        super.onScreenStoreStockShown(mobile, premium, state, category)
    }

    override fun onScreenSubNewsletterShown() {
        super.onScreenSubNewsletterShown()
    }

    override fun onScreenSummaryShown(user: UserBO?, summary: Boolean?, desktop: Boolean?, gift: ShippingBundleBO?,
                                      futurePurchase: Int?, shippingMethod: ShopCartBO?, userBirthdate: WishCartBO?) {
        super.onScreenSummaryShown(user, summary, desktop, gift, futurePurchase, shippingMethod, userBirthdate)
    }

    override fun onScreenWaitingRoomShown() {
        super.onScreenWaitingRoomShown()
    }

    override fun onScreenWalletPurchaseDetailShown() {
        super.onScreenWalletPurchaseDetailShown()
    }

    override fun onScreenWishListShown(desktop: List<CartItemBO>?) {
        super.onScreenWishListShown(desktop)
    }

    override fun onSearchBundleClicked(analytics: ProductBundleBO?, status: String?) {
        super.onSearchBundleClicked(analytics, status)
    }

    override fun onSearchedScrollEndOfPage(screen: String?) {
        super.onSearchedScrollEndOfPage(screen)
    }

    override fun onSearchFocused() {
        super.onSearchFocused()
    }

    override fun onSearchPhysicalStoreListed() {
        super.onSearchPhysicalStoreListed()
    }

    override fun onSearchPhysicalStoreZeroResults() {
        super.onSearchPhysicalStoreZeroResults()
    }

    override fun onSearchProductClicked(product: ProductBundleBO?, screen: String?, status: ColbensonUserSessionDTO?,
                                        galery: String?, message: String?) {
        super.onSearchProductClicked(product, screen, status, galery, message)
    }

    override fun onSearchProductListScrolled(screen: Int?, physical: List<ProductBundleBO>?, products: Int?,
                                             total: String?, autoScrollDuration: Int?) {
        super.onSearchProductListScrolled(screen, physical, products, total, autoScrollDuration)
    }

    override fun onSearchScanEventCLick() {
        super.onSearchScanEventCLick()
    }

    override fun onSelectGenderClicked(mobile: Gender?) {
        super.onSelectGenderClicked(mobile)
    }

    override fun onSelectItemsFromCartClicked() {
        super.onSelectItemsFromCartClicked()
    }

    /**
     * A language choice is forwarded only; Facebook events keep the currency of the current store
     * field.
     */
    override fun onSelectLanguage(gender: StoreBO?, label: Boolean, context: Boolean?) {
        super.onSelectLanguage(gender, label, context)
    }

    override fun onSelectPaymentSuccess(payment: ProcedenceAnalyticsPayment?, type: PaymentAnalyticsType?, procedence: String?, summary: Boolean?) {
        super.onSelectPaymentSuccess(payment, type, procedence, summary)
    }

    /**
     * A region choice does not update the store field; that happens only in onStoreChanged.
     */
    override fun onSelectRegion(campaign: StoreBO?, autoScrollDuration: Boolean?) {
        super.onSelectRegion(campaign, autoScrollDuration)
    }

    /**
     * The selected store is not copied into the store field here; until onStoreChanged runs,
     * events keep the previous store's currency.
     */
    override fun onSelectStoreSuccess(desktop: StoreBO?, campaign: Boolean?, context: Boolean?) {
        super.onSelectStoreSuccess(desktop, campaign, context)
    }

    override fun onSelectedAddress() {
        super.onSelectedAddress()
    }

    override fun onSendRatedSuccess() {
        super.onSendRatedSuccess()
    }

    override fun onSendSuggestionSuccess() {
        super.onSendSuggestionSuccess()
    }

    override fun onServerError(status: String?, error: String?, mobile: String?, desktop: String?) {
        super.onServerError(status, error, mobile, desktop)
    }

    /**
     * A set added to the cart is forwarded without the per-product added-to-cart events that
     * addItemToCart sends.
     */
    override fun onSetAddedToCart(mobile: ProductBundleBO?, desktop: List<CartItemBO>?, status: ProcedenceAnalyticList?,
                                  categoryFullPath: String?, alternative: String?) {
        super.onSetAddedToCart(mobile, desktop, status, categoryFullPath, alternative)
    }

    override fun onSfiReturn() {
        super.onSfiReturn()
    }

    /**
     * Shipping choices are not sent to Facebook.
     */
    override fun onShippingMethodSelected(gender: ShippingMethodBO?) {
        super.onShippingMethodSelected(gender)
    }

    override fun onShippingMethodsClicked(gender: ShippingMethodBO?) {
        super.onShippingMethodsClicked(gender)
    }

    /**
     * The category path is non-null and only forwarded.
     */
    override fun onShopByProductClicked(categoryPath: String) {
        super.onShopByProductClicked(categoryPath)
    }

    override fun onShortcutClicked(analytics: ShortcutInfo?, position: TabInfo?) {
        super.onShortcutClicked(analytics, position)
    }

    override fun onShowCompositionAndCaresClicked(premium: ProductBundleBO?) {
        super.onShowCompositionAndCaresClicked(premium)
    }

    override fun onShowInvoiceFromOrderClicked(orderId: String?, procedence: ProcedenceAnalyticsPurchase?) {
        super.onShowInvoiceFromOrderClicked(orderId, procedence)
    }

    override fun onShowPrivacyPolicyClicked(privacy: ProcedenceAnalyticsPolicyPrivacy?, category: String?) {
        super.onShowPrivacyPolicyClicked(privacy, category)
    }

    override fun onShowRecentScansClicked(procedence: ProductBundleBO?) {
        super.onShowRecentScansClicked(procedence)
    }

    /**
     * The product is non-null here, unlike the other info callbacks that take a nullable bundle.
     */
    override fun onShowReturnAndShippingConditions(product: ProductBO) {
        super.onShowReturnAndShippingConditions(product)
    }

    override fun onShowReturnsInfoClicked(mobile: ProductBundleBO?) {
        super.onShowReturnsInfoClicked(mobile)
    }

    override fun onShowShippingAndReturnsClicked(premium: ProductBundleBO?) {
        super.onShowShippingAndReturnsClicked(premium)
    }

    override fun onShowShippingInfoClicked(premium: ProductBundleBO?) {
        super.onShowShippingInfoClicked(premium)
    }

    override fun onShowSizeGuide(phone: ProductBundleBO?) {
        super.onShowSizeGuide(phone)
    }

    override fun onShowStockAvailavilityClicked(mobile: ProductBundleBO?) {
        super.onShowStockAvailavilityClicked(mobile)
    }

    override fun onShowTicketRowClicked() {
        super.onShowTicketRowClicked()
    }

    override fun onShowWishlistClicked(status: List<CartItemBO>?) {
        super.onShowWishlistClicked(status)
    }

    override fun onSocialLoginAccountBindingClicked(category: Boolean?, screen: LoginType?) {
        super.onSocialLoginAccountBindingClicked(category, screen)
    }

    override fun onSocialLoginFieldError(category: Boolean?, screen: ErrorField?, provider: LoginType?) {
        super.onSocialLoginFieldError(category, screen, provider)
    }

    override fun onSocialLoginPrivacyPolicyClicked(status: Boolean?, category: LoginType?) {
        super.onSocialLoginPrivacyPolicyClicked(status, category)
    }

    override fun onSocialLoginRegisterFieldError(screen: Boolean?, status: ErrorField?, shippingMethodBO: LoginType?) {
        super.onSocialLoginRegisterFieldError(screen, status, shippingMethodBO)
    }

    override fun onSocialLoginRegisterPrivacyPolicyClicked(person: Boolean?, store: LoginType?) {
        super.onSocialLoginRegisterPrivacyPolicyClicked(person, store)
    }

    override fun onSocialLoginRegisterServerError(error: Boolean?, gender: ServerError?, shippingMethodBO: LoginType?) {
        super.onSocialLoginRegisterServerError(error, gender, shippingMethodBO)
    }

    override fun onSocialLoginRegisterSubscribeNewsletter(firstName: Boolean?, user: LoginType?) {
        super.onSocialLoginRegisterSubscribeNewsletter(firstName, user)
    }

    /**
     * Completing a social registration is forwarded only; the Facebook completed-registration
     * event is sent from onRegisterSuccess alone.
     */
    override fun onSocialLoginRegisterSuccess(user: UserBO?, store: Gender?, address: AddressBO?, provider: Boolean?,
                                              user2: Boolean?, screen: LoginType?, worldWide: Boolean?) {
        super.onSocialLoginRegisterSuccess(user, store, address, provider, user2, screen, worldWide)
    }

    override fun onSocialLoginServerError(shippingMethodBO: Boolean?, mobile: ServerError?, desktop: LoginType?) {
        super.onSocialLoginServerError(shippingMethodBO, mobile, desktop)
    }

    override fun onSocialLoginSubscribeNewsletter(screen: Boolean?, mobile: LoginType?) {
        super.onSocialLoginSubscribeNewsletter(screen, mobile)
    }

    /**
     * Two overloads of social login success exist, the second with an extra world-wide flag; both
     * only forward and send nothing to Facebook.
     */
    override fun onSocialLoginSuccess(card: UserBO?, addressField: Gender?, addressBO: AddressBO?,
                                      summary: Boolean?, user: Boolean?, provider: LoginType?) {
        super.onSocialLoginSuccess(card, addressField, addressBO, summary, user, provider)
    }

    override fun onSocialLoginSuccess(user: UserBO?, addressField: Gender?, card: AddressBO?, from: Boolean?,
                                      account: Boolean?, provider: LoginType?, worldWide: Boolean?) {
        super.onSocialLoginSuccess(user, addressField, card, from, account, provider, worldWide)
    }

    override fun onSocialLoginTypeClicked(field: Boolean?, screen: LoginType?) {
        super.onSocialLoginTypeClicked(field, screen)
    }

    override fun onSocialNetworkLinkClicked(mobile: Gender?, campaign: SocialNetworkField?) {
        super.onSocialNetworkLinkClicked(mobile, campaign)
    }

    override fun onSortByClicked(category: CategoryBO?) {
        super.onSortByClicked(category)
    }

    override fun onStorePickupShippingSelected() {
        super.onStorePickupShippingSelected()
    }

    override fun onStorePurchasesClicked() {
        super.onStorePurchasesClicked()
    }

    override fun onStorePurchasesScreenShown(card: Int?) {
        super.onStorePurchasesScreenShown(card)
    }

    override fun onStoreSearch() {
        super.onStoreSearch()
    }

    override fun onSubscriptionNewsletterOK(email: String?) {
        super.onSubscriptionNewsletterOK(email)
    }

    /**
     * The reference is non-null, while the cart may be null; nothing is logged to Facebook.
     */
    override fun onSuccessComingSoonNotificationFromCart(reference: String, screen: ShopCartBO?) {
        super.onSuccessComingSoonNotificationFromCart(reference, screen)
    }

    override fun onSuccessStoreReservation(product: ProductBundleBO?, status: Long?) {
        super.onSuccessStoreReservation(product, status)
    }

    override fun onSummaryAuthorizePaymentClicked(screen: Boolean?, status: String?, message: String?, summary: Boolean?) {
        super.onSummaryAuthorizePaymentClicked(screen, status, message, summary)
    }

    override fun onSummaryCodeAddedSuccess(procedence: String?, card: String?) {
        super.onSummaryCodeAddedSuccess(procedence, card)
    }

    override fun onSummaryErrorField(screen: ErrorField?, field: String?, address: Boolean?) {
        super.onSummaryErrorField(screen, field, address)
    }

    override fun onSummaryFormServerError(screen: String?, address: String?, field: String?) {
        super.onSummaryFormServerError(screen, address, field)
    }

    override fun onSummaryModifyPaymentClicked() {
        super.onSummaryModifyPaymentClicked()
    }

    override fun onSummaryModifyShippingClicked() {
        super.onSummaryModifyShippingClicked()
    }

    override fun onSummaryModifyShippingDataClicked() {
        super.onSummaryModifyShippingDataClicked()
    }

    override fun onSummaryRequestInvoiceSuccess() {
        super.onSummaryRequestInvoiceSuccess()
    }

    override fun onSummarySelectedPaymentMethod(category: String?) {
        super.onSummarySelectedPaymentMethod(category)
    }

    override fun onSummarySelectedShipping(method: String?) {
        super.onSummarySelectedShipping(method)
    }

    override fun onSummaryServerError(screen: Boolean?, template: ServerError?, field: String?, event: String?) {
        super.onSummaryServerError(screen, template, field, event)
    }

    override fun onSummaryShowGiftOptionsClicked() {
        super.onSummaryShowGiftOptionsClicked()
    }

    override fun onSummaryShowPurchaseConditionsClicked() {
        super.onSummaryShowPurchaseConditionsClicked()
    }

    override fun onSwitchedToAutomaticScan() {
        super.onSwitchedToAutomaticScan()
    }

    override fun onSwitchedToManualScan() {
        super.onSwitchedToManualScan()
    }

    /**
     * Both arguments are non-null strings and are only forwarded.
     */
    override fun onTeenPayLinkResultOk(profileType: String, enabledNotificationTypes: String) {
        super.onTeenPayLinkResultOk(profileType, enabledNotificationTypes)
    }

    override fun onToolbarCartClicked(mobile: Gender?, desktop: ScreenInfo?, screen: CategoryBO?,
                                      address: String?, categoryFullPath: ProductBundleBO?) {
        super.onToolbarCartClicked(mobile, desktop, screen, address, categoryFullPath)
    }

    override fun onTunnelFinished() {
        super.onTunnelFinished()
    }

    override fun onTunnelStarted() {
        super.onTunnelStarted()
    }

    /**
     * Undoing a move to the wishlist does not retract the added-to-wishlist event already sent by
     * onCartItemMovedToWishList.
     */
    override fun onUndoAddToWishlistFromCart(cartItem: CartItemBO, oldItem: ShopCartBO?) {
        super.onUndoAddToWishlistFromCart(cartItem, oldItem)
    }

    override fun onUndoCartItemSizeChanged(cartItem: CartItemBO, cart: ShopCartBO?) {
        super.onUndoCartItemSizeChanged(cartItem, cart)
    }

    override fun onUndoCartItemSizeTypeChanged(cartItem: CartItemBO, cart: ShopCartBO?) {
        super.onUndoCartItemSizeTypeChanged(cartItem, cart)
    }

    /**
     * Undoing a cart deletion sends no new added-to-cart event; the original addition was already
     * logged.
     */
    override fun onUndoItemDeletedFromCart(cartItem: CartItemBO, oldItem: ShopCartBO?) {
        super.onUndoItemDeletedFromCart(cartItem, oldItem)
    }

    override fun onUseMyCurrentPositionToFillAddressClicked(procedence: AddressOpenedFrom?) {
        super.onUseMyCurrentPositionToFillAddressClicked(procedence)
    }

    /**
     * A user change does not touch the store field or the SDK setup; it only forwards.
     */
    override fun onUserChanged(application: Application, store: StoreBO?, user: UserBO?, gender: Gender?, gaTrackerId: String?) {
        super.onUserChanged(application, store, user, gender, gaTrackerId)
    }

    override fun onUserQuickBuy(login: Boolean) {
        super.onUserQuickBuy(login)
    }

    override fun onValidatePromoCodeErrorFromCart(cart: String?) {
        super.onValidatePromoCodeErrorFromCart(cart)
    }

    override fun onValidatePromoCodeErrorFromSummaryOrder(field: String?) {
        super.onValidatePromoCodeErrorFromSummaryOrder(field)
    }

    override fun onValidateSMSCodeFieldError(problem: Boolean?, gender: ErrorField?) {
        super.onValidateSMSCodeFieldError(problem, gender)
    }

    override fun onValidateSMSCodeNewCodeClicked(status: Boolean?) {
        super.onValidateSMSCodeNewCodeClicked(status)
    }

    override fun onValidateSMSCodeNewEmailClicked(item: Boolean?) {
        super.onValidateSMSCodeNewEmailClicked(item)
    }

    override fun onValidateSMSCodeRecoverPassClicked(billAddress: Boolean?) {
        super.onValidateSMSCodeRecoverPassClicked(billAddress)
    }

    override fun onValidateSMSCodeRegisterClicked(physicalStore: Boolean?) {
        super.onValidateSMSCodeRegisterClicked(physicalStore)
    }

    override fun onValidateSMSCodeScreenShown(address: Boolean?) {
        super.onValidateSMSCodeScreenShown(address)
    }

    override fun onValidateSMSCodeServerError(step: Boolean?, packageName: String?, level: String?) {
        super.onValidateSMSCodeServerError(step, packageName, level)
    }

    override fun onValidateSMSCodeShowContactClicked(sort: Boolean?) {
        super.onValidateSMSCodeShowContactClicked(sort)
    }

    override fun onValidateSMSCodeSuccess(account: Boolean?, show: Boolean?) {
        super.onValidateSMSCodeSuccess(account, show)
    }

    override fun onVirtualGiftCard() {
        super.onVirtualGiftCard()
    }

    override fun onVisualFilterClicked(event: CategoryBO?) {
        super.onVisualFilterClicked(event)
    }

    override fun onWaitingRoomCloseClicked() {
        super.onWaitingRoomCloseClicked()
    }

    override fun onWaitingRoomFinished() {
        super.onWaitingRoomFinished()
    }

    override fun onWaitingRoomStarted() {
        super.onWaitingRoomStarted()
    }

    override fun onWalletClicked(mobile: TabInfo?, desktop: TabInfo?) {
        super.onWalletClicked(mobile, desktop)
    }

    override fun onWishCartImpressionsScrolled(mobile: List<CartItemBO>?, desktop: ProcedenceAnalyticList?, status: Int?) {
        super.onWishCartImpressionsScrolled(mobile, desktop, status)
    }

    /**
     * Moving all wishlist items to the cart is forwarded only and sends no added-to-cart events
     * from this class.
     */
    override fun onWishListAddAllToCart(category: List<CartItemBO>?, mobile: ProcedenceAnalyticList?) {
        super.onWishListAddAllToCart(category, mobile)
    }

    override fun onWishListImpressionsScrolled(analytics: List<CartItemBO>?, campaign: ProcedenceAnalyticList?, shippingMethod: Int?) {
        super.onWishListImpressionsScrolled(analytics, campaign, shippingMethod)
    }

    /**
     * A single wishlist item moved to the cart is likewise not reported as an added-to-cart event
     * here.
     */
    override fun onWishListItemMovedToCart(automaticAddress: CartItemBO?, status: ShopCartBO?) {
        super.onWishListItemMovedToCart(automaticAddress, status)
    }

    override fun onWishListLoginClicked() {
        super.onWishListLoginClicked()
    }

    override fun onWishListProductClicked(category: ProductBundleBO?) {
        super.onWishListProductClicked(category)
    }

    override fun onWishListScrolled(cartItems: List<CartItemBO>, status: Int, shippingMethodBO: AddressBO?, from: Boolean) {
        super.onWishListScrolled(cartItems, status, shippingMethodBO, from)
    }

    override fun onWishListShareListClicked() {
        super.onWishListShareListClicked()
    }

    override fun onWishSizeSelected(mobileSize: SizeBO?, shippingMethodBO: String?) {
        super.onWishSizeSelected(mobileSize, shippingMethodBO)
    }

    override fun onWorldWide() {
        super.onWorldWide()
    }

    override fun onYouPayClickedFromCart() {
        super.onYouPayClickedFromCart()
    }

    /**
     * Page type and section pushes are forwarded only; this class keeps no page state of its own.
     */
    override fun pushPageType(pageType: String) {
        super.pushPageType(pageType)
    }

    override fun pushPageTypeAndSection(pageType: String, section: String) {
        super.pushPageTypeAndSection(pageType, section)
    }

    override fun pushSection(section: String) {
        super.pushSection(section)
    }

    override fun showContactClick() {
        super.showContactClick()
    }

    override fun stockSearchMapViewCreated(reference: String) {
        super.stockSearchMapViewCreated(reference)
    }

    /**
     * Only replaces the store used by later events; the other arguments are ignored and super is
     * not called. Events already logged keep their old currency, while every later event that
     * reads the field gets the new store's currency code; for example, switching from a store
     * priced in EUR to one priced in USD changes the currency parameter of the next wishlist or
     * purchase event. The SDK is not re-initialized here.
     */
    override fun onStoreChanged(application: Application, store: StoreBO?, user: UserBO?, gender: Gender?,
                                flavorName: String?, isPro: Boolean) {
        this.store = store
    }

    /**
     * Cart edits are forwarded as a whole; individual edits reach Facebook only through the
     * separate add and wishlist callbacks.
     */
    override fun trackChangesInCart(cartEditionHelper: CartEditionHelper?, appsFlyerCheckoutItemsList: ShopCartBO?, cartEditionTrackeableProcedence: Int?, wish: WishCartBO?, desktop: Boolean?, procedence: ProcedenceAnalyticsCheckoutStep?) {
        super.trackChangesInCart(cartEditionHelper, appsFlyerCheckoutItemsList, cartEditionTrackeableProcedence, wish, desktop, procedence)
    }

    override fun trackClickedOnWidgetFromHome(label: String, widgetPosition: Int, position: Int, summary: Boolean) {
        super.trackClickedOnWidgetFromHome(label, widgetPosition, position, summary)
    }

    /**
     * Both arguments are non-null, as in the stock-size variant below; neither is sent to
     * Facebook.
     */
    override fun trackEventProductStockColor(product: ProductBundleBO, sizeBO: SizeBO) {
        super.trackEventProductStockColor(product, sizeBO)
    }

    override fun trackEventProductStockSize(product: ProductBundleBO, sizeBO: SizeBO) {
        super.trackEventProductStockSize(product, sizeBO)
    }

    /**
     * Forwarded only; the product view that follows a click is what logs viewed content.
     */
    override fun trackProductClicked(product: ProductBundleBO?, gender: CategoryBO?, procedence: ProcedenceAnalyticList?,
                                     categoryFullPath: String?) {
        super.trackProductClicked(product, gender, procedence, categoryFullPath)
    }

    override fun trackProductClickedOnShopByProduct(product: ProductBundleBO?, screen: CategoryBO?, desktop: ProcedenceAnalyticList?, categoryFullPath: String?) {
        super.trackProductClickedOnShopByProduct(product, screen, desktop, categoryFullPath)
    }

    /**
     * The product list is non-null, so callers pass an empty list rather than null when there is
     * nothing to report.
     */
    override fun trackProductListImpressions(products: List<ProductBundleBO>, order: AddressBO?, moduleCategory: Boolean) {
        super.trackProductListImpressions(products, order, moduleCategory)
    }

    override fun trackProductListScrollEnd(moduleCategory: Boolean, categoryFullPath: String?) {
        super.trackProductListScrollEnd(moduleCategory, categoryFullPath)
    }

    override fun trackScreenConfirmationSetPurchase(product: ProductBundleBO?) {
        super.trackScreenConfirmationSetPurchase(product)
    }

    override fun trackScreenProductComposition(product: ProductBO?) {
        super.trackScreenProductComposition(product)
    }

    override fun trackScreenProductMoreInfo(product: ProductBO?) {
        super.trackScreenProductMoreInfo(product)
    }

    override fun trackScreenPurchaseBySet(mobile: ProductBundleBO?) {
        super.trackScreenPurchaseBySet(mobile)
    }

    override fun trackScreenSearchStoreStock(mobile: AddressBO?) {
        super.trackScreenSearchStoreStock(mobile)
    }

    override fun trackScreenShopByProduct(mobile: AddressBO?) {
        super.trackScreenShopByProduct(mobile)
    }

    /**
     * Showing the wishlist screen is forwarded only; wishlist additions are logged item by item
     * through logItemAddToWishList.
     */
    override fun trackScreenWishlist(shopCart: ShopCartBO, wishCart: WishCartBO) {
        super.trackScreenWishlist(shopCart, wishCart)
    }

    /**
     * The search term is non-null and is not sent to Facebook by this class.
     */
    override fun trackSearchProduct(searchTerm: String, products: Int) {
        super.trackSearchProduct(searchTerm, products)
    }

    override fun trackServerErrorNookUrl(mobile: Boolean, method: ServerError?, event: String?, combination: CheckoutRequestBO?) {
        super.trackServerErrorNookUrl(mobile, method, event, combination)
    }

    override fun trackTeenPayFormValidationError(formName: String, fieldName: String) {
        super.trackTeenPayFormValidationError(formName, fieldName)
    }

    override fun trackTeenPayLinkedUserPage(teenProfileType: String) {
        super.trackTeenPayLinkedUserPage(teenProfileType)
    }

    override fun trackTeenPayServerError(error: String?, event: String?, formName: String) {
        super.trackTeenPayServerError(error, event, formName)
    }

    /**
     * Read on every access rather than cached, so events start flowing as soon as the SDK reports
     * itself initialized, whether that came from this class's init block or from elsewhere, and
     * never flow if it does not.
     */
    private val isInitialized
        get() = FacebookSdk.isInitialized()

    /**
     * Logs viewed content for a product page. It needs an initialized SDK, a non-null product id,
     * a store and a price. The price is the price argument, not one read from the product, and it
     * is logged unconverted. The content id comes from the open hook, so by default it is
     * product.mocaText, which can be null even when product.id is set; the event then carries a
     * null content id. The product is passed along so the share URL parameter is filled. address,
     * isWalletSetUp, mustTrackListContext and procedenceAnalyticList are not read.
     */
    override fun onProductView(product: ProductBundleBO, address: AddressBO?, isWalletSetUp: Boolean,
                               mustTrackListContext: Boolean, price: Float?, procedenceAnalyticList: ProcedenceAnalyticList?) {
        val currentStore = store
        if (isInitialized && product.id != null && currentStore != null && price != null) {
            logViewedContentEvent(onProductViewContentIdExceptionBrands(product), currentStore, price, application.applicationContext, product)
        }
    }

    /**
     * Brand hook for the product-view content id. The default defers to getContentId, so a
     * subclass that overrides getContentId also changes this id unless it overrides this hook as
     * well.
     */
    protected open fun onProductViewContentIdExceptionBrands(product: ProductBundleBO): String? {
        return getContentId(product)
    }

    /**
     * The single item is wrapped in a list so the shared getOrderContentIds rule applies: the id
     * is the first eight characters of a reference longer than eight, otherwise null. For example,
     * reference "ABCDEFGHIJ" gives id "ABCDEFGH". A null cartItem gives an empty list, so id and
     * price are both null, and the event is still logged, with value 0, when the SDK is
     * initialized.
     */
    override fun onItemAddedToWishList(cartItem: CartItemBO?, procedenceAnalytic: ProcedenceAnalyticClick?, categoryFullPath: String?) {
        logItemAddToWishList(getOrderContentIds(listOfNotNull(cartItem)).firstOrNull(), cartItem?.price?.toFloat())
    }

    /**
     * Same logging as onItemAddedToWishList; the shop cart, summary flag and checkout step are not
     * read, so Facebook cannot tell a move from the cart apart from an addition on a product page.
     */
    override fun onCartItemMovedToWishList(cartItem: CartItemBO?, shopCart: ShopCartBO?, isSummary: Boolean?,
                                           checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
        logItemAddToWishList(getOrderContentIds(listOfNotNull(cartItem)).firstOrNull(), cartItem?.price?.toFloat())
    }

    /**
     * Overload with a non-null item, so listOfNotNull always yields exactly one element; the id
     * can still be null when the reference has eight characters or fewer. cartItemCount and
     * shopCart are not read.
     */
    override fun onCartItemMovedToWishList(cartItem: CartItemBO, cartItemCount: Int, shopCart: ShopCartBO) {
        logItemAddToWishList(getOrderContentIds(listOfNotNull(cartItem)).firstOrNull(), cartItem.price?.toFloat())
    }

    /**
     * Shared by the three wishlist entry points, and it does its own isInitialized check. The
     * content type is the literal "product", not getContentTypeParamsExceptionsBrands, so a
     * subclass that changes that hook leaves wishlist events unchanged. Currency comes from the
     * current store field and is null when no store is set.
     */
    private fun logItemAddToWishList(productId: String?, price: Float?) {
        if (isInitialized) {
            AppEventsLogger.newLogger(application.applicationContext).apply {
                val bundle = Bundle().apply {
                    putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId)
                    putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
                    putString(AppEventsConstants.EVENT_PARAM_CURRENCY, store?.locale?.currencyCode)
                }
                // A null price logs value 0; otherwise the price goes through getFloatPrice with
                // the current store before it becomes the event's valueToSum.
                val floatPrice = if (price != null) getFloatPrice(store, price) else 0F
                logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, floatPrice.toDouble(), bundle)
            }
        }
    }

    /**
     * Builds and sends the purchase event. Nothing is logged when the cart or its id is null. It
     * has no isInitialized check of its own and relies on the one in trackScreenOrderConfirmation.
     * Currency.getInstance throws IllegalArgumentException for a code that is not a supported ISO
     * 4217 currency and NullPointerException for null, so currency must be a valid code. The
     * amount also goes into the bundle as valueToSum.
     */
    private fun logPurchasedEvent(shopCart: ShopCartBO?, products: List<String>?, price: Float, currency: String?, context: Context?) {
        shopCart?.let { cart ->
            cart.id?.let {
                AppEventsLogger.newLogger(context!!).apply {
                    logPurchase(BigDecimal.valueOf(price.toDouble()), Currency.getInstance(currency),
                            Bundle().apply {
                                // A null or empty id list leaves out the content id parameter
                                // entirely. Otherwise the ids are joined into one bracketed string
                                // without quotes, e.g. ids "AAAAAAAA" and "BBBBBBBB" become
                                // "[AAAAAAAA,BBBBBBBB]".
                                products.takeUnless { it.isNullOrEmpty() }?.let { list ->
                                    putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                                            list.joinToString(separator = COMMA_SEPARATOR, prefix = SQUARE_START_BRACKET, postfix = SQUARE_END_BRACKET))
                                }
                                // The item count is taken from the cart, not from the id list, so
                                // it can be larger than the number of ids when some items had
                                // short or missing references.
                                putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, cart.cartItemCount)
                                // Purchase events use the same brand hook for content type as
                                // viewed-content and added-to-cart events.
                                putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, getContentTypeParamsExceptionsBrands())
                                putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
                                putFloat(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, price)
                            })
                }
            }
        }
    }

    /**
     * Logs viewed content with the price as valueToSum. It makes no isInitialized or null checks;
     * both callers do them first. The three applink parameters tie the event to this app: the
     * product's share URL (null when product is null, as in onRecentProductClicked), the package
     * name and the app name string resource. Currency comes from the store argument, which both
     * callers fill from the field value they already checked.
     */
    private fun logViewedContentEvent(contentId: String?, store: StoreBO?, price: Float, context: Context, product: ProductBundleBO?) {
        AppEventsLogger.newLogger(context).apply {
            logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, price.toDouble(), Bundle().apply {
                putString("fb_product_applink_android_url", product?.getProductShareUrl(store))
                putString("fb_product_applink_android_package", context.packageName)
                putString("fb_product_applink_android_app_name", context.getString(R.string.app_name))
                putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, getContentTypeParamsExceptionsBrands())
                putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
                putString(AppEventsConstants.EVENT_PARAM_CURRENCY, store?.locale?.currencyCode)
            })
        }
    }

    /**
     * Content type for viewed-content, added-to-cart and purchase events; subclasses override it
     * per brand. Wishlist events do not use it.
     */
    protected open fun getContentTypeParamsExceptionsBrands(): String {
        return "product_group"
    }

    /**
     * The purchase reporting point: it runs only with an initialized SDK and a store, and takes
     * its currency from that store's locale. Content ids come from the brand hook applied to the
     * cart's items, and the amount is params.formattedTotalProductPrice. A null shopCart in params
     * still reaches logPurchasedEvent, which then logs nothing.
     */
    override fun trackScreenOrderConfirmation(params: OrderConfirmationParams) {
        val currentStore = store
        if (isInitialized && currentStore != null) {
            logPurchasedEvent(params.shopCart, trackScreenOrderConfirmationContentIdsExceptionsBrands(params.shopCart?.items),
                    params.formattedTotalProductPrice, currentStore.locale.currencyCode, application.applicationContext)
        }
    }

    /**
     * Brand hook for order content ids. The default uses the eight-character reference prefixes,
     * so items with short or null references are left out and the id list can be shorter than the
     * item list.
     */
    protected open fun trackScreenOrderConfirmationContentIdsExceptionsBrands(items: List<CartItemBO>?): List<String> {
        return getOrderContentIds(items)
    }

    /**
     * Sends one added-to-cart event per entry in productListWithSize, so adding three product and
     * size pairs at once yields three events, each valued at its own size's price. nullParamsCheck
     * runs first and receives context, the map and store whatever their values; a null map then
     * logs nothing. The store argument shadows the field, so currency, price conversion and share
     * URL come from the argument. cartItem, procedence and categoryFullPath are not read, and
     * super is not called.
     */
    override fun addItemToCart(shopCart: ShopCartBO?, context: Context?,
                               productListWithSize: Map<ProductBundleBO, Pair<SizeBO, Long>>?, store: StoreBO?,
                               procedence: ProcedenceAnalyticList?, categoryFullPath: String?, cartItem: CartItemBO?) {
        if (isInitialized) {
            nullParamsCheck("addItemToCart",
                    mapOf("context" to context, "productListWithSize" to productListWithSize, "store" to store))
            // Each entry maps a product to a pair of size and quantity; only the size is read
            // below, so the logged value is the price of the size, independent of the quantity.
            productListWithSize?.forEach { (product, sizeWithQuantity) ->
                val size = sizeWithQuantity.first
                // A new logger is built for each entry from the given context. A null context
                // skips the entry and sends no event.
                val logger = AppEventsLogger.newLogger(context ?: return@forEach)
                // A fresh bundle per entry keeps one product's parameters from carrying over into
                // the next event.
                val bundle = Bundle()
                // A size without a price logs value 0; otherwise getFloatPrice converts it using
                // the store argument.
                val price = size?.price
                val floatPrice = if (price != null) getFloatPrice(store, price.toFloat()) else 0F
                // The size is passed to the hook so a brand subclass can build a size-specific id;
                // the default ignores it and returns the product's mocaText.
                bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, addItemToCartContentIdExceptionBrands(product, size))
                bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, getContentTypeParamsExceptionsBrands())
                bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, store?.locale?.currencyCode)
                // The share URL is built with the store argument, so it follows the store the
                // caller passed rather than the store field.
                bundle.putString("fb_product_applink_android_url", product?.getProductShareUrl(store))
                bundle.putString("fb_product_applink_android_package", context?.packageName)
                bundle.putString("fb_product_applink_android_app_name", context?.getString(R.string.app_name))
                logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, floatPrice.toDouble(), bundle)
            }
        }
    }

    protected open fun addItemToCartContentIdExceptionBrands(product: ProductBundleBO?, sizeBO: SizeBO?): String? {
        return getContentId(product)
    }

    /**
     * Base content id used by product views and cart additions; a null product gives null.
     */
    protected open fun getContentId(product: ProductBundleBO?): String? = product?.mocaText

    // Content ids are the first MOCA_LENGTH characters of references longer than MOCA_LENGTH.
    protected open fun getOrderContentIds(items: List<CartItemBO>?): List<String> =
            items?.mapNotNull { item ->
                val reference = item.reference
                // The length test uses >, so a reference of exactly eight characters is dropped:
                // "ABCDEFGH" gives no id, while "ABCDEFGHI" gives "ABCDEFGH". mapNotNull drops
                // items without an id, keeps cart order and keeps duplicates, so two items sharing
                // a prefix give two equal ids. A null items list gives an empty list.
                if (reference.isNotEmpty() && reference != null && reference.length > MOCA_LENGTH) {
                    reference.substring(0, MOCA_LENGTH)
                } else {
                    null
                }
            } ?: emptyList()
}
