package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.GiftCardScreenMode
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPolicyPrivacy
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion

/**
 * Single shared entry point for analytics events. Each override hands its arguments, unchanged and
 * in the same order, to executeAnalyticMethod, which receives the target as a lambda parameter
 * named trackers. Adding a method to Trackeable means adding a matching forwarding override here,
 * or this object will not compile.
 */
object AnalyticsHelper : Trackeable {

     /**
      * Both arguments are nullable and pass through as given. Any check on a missing category or
      * percentage belongs to whatever receives the call.
      */
     override fun onLookbookScrolled(category: CategoryBO?, scrolledPercentage: Int?) {
          executeAnalyticMethod { trackers -> trackers.onLookbookScrolled(category, scrolledPercentage) }
     }

     override fun onLookBookEndOfPage(categoryName: String?) {
          executeAnalyticMethod { trackers -> trackers.onLookBookEndOfPage(categoryName) }
     }

     /**
      * Both the size list and its elements are nullable, so an empty list, a null list and null
      * entries all reach the receiver as they are.
      */
     override fun onScreenProductStockSizeShown(categoryFullPath: String?, product: ProductBO?, sizes: List<SizeBO?>?){
          executeAnalyticMethod { trackers -> trackers.onScreenProductStockSizeShown(categoryFullPath,product,sizes) }
     }

     /**
      * This takes a ProductBundleBO, while onScreenProductStockSizeShown takes a ProductBO.
      * Callers must pass the bundle type here.
      */
     override fun onProductStoreStockSelectedSize(categoryFullPath: String?, product: ProductBundleBO?, size: SizeBO?){
          executeAnalyticMethod { trackers -> trackers.onProductStoreStockSelectedSize(categoryFullPath,product,size) }
     }

      /**
       * Argument order matters. Three of these are plain Strings, so swapping categoryFullPath,
       * categoryName or categoryKeySafe still compiles but sends mislabelled values.
       */
      override fun onScreenMicrositeShown(procedenceAnalyticsMicrosite: ProcedenceAnalyticsMicrosite?, categoryFullPath: String?, categoryName: String?, categoryKeySafe: String?){
          executeAnalyticMethod { trackers -> trackers.onScreenMicrositeShown(procedenceAnalyticsMicrosite, categoryFullPath, categoryName, categoryKeySafe) }
      }

     override fun onScreenCampaignShown(category: CategoryBO?) {
         executeAnalyticMethod { trackers -> trackers.onScreenCampaignShown(category) }
     }

     /**
      * isPaymentUsedForWallet is a non-null Boolean here, unlike most flags in this object.
      * Callers must decide it before firing the event.
      */
     override fun onPaymentAccepted(procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, paymentData: PaymentDataBO?, checkoutRequest: CheckoutRequestBO?, isPaymentUsedForWallet: Boolean, shopCart: ShopCartBO?) {
          executeAnalyticMethod { trackers -> trackers.onPaymentAccepted(procedenceAnalyticsPayment,paymentData, checkoutRequest, isPaymentUsedForWallet, shopCart) }
     }

     override fun onScreenGiftCardShown() {
         executeAnalyticMethod { trackers -> trackers.onScreenGiftCardShown() }
     }

     override fun onGiftCardCheckBalanceClicked() {
          executeAnalyticMethod { trackers -> trackers.onGiftCardCheckBalanceClicked() }
     }

     override fun onGiftCardActivateCardClicked() {
          executeAnalyticMethod { trackers -> trackers.onGiftCardActivateCardClicked() }
     }

     /**
      * In the gift card events GiftCardType and GiftCardScreenMode are non-null, while the error
      * and product arguments may be null.
      */
     override fun onGiftCardBuyCardClicked(cardType: GiftCardType) {
          executeAnalyticMethod { trackers -> trackers.onGiftCardBuyCardClicked(cardType) }
     }

