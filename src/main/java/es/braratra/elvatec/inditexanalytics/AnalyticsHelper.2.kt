package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.DropPointBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsScan
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen

// Every callback forwards the event to the same Trackeable method through executeAnalyticMethod.
object AnalyticsHelper : Trackeable {

	/**
	 * Each override wraps its call in a lambda whose receiver is another Trackeable, invoked with
	 * the exact arguments received. Adding a method to Trackeable requires a matching forwarder
	 * here, or this object no longer compiles.
	 */
	override fun onReturnOrderClicked(orderId: String?, procedence: ProcedenceAnalyticsPurchase?) {
		executeAnalyticMethod { it.onReturnOrderClicked(orderId, procedence) }
	}

	override fun onShowInvoiceFromOrderClicked(orderId: String?, procedence: ProcedenceAnalyticsPurchase?) {
		executeAnalyticMethod { it.onShowInvoiceFromOrderClicked(orderId, procedence) }
	}

	override fun onPurchaseDetailCancelOrderClicked(orderId: String?, orderStatus: String?) {
		executeAnalyticMethod { it.onPurchaseDetailCancelOrderClicked(orderId, orderStatus) }
	}

	/**
	 * product and sizeBO are non-null here, while onProductStockSizeSelectedSize accepts nulls for
	 * the same types.
	 */
	override fun trackEventProductStockColor(product: ProductBundleBO, sizeBO: SizeBO) {
		executeAnalyticMethod { it.trackEventProductStockColor(product, sizeBO) }
	}

	override fun onScreenQuickPurchaseShown() {
		executeAnalyticMethod { it.onScreenQuickPurchaseShown() }
	}

	override fun onScreenOrdersPlacedContactShown() {
		executeAnalyticMethod { it.onScreenOrdersPlacedContactShown() }
	}

	/**
	 * lastPositionTrack is forwarded untouched. Any bounds against buyLaterList are left to the
	 * receiver.
	 */
	override fun onWishListImpressionsScrolled(buyLaterList: List<CartItemBO>?, procedenceAnalyticList: ProcedenceAnalyticList?, lastPositionTrack: Int?) {
		executeAnalyticMethod { it.onWishListImpressionsScrolled(buyLaterList, procedenceAnalyticList, lastPositionTrack) }
	}

	override fun onScreenContactShown() {
		executeAnalyticMethod { it.onScreenContactShown() }
	}

	override fun onProductStockSizeSelectedSize(product: ProductBundleBO?, sizeBO: SizeBO?) {
		executeAnalyticMethod { it.onProductStockSizeSelectedSize(product, sizeBO) }
	}

	override fun onProductSearchProductClicked(product: ProductBO?, searchTerm: String?) {
		executeAnalyticMethod { it.onProductSearchProductClicked(product, searchTerm) }
	}

	override fun onProductSearchOpenListStoreClicked(searchTerm: String?, hasZeroResult: Boolean?) {
		executeAnalyticMethod { it.onProductSearchOpenListStoreClicked(searchTerm, hasZeroResult) }
	}

	override fun onProductSearchOpenScanClicked(procedenceAnalyticsScan: ProcedenceAnalyticsScan?, searchTerm: String?, hasZeroResult: Boolean?, gender: Gender?) {
		executeAnalyticMethod { it.onProductSearchOpenScanClicked(procedenceAnalyticsScan, searchTerm, hasZeroResult, gender) }
	}

	override fun onProductSearchByVoice(searchTerm: String?, isEmptyScreen: Boolean?, lastSearchTerm: String?) {
		executeAnalyticMethod { it.onProductSearchByVoice(searchTerm, isEmptyScreen, lastSearchTerm) }
	}

	override fun onSearchBundleClicked(product: ProductBundleBO?, searchTerm: String?) {
		executeAnalyticMethod { it.onSearchBundleClicked(product, searchTerm) }
	}

	/**
	 * Six arguments are forwarded unchanged. storeNumber and stockManager may be null here, and no
	 * default is substituted before forwarding.
	 */
	override fun onScreenLocateStoreDropShown(shippingScreen: ShippingScreen?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, storeNumber: Int?, stockManager: StockManagerBO?, categoryFullPath: String?, partNumber: String?) {
		executeAnalyticMethod { it.onScreenLocateStoreDropShown(shippingScreen, procedenceAnalyticsLocateStoreDropPoint, storeNumber, stockManager, categoryFullPath, partNumber) }
	}

	override fun onLocateDropPointOpenMapClicked(dropPoint: DropPointBO?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?) {
		executeAnalyticMethod { it.onLocateDropPointOpenMapClicked(dropPoint, procedenceAnalyticsLocateStoreDropPoint, isEmpty) }
	}