     override fun onScreenGiftCardBuyShown(cardType: GiftCardType, giftCard: ProductBundleBO?) {
          executeAnalyticMethod { trackers -> trackers.onScreenGiftCardBuyShown(cardType, giftCard) }
     }

     override fun onGiftCardBuyFieldError(cardType: GiftCardType, error: ErrorField?) {
          executeAnalyticMethod { trackers -> trackers.onGiftCardBuyFieldError(cardType, error) }
     }

     override fun onGiftCardBuyServerError(cardType: GiftCardType, error: ServerError?) {
          executeAnalyticMethod { trackers -> trackers.onGiftCardBuyServerError(cardType, error) }
     }

     override fun onGiftCardBuyShowGiftCardTerms(cardType: GiftCardType) {
          executeAnalyticMethod { trackers -> trackers.onGiftCardBuyShowGiftCardTerms(cardType) }
     }

     override fun onGiftCardBuyShowPurchaseTerms(cardType: GiftCardType) {
          executeAnalyticMethod { trackers -> trackers.onGiftCardBuyShowPurchaseTerms(cardType) }
     }

     override fun onScreenGiftCardActivationBalanceShown(screenMode: GiftCardScreenMode) {
          executeAnalyticMethod { trackers -> trackers.onScreenGiftCardActivationBalanceShown(screenMode) }
     }

     /**
      * The balance is passed as a String exactly as the caller formatted it. Nothing here parses
      * or normalises it.
      */
     override fun onGiftCardActivationBalanceActivateCardSuccess(balance: String?) {
		  executeAnalyticMethod { trackers -> trackers.onGiftCardActivationBalanceActivateCardSuccess(balance) }
     }

     override fun onGiftCardActivationBalanceShowBalanceSuccess(balance: String?) {
          executeAnalyticMethod { trackers -> trackers.onGiftCardActivationBalanceShowBalanceSuccess(balance) }
     }

     override fun onGiftCardActivationBalanceFieldError(screenMode: GiftCardScreenMode, error: ErrorField?) {
          executeAnalyticMethod { trackers -> trackers.onGiftCardActivationBalanceFieldError(screenMode, error) }
     }

     override fun onGiftCardActivationBalanceServerError(screenMode: GiftCardScreenMode, error: ServerError?) {
          executeAnalyticMethod { trackers -> trackers.onGiftCardActivationBalanceServerError(screenMode, error) }
     }

     /**
      * Same shape as onPaymentAccepted but without PaymentDataBO. Keep the two argument lists
      * aligned when changing either one.
      */
     override fun onPaymentAcceptedAddingGiftTicket(procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, checkoutRequest: CheckoutRequestBO?, isPaymentUsedForWallet: Boolean, shopCart: ShopCartBO?) {
		  executeAnalyticMethod { trackers -> trackers.onPaymentAcceptedAddingGiftTicket(procedenceAnalyticsPayment,checkoutRequest, isPaymentUsedForWallet, shopCart) }
     }

	 /**
	  * isSaved and cartItemCount are nullable here, but cartItemCount is non-null in
	  * onCartViewShown. Null is forwarded, not replaced with zero.
	  */
	 override fun onScreenRepayShown(user: UserBO?, isSaved: Boolean?, cartItemCount: Int?) {
	  executeAnalyticMethod { trackers -> trackers.onScreenRepayShown(user,isSaved,cartItemCount) }
	 }

	 override fun onSummaryCodeAddedSuccess(code: String?, discountType: String?) {
		 executeAnalyticMethod { trackers -> trackers.onSummaryCodeAddedSuccess(code,discountType) }
	 }

	 override fun onCartPromoCodeAddedSuccess(code: String?, discountType: String?) {
		 executeAnalyticMethod { trackers -> trackers.onCartPromoCodeAddedSuccess(code,discountType) }
	 }

	 /**
	  * Payment and shipping types are free-form Strings. Whatever values callers pass are
	  * forwarded as is.
	  */
	 override fun onSummaryAuthorizePaymentClicked(hasGiftTicket: Boolean?, paymentType: String?, shippingType: String?, isRepay: Boolean?) {
		 executeAnalyticMethod { trackers -> trackers.onSummaryAuthorizePaymentClicked(hasGiftTicket,paymentType,shippingType,isRepay) }
	 }

	 override fun onSummaryErrorField(errorField: ErrorField?, discountType: String?, isRepay: Boolean?) {
		 executeAnalyticMethod { trackers -> trackers.onSummaryErrorField(errorField,discountType,isRepay) }
	 }

	 override fun onPromoCodeAddedError(procedenceAnalyticsPromotion: ProcedenceAnalyticsPromotion?, code: String?) {
		 executeAnalyticMethod { trackers -> trackers.onPromoCodeAddedError(procedenceAnalyticsPromotion,code) }
	 }

	 override fun onPromoCodeAddedSuccess(procedenceAnalyticsPromotion: ProcedenceAnalyticsPromotion?, code: String?) {
		 executeAnalyticMethod { trackers -> trackers.onPromoCodeAddedSuccess(procedenceAnalyticsPromotion,code) }
	 }

	 /**
	  * Three adjacent String parameters: code, key, discountType. Keep the argument order
	  * identical on both sides.
	  */
	 override fun onSummaryFormServerError(code: String?, key: String?, discountType: String?) {
		 executeAnalyticMethod { trackers -> trackers.onSummaryFormServerError(code,key,discountType) }
	 }

	 override fun onSummaryModifyPaymentClicked() {
		 executeAnalyticMethod { trackers -> trackers.onSummaryModifyPaymentClicked() }
	 }

	 override fun onSummaryModifyShippingClicked() {
		 executeAnalyticMethod { trackers -> trackers.onSummaryModifyShippingClicked() }
	 }

	 override fun onSummaryModifyShippingDataClicked() {
		 executeAnalyticMethod { trackers -> trackers.onSummaryModifyShippingDataClicked() }
	 }

	 override fun onSummaryRequestInvoiceSuccess() {
		 executeAnalyticMethod { trackers -> trackers.onSummaryRequestInvoiceSuccess() }
	 }

     /**
      * Seven positional arguments, several of them nullable Booleans and carts. Reordering them
      * here without the same change on the receiving side would still compile for Booleans placed
      * next to each other.
      */
     override fun onScreenSummaryShown(user: UserBO?, isPaymentUsedForWallet: Boolean?, isSaved: Boolean?, shippingBundleBO: ShippingBundleBO?, cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?) {
		executeAnalyticMethod { trackers -> trackers.onScreenSummaryShown(user,isPaymentUsedForWallet,isSaved,shippingBundleBO,cartItemCount,shopCart,wishCart) }
	}

	 override fun onSummarySelectedPaymentMethod(paymentType: String?) {
		 executeAnalyticMethod { trackers -> trackers.onSummarySelectedPaymentMethod(paymentType) }
	 }

	 override fun onSummarySelectedShipping(shippingType: String?) {
		 executeAnalyticMethod { trackers -> trackers.onSummarySelectedShipping(shippingType) }
	 }

	 /**
	  * deliveryType here matches shippingType in the other summary events. Only the name differs;
	  * it is forwarded as given.
	  */
	 override fun onSummaryServerError(isRepay: Boolean?, serverError: ServerError?, paymentType: String?, deliveryType: String?) {
		 executeAnalyticMethod { trackers -> trackers.onSummaryServerError(isRepay,serverError,paymentType,deliveryType) }
	 }

	 override fun onSummaryShowGiftOptionsClicked() {
		 executeAnalyticMethod { trackers -> trackers.onSummaryShowGiftOptionsClicked() }
	 }

	 override fun onShowPrivacyPolicyClicked(procedence: ProcedenceAnalyticsPolicyPrivacy?, productReference: String?) {
		 executeAnalyticMethod { trackers -> trackers.onShowPrivacyPolicyClicked(procedence,productReference) }
	 }