	/**
	 * Same positional rule as the store search: state, zipCode, city and searchTerm share one type
	 * and must stay in declared order.
	 */
	override fun onLocateDropPointSearched(state: String?, zipCode: String?, city: String?, searchTerm: String?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?) {
		executeAnalyticMethod { it.onLocateDropPointSearched(state, zipCode, city, searchTerm, procedenceAnalyticsLocateStoreDropPoint, isEmpty) }
	}

	override fun onLocateStoreOpenMapClicked(storeId: String?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?, partNumber: String?) {
		executeAnalyticMethod { it.onLocateStoreOpenMapClicked(storeId, procedenceAnalyticsLocateStoreDropPoint, isEmpty, partNumber) }
	}

	/**
	 * State, zipCode, city and searchTerm are four String? values passed by position, so swapping
	 * any two still compiles but sends the wrong field. Keep the order identical to the parameter
	 * list.
	 */
	override fun onLocateStoreSearched(state: String?, zipCode: String?, city: String?, searchTerm: String?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?, partNumber: String?) {
		executeAnalyticMethod { it.onLocateStoreSearched(state, zipCode, city, searchTerm, procedenceAnalyticsLocateStoreDropPoint, isEmpty, partNumber) }
	}

	override fun onLocateStoreShowMapClicked(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?, partNumber: String?) {
		executeAnalyticMethod { it.onLocateStoreShowMapClicked(procedenceAnalyticsLocateStoreDropPoint, isEmpty, partNumber) }
	}

	override fun onScreenEmptyListDropPointShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?) {
		executeAnalyticMethod { it.onScreenEmptyListDropPointShown(procedenceAnalyticsLocateStoreDropPoint) }
	}

	/**
	 * This has the same argument shape as onScreenListStoreShown. The empty and non-empty variants
	 * differ only by the method invoked, so a change to one signature usually needs the other.
	 */
	override fun onScreenEmptyListStoreShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, storeNumber: Int?, stockManager: StockManagerBO?, categoryFullPath: String?, partNumber: String?, isDefaultSearch: Boolean?) {
		executeAnalyticMethod { it.onScreenEmptyListStoreShown(procedenceAnalyticsLocateStoreDropPoint, storeNumber, stockManager, categoryFullPath, partNumber, isDefaultSearch) }
	}

	override fun onScreenListDropPointShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?) {
		executeAnalyticMethod { it.onScreenListDropPointShown(procedenceAnalyticsLocateStoreDropPoint) }
	}

	/**
	 * This mirrors onScreenEmptyListStoreShown argument for argument, isDefaultSearch included.
	 */
	override fun onScreenListStoreShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, storeNumber: Int?, stockManager: StockManagerBO?, categoryFullPath: String?, partNumber: String?, isDefaultSearch: Boolean?) {
		executeAnalyticMethod { it.onScreenListStoreShown(procedenceAnalyticsLocateStoreDropPoint, storeNumber, stockManager, categoryFullPath, partNumber, isDefaultSearch) }
	}

	override fun onScreenStoreSearcherShown() {
		executeAnalyticMethod { it.onScreenStoreSearcherShown() }
	}

	override fun onScreenStoreListShown(storesFound: Int?) {
		executeAnalyticMethod { it.onScreenStoreListShown(storesFound) }
	}

	override fun onScreenDropPointListShown() {
		executeAnalyticMethod { it.onScreenDropPointListShown() }
	}

	/**
	 * This is the only map-selection callback that carries shippingScreen. onMapSelectedDropPoint
	 * and onMapSelectedStore take just procedence, id and partNumber.
	 */
	override fun onMapSelectedStoreDropPoint(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, shippingScreen: ShippingScreen?, id: String?, partNumber: String?) {
		executeAnalyticMethod { it.onMapSelectedStoreDropPoint(procedence, shippingScreen, id, partNumber) }
	}

	override fun onMapSelectedDropPoint(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, id: String?, partNumber: String?) {
		executeAnalyticMethod { it.onMapSelectedDropPoint(procedence, id, partNumber) }
	}

	override fun onMapSelectedStore(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, id: String?, partNumber: String?) {
		executeAnalyticMethod { it.onMapSelectedStore(procedence, id, partNumber) }
	}

	/**
	 * The flag parameter is named isFastSint here but isFastInt on the payment screen. Both are
	 * forwarded by position, so the names do not affect the call.
	 */
	override fun onScreenCheckoutShippingShown(cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?, checkoutRequest: CheckoutRequestBO?, hasEcommerce: Boolean?, isFastSint: Boolean?) {
		executeAnalyticMethod { it.onScreenCheckoutShippingShown(cartItemCount, shopCart, wishCart, checkoutRequest, hasEcommerce, isFastSint) }
	}

	/**
	 * The argument shape is the shipping screen's minus checkoutRequest and hasEcommerce.
	 */
	override fun onScreenCheckoutPaymentShown(cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?, isFastInt: Boolean?) {
		executeAnalyticMethod { it.onScreenCheckoutPaymentShown(cartItemCount, shopCart, wishCart, isFastInt) }
	}

	/**
	 * Both carts are non-null in this signature, unlike the checkout callbacks, so callers cannot
	 * pass null here.
	 */
	override fun trackScreenWishlist(shopCart: ShopCartBO, wishCart: WishCartBO) {
		executeAnalyticMethod { it.trackScreenWishlist(shopCart, wishCart) }
	}

	/**
	 * The store id is a Long? here, while the store callbacks above use String? ids. The two are
	 * not interchangeable.
	 */
	override fun onFastSintMode(fastSintStoreId: Long?) {
		executeAnalyticMethod { it.onFastSintMode(fastSintStoreId) }
	}

	override fun onFastSintActivateClicked(isHome: Boolean?, gender: Gender?) {
		executeAnalyticMethod { it.onFastSintActivateClicked(isHome, gender) }
	}

	override fun onFastSintGoToShoppingCartClicked() {
		executeAnalyticMethod { it.onFastSintGoToShoppingCartClicked() }
	}

	override fun onFastSintMakeAnAppointmentClicked() {
		executeAnalyticMethod { it.onFastSintMakeAnAppointmentClicked() }
	}

	override fun onFastSintAvailableServicesClicked() {
		executeAnalyticMethod { it.onFastSintAvailableServicesClicked() }
	}

	override fun onFastSintBackOnlineShopClicked() {
		executeAnalyticMethod { it.onFastSintBackOnlineShopClicked() }
	}

	override fun onFastSintBookingProductsClicked() {
		executeAnalyticMethod { it.onFastSintBookingProductsClicked() }
	}

	override fun onFastSintDisableFastSintModeClicked() {
		executeAnalyticMethod { it.onFastSintDisableFastSintModeClicked() }
	}

	override fun onFastSintGoToCatalogClicked() {
		executeAnalyticMethod { it.onFastSintGoToCatalogClicked() }
	}

	override fun onFastSintShowScheduleClicked() {
		executeAnalyticMethod { it.onFastSintShowScheduleClicked() }
	}

	override fun onScreenFastSintScheduleShown() {
		executeAnalyticMethod { it.onScreenFastSintScheduleShown() }
	}

	override fun onScreenFastSintShown() {
		executeAnalyticMethod { it.onScreenFastSintShown() }
	}

	override fun onScreenFastSintAvailableServicesShown() {
		executeAnalyticMethod { it.onScreenFastSintAvailableServicesShown() }
	}

	override fun onFastSintCheckoutClicked() {
		executeAnalyticMethod { it.onFastSintCheckoutClicked() }
	}

	override fun onFastSintActivateFastSintModeClicked() {
		executeAnalyticMethod { it.onFastSintActivateFastSintModeClicked() }
	}

	override fun onScreenFastSintMoreInfoShown() {
		executeAnalyticMethod { it.onScreenFastSintMoreInfoShown() }
	}

	override fun onScreenFastSintNotAvailableShown() {
		executeAnalyticMethod { it.onScreenFastSintNotAvailableShown() }
	}

	override fun onScreenFastSintSearcherShown() {
		executeAnalyticMethod { it.onScreenFastSintSearcherShown() }
	}

	override fun onFastSintChangePhysicalStoreClicked() {
		executeAnalyticMethod { it.onFastSintChangePhysicalStoreClicked() }
	}

	override fun onScreenProductDetailShown(product: ProductBundleBO?, categoryFullPath: String?, hasStock: Boolean?, searchTerm: String?, procedence: ProcedenceAnalyticList?) {
		executeAnalyticMethod { it.onScreenProductDetailShown(product, categoryFullPath, hasStock, searchTerm, procedence) }
	}

	override fun onProductDetailFitAnalyticsClicked(product: ProductBundleBO?) {
		executeAnalyticMethod { it.onProductDetailFitAnalyticsClicked(product) }
	}

	override fun onScreenBundleSetShown(product: ProductBundleBO?, categoryFullPath: String?, procedence: ProcedenceAnalyticList?) {
		executeAnalyticMethod { it.onScreenBundleSetShown(product, categoryFullPath, procedence) }
	}

	override fun onScreenBundleDetailShown(product: ProductBundleBO?, categoryFullPath: String?, isWalletSetUp: Boolean?, procedenceAnalyticList: ProcedenceAnalyticList?) {
		executeAnalyticMethod { it.onScreenBundleDetailShown(product, categoryFullPath, isWalletSetUp, procedenceAnalyticList) }
	}

	override fun onBundleSetSizeSelected(product: ProductBundleBO?, selectedSize: SizeBO?, bundleReference: String?) {
		executeAnalyticMethod { it.onBundleSetSizeSelected(product, selectedSize, bundleReference) }
	}

	/**
	 * firstVisible, lastPositionToTrack and maxPositionToTrack are all Int? and positional. A swap
	 * would shift which list range gets reported, with no compile error.
	 */
	override fun onSearchProductListScrolled(firstVisible: Int?, itemList: List<ProductBundleBO>?, lastPositionToTrack: Int?, searchTerm: String?, maxPositionToTrack: Int?) {
		executeAnalyticMethod { it.onSearchProductListScrolled(firstVisible, itemList, lastPositionToTrack, searchTerm, maxPositionToTrack) }
	}

	override fun trackScreenProductMoreInfo(product: ProductBO?) {
		executeAnalyticMethod { it.trackScreenProductMoreInfo(product) }
	}

	override fun trackScreenProductComposition(product: ProductBO?) {
		executeAnalyticMethod { it.trackScreenProductComposition(product) }
	}

	/**
	 * isEmptyList travels separately from items, so a null or empty list reaches the receiver
	 * without any check at this level.
	 */
	override fun onMostSearchedProductListImpressionsShown(items: List<ProductBundleBO>?, procedence: ProcedenceAnalyticList?, searchTerm: String?, isEmptyList: Boolean?) {
		executeAnalyticMethod { it.onMostSearchedProductListImpressionsShown(items, procedence, searchTerm, isEmptyList) }
	}

	/**
	 * isComingSoon is a plain Boolean here but Boolean? in the notification callbacks, so this
	 * path never forwards null for it.
	 */
	override fun onScreenComingSoonProductShown(product: ProductBundleBO?, category: CategoryBO?, size: SizeBO?, isComingSoon: Boolean) {
		executeAnalyticMethod { it.onScreenComingSoonProductShown(product, category, size, isComingSoon) }
	}

	/**
	 * maxPositionToTrack is forwarded as given, and a null is not replaced with a bound here.
	 */
	override fun onProductSearchScreenShown(searchTerm: String?, searchedProducts: List<ProductBundleBO>?, category: CategoryBO?, maxPositionToTrack: Int?) {
		executeAnalyticMethod { it.onProductSearchScreenShown(searchTerm, searchedProducts, category, maxPositionToTrack) }
	}

	override fun onProductSearchZeroResultsScreenShown(searchTerm: String?) {
		executeAnalyticMethod { it.onProductSearchZeroResultsScreenShown(searchTerm) }
	}

	override fun onProductSearchShowTopSearchClicked(searchTerm: String?) {
		executeAnalyticMethod { it.onProductSearchShowTopSearchClicked(searchTerm) }
	}

	override fun onProductSearchTrendingTopicClicked(searchTerm: String?, isEmptyScreen: Boolean?, lastSearchTerm: String?) {
		executeAnalyticMethod { it.onProductSearchTrendingTopicClicked(searchTerm, isEmptyScreen, lastSearchTerm) }
	}

	override fun onProductSearchRecentSearchClicked(searchTerm: String?, isEmptyList: Boolean?, lastSearchTerm: String?) {
		executeAnalyticMethod { it.onProductSearchRecentSearchClicked(searchTerm, isEmptyList, lastSearchTerm) }
	}

	/**
	 * Five adjacent nullable strings plus a flag. The order sku, productReference, productColorId,
	 * productSize is all that tells them apart downstream.
	 */
	override fun onComingSoonAndBackSoonNotification(sku: String?, productReference: String?, productColorId: String?, productSize: String?, isComingSoon: Boolean?) {
		executeAnalyticMethod { it.onComingSoonAndBackSoonNotification(sku, productReference, productColorId, productSize, isComingSoon) }
	}

	/**
	 * This is the same sequence as the notification callback minus sku. Keep the remaining four in
	 * that order.
	 */
	override fun onComingSoonAndBackSoonNewsLetterOk(productReference: String?, productColorId: String?, productSize: String?, isComingSoon: Boolean?) {
		executeAnalyticMethod { it.onComingSoonAndBackSoonNewsLetterOk(productReference, productColorId, productSize, isComingSoon) }
	}

	override fun onScreenLookBookShown(categoryName: String?, categoryFullPath: String?, categoryKey: String?) {
		executeAnalyticMethod { it.onScreenLookBookShown(categoryName, categoryFullPath, categoryKey) }
	}

}