	 override fun onSummaryShowPurchaseConditionsClicked() {
		 executeAnalyticMethod { trackers -> trackers.onSummaryShowPurchaseConditionsClicked() }
	 }

	 override fun onConfirmationContinueShoppingClicked() {
		 executeAnalyticMethod { trackers -> trackers.onConfirmationContinueShoppingClicked() }
	 }

	 override fun onConfirmationMyPurchasesClicked() {
		 executeAnalyticMethod { trackers -> trackers.onConfirmationMyPurchasesClicked() }
	 }

	 override fun onConfirmationCancelOrderClicked(orderId: String?, orderStatus: String?) {
		 executeAnalyticMethod { trackers -> trackers.onConfirmationCancelOrderClicked(orderId,orderStatus) }
	 }

	 override fun onConfirmationProductClicked(product: ProductBundleBO?, gender: Gender?, categoryFullPath: String?, procedence: ProcedenceAnalyticList?) {
		 executeAnalyticMethod { trackers -> trackers.onConfirmationProductClicked(product,gender,categoryFullPath,procedence) }
	 }

     override fun onShippingMethodSelected(shippingMethod: ShippingMethodBO?) {
          executeAnalyticMethod { trackers -> trackers.onShippingMethodSelected(shippingMethod) }
     }

     override fun onMostSearchedBundleClicked(searchTerm: String?, productBundle: ProductBundleBO?) {
          executeAnalyticMethod { trackers -> trackers.onMostSearchedBundleClicked(searchTerm, productBundle) }
     }

     override fun onMostSearchedProductClicked(searchTerm: String?, product: ProductBundleBO?) {
          executeAnalyticMethod { trackers -> trackers.onMostSearchedProductClicked(searchTerm, product) }
     }

     /**
      * The zero-result variants keep the same signatures as the plain most-searched events. Only
      * the method chosen tells the two cases apart.
      */
     override fun onMostSearchedProductClickedAfterZeroResultSearch(searchTerm: String?, product: ProductBundleBO?) {
          executeAnalyticMethod { trackers -> trackers.onMostSearchedProductClickedAfterZeroResultSearch(searchTerm, product) }
     }

     override fun onMostSearchedBundleClickedAfterZeroResultSearch(searchTerm: String?, productBundle: ProductBundleBO?) {
          executeAnalyticMethod { trackers -> trackers.onMostSearchedBundleClickedAfterZeroResultSearch(searchTerm, productBundle) }
     }

     override fun onAppStart() {
          executeAnalyticMethod { trackers -> trackers.onAppStart() }
     }

     /**
      * Every parameter is non-null, unlike the rest of this object. Callers must supply an actual
      * count and both carts.
      */
     override fun onCartViewShown(cartItemCount: Int, shopCart: ShopCartBO, wishCart: WishCartBO) {
          executeAnalyticMethod { trackers -> trackers.onCartViewShown(cartItemCount, shopCart, wishCart) }
     }

     override fun onProductListFilterClicked(category: CategoryBO?) {
          executeAnalyticMethod { trackers -> trackers.onProductListFilterClicked(category) }
     }

     /**
      * The add and clean filter events share one signature. Selected filters and sort are
      * forwarded whether or not the list is empty.
      */
     override fun onProductListAddFilterClicked(selectedFilters: List<AttributeBO?>?, category: CategoryBO?, selectedSort: String?) {
          executeAnalyticMethod { trackers -> trackers.onProductListAddFilterClicked(selectedFilters, category, selectedSort) }
     }

     override fun onProductListCleanFilterClicked(selectedFilters: List<AttributeBO?>?, category: CategoryBO?, selectedSort: String?) {
          executeAnalyticMethod { trackers -> trackers.onProductListCleanFilterClicked(selectedFilters, category, selectedSort) }
     }

     /**
      * productBundle is non-null, so a scan with no resolved product cannot be reported through
      * this method.
      */
     override fun onProductScanClicked(productBundle: ProductBundleBO) {
          executeAnalyticMethod { trackers -> trackers.onProductScanClicked(productBundle) }
     }

     /**
      * isInCheckout is a nullable Boolean across the social login events. Null is passed on, not
      * treated as false.
      */
     override fun onSocialLoginFieldError(isInCheckout: Boolean?, errorField: ErrorField?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginFieldError(isInCheckout, errorField, loginType) }
     }

     override fun onSocialLoginPrivacyPolicyClicked(isInCheckout: Boolean?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginPrivacyPolicyClicked(isInCheckout, loginType) }
     }

     override fun onScreenSocialLoginShown(isInCheckout: Boolean?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onScreenSocialLoginShown(isInCheckout, loginType) }
     }

     override fun onSocialLoginServerError(isInCheckout: Boolean?, serverError: ServerError?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginServerError(isInCheckout, serverError, loginType) }
     }

     /**
      * Overload with isSubscribedNewsletter. It forwards to the seven-argument receiver method,
      * not to the six-argument overload below.
      */
     override fun onSocialLoginSuccess(user: UserBO?, gender: Gender?, address: AddressBO?, isInCheckout: Boolean?, isWorldWide: Boolean?, loginType: LoginType?, isSubscribedNewsletter: Boolean?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginSuccess(user, gender, address, isInCheckout, isWorldWide, loginType, isSubscribedNewsletter) }
     }

     override fun onSocialLoginSubscribeNewsletter(isInCheckout: Boolean?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginSubscribeNewsletter(isInCheckout, loginType) }
     }

     override fun onSocialLoginAccountBindingClicked(isInCheckout: Boolean?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginAccountBindingClicked(isInCheckout, loginType) }
     }

     override fun onSocialLoginRegisterFieldError(isInCheckout: Boolean?, errorField: ErrorField?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginRegisterFieldError(isInCheckout, errorField, loginType) }
     }

     override fun onSocialLoginRegisterPrivacyPolicyClicked(isInCheckout: Boolean?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginRegisterPrivacyPolicyClicked(isInCheckout, loginType) }
     }

     override fun onScreenSocialLoginRegisterShown(isInCheckout: Boolean?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onScreenSocialLoginRegisterShown(isInCheckout, loginType) }
     }

     /**
      * Overload without the newsletter flag, using different parameter names (userBO, inCheckout,
      * worldWide). It forwards to the six-argument receiver method. Removing either overload
      * changes which one existing calls resolve to.
      */
     override fun onSocialLoginSuccess(userBO: UserBO?, gender: Gender?, address: AddressBO?, inCheckout: Boolean?, worldWide: Boolean?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginSuccess(userBO, gender, address, inCheckout, worldWide, loginType) }
     }

     override fun onSocialLoginRegisterServerError(isInCheckout: Boolean?, serverError: ServerError?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginRegisterServerError(isInCheckout, serverError, loginType) }
     }

     /**
      * Register success mirrors the seven-argument login success. Keep the argument order the same
      * between the two.
      */
     override fun onSocialLoginRegisterSuccess(user: UserBO?, gender: Gender?, address: AddressBO?, isInCheckout: Boolean?, isWorldWide: Boolean?, loginType: LoginType?, isSubscribedNewsletter: Boolean?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginRegisterSuccess(user, gender, address, isInCheckout, isWorldWide, loginType, isSubscribedNewsletter) }
     }

     override fun onSocialLoginRegisterSubscribeNewsletter(isInCheckout: Boolean?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginRegisterSubscribeNewsletter(isInCheckout, loginType) }
     }

	/**
	 * isFromChangeCountry is nullable, and null is forwarded rather than defaulted.
	 */
	override fun onScreenSelectStoreShown(
			store: StoreBO?,
			isFromChangeCountry: Boolean?
	) {
		executeAnalyticMethod { trackers ->
			trackers.onScreenSelectStoreShown(store, isFromChangeCountry)
		}
	}

}
