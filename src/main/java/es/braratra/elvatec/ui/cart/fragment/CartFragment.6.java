package es.braratra.elvatec.ui.cart.fragment;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AdvanceSpotLinkBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.PromoCodeBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;
import es.braratra.elvatec.data.dto.MSpotGenericDTO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.base.GooglePayQuaravoActivity;
import es.braratra.elvatec.ui.cart.controller.CartItemDecoration;
import es.braratra.elvatec.ui.cart.viewmodel.CartAnalyticsViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartBuyLaterViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel;
import es.braratra.elvatec.ui.dialog.ColorChooserDialog;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintCartViewModel;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeViewModel;
import es.braratra.elvatec.ui.home.viewmodel.CMSLinkViewModel;
import es.braratra.elvatec.ui.order.adapter.GenericItemTouchHelperCallback;
import es.braratra.elvatec.ui.order.fragment.SummaryPromotionFragment;
import es.braratra.elvatec.ui.order.viewmodel.GiftOptionsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.GooglePayViewModel;
import es.braratra.elvatec.ui.order.viewmodel.PromotionViewModel;
import es.braratra.elvatec.ui.product.fragment.BottomSizeSelectorDialog;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.wishCart.adapter.WishCartAdapter;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.ResourceObserver;
import es.braratra.elvatec.util.kotlin.BrandVar;
import es.braratra.elvatec.util.mspots.MspotFreeShippingCountryView;
import es.braratra.elvatec.util.mspots.MspotFreeShippingView;
import es.braratra.elvatec.util.mspots.advanced_spot.MSpotPagerView;
import es.braratra.elvatec.util.mspots.advanced_spot.SpotLinkMapperKt;
import es.braratra.elvatec.util.mspots.advanced_spot.SpotListener;
import java.util.List;
import javax.inject.Inject;

public class CartFragment extends BaseFragment implements BaseContract.View,
		BottomSizeSelectorDialog.SizesSelectorDialogListener, WishCartAdapter.WishCartAdapterListener,
		ColorChooserDialog.ColorChooserDialogListener, CartProductsRelatedView.OnClickListener,
		CartMoreOptionsDialog.CartMoreOptionsDialogListener {

	@BindView(R.id.cart__btn__back)
	ImageButton btnBack;
	@BindView(R.id.cart__label__deeplink) TextView deeplinkLabel;
	@BindView(R.id.cart__image__empty) ImageView emptyImage;
	@BindView(R.id.cart__label__faq) TextView faqTextLabel;
	@BindView(R.id.cart_freeshipping) MspotFreeShippingView freeShippingView;
	@BindView(R.id.cart_recycler) RecyclerView recyclerView;
	@BindView(R.id.cart_next) TextView nextView;
	@BindView(R.id.cart_wishlist_spot) View wishlistSpotView;
	@BindView(R.id.cart_wishlist_spot_text) TextView wishlistSpotTextView;
	@BindView(R.id.cart_wishlist_spot_see) TextView wishlistSpotSee;
	@BindView(R.id.cart__label__free__standard_shipping_country) View freeShippingCountryContainer;
	@BindView(R.id.cart__spot__free_shipping_country) MspotFreeShippingCountryView freeShippingCountrySpotView;
	@BindView(R.id.cart__btn__login_cart) View loginButton;
	@BindView(R.id.cart__group__login_cart) View groupLogin;
	@BindView(R.id.cart__view__fast_sint_background) View fastSintBackgroundView;
	@BindView(R.id.cart__view__space) View cartSpace;
	@BindView(R.id.cart__input__promotion) TextInputView promoInput;
	@BindView(R.id.cart__button__buylater_selected) TextView mCartButtonBuylaterSelected;
	@BindView(R.id.cart__button__add_multiple_to_wishlist) View btnAddMultipleToWishlist;
	@BindView(R.id.cart__btn__select) TextView btnSelect;
	@BindView(R.id.fragment_cart__button__teenpay_cancel) View mCancelTeenPayBtn;
	@BindView(R.id.fragment_cart__button__teenpay_buy) View mBuyTeenPayBtn;
	@BindView(R.id.fragment_cart__container__promotion) View mPromoContainer;
	@BindView(R.id.cart__btn__deferred_shipping_continue) Button deferredShippingContinueBtn;
	@BindView(R.id.cart_fragment__mspot__top) MSpotPagerView topSpot;
	@BindView(R.id.cart__label__fast_sint_header_info) TextView fastSintHeaderInfoTextView;

	@Inject SessionData mSessionData;

	@Inject NavigationManager navigationManager;

	private WishlistTabsViewModel wishlistTabsViewModel;
	private CartBuyLaterViewModel cartBuyLaterViewModel;
	private CartViewModel cartViewModel;
	private PromotionViewModel promotionViewModel;
	private CartAnalyticsViewModel analyticsViewModel;
	private FastSintHomeViewModel fastSintViewModel;
	private CMSLinkViewModel cmsLinkViewModel;
	private FastSintCartViewModel fastSintCartViewModel;

	private ProcedenceAnalyticsCheckoutStep checkoutStep;
	private Boolean showAddWish = true;
	private TeenPayTeenagerBO mTeen;
	private boolean editableList = true, showPayButton = true, showDeferredShippingContinueBtn, usesSummaryView,
			fromFastSintStoreSelection = false, isFromWizard;
	private GiftOptionsViewModel giftOptionsViewModel;

	private final SpotListener topSpotListener = new SpotListener() {
		@Override
		public void onLinkClicked(AdvanceSpotLinkBO data) {
			cmsLinkViewModel.onItemClick(SpotLinkMapperKt.mapToCmsLink(data), getActivity());
		}
	};


	// OBSERVERS
	private Observer<Integer> mWishItemCountObserver = integer -> {
		// A null count is treated as zero so the spot is always updated with a number.
		if (integer != null) {
			updateWishlistSpot(integer);
		} else {
			updateWishlistSpot(0);
		}
	};
	private Observer<String> toastObserver = message -> Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
	private Observer<List<CartItemBO>> getUpdatedWishlistObserver = new Observer<List<CartItemBO>>() {
		@Override
		public void onChanged(List<CartItemBO> addedItem) {
			// helperCallback may not be set yet when the first value arrives, so the animation is
			// skipped in that case.
			if (helperCallback != null) {
				helperCallback.onStartAnimation();
			}
		}
	};


	@Override
	protected void initializeView(Bundle savedInstanceState) {

		// check if teen pay
		if (getArguments() != null && getArguments().containsKey("FROM_TEENPAY")) {
			// This argument is present only when the cart is opened for a teen pay sale. mTeen
			// stays null otherwise, and later checks use that null to tell the two modes apart.
			mTeen = (TeenPayTeenagerBO) getArguments().getSerializable("FROM_TEENPAY");
		}

		if (usesSummaryView && btnBack != null) {
			btnBack.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_close_m));
		}

		// In right-to-left layouts, the empty cart image is mirrored horizontally.
		if (ViewUtils.isRtlDirectionApplicationLevel() && emptyImage != null) {
			emptyImage.setRotationY(180);
		}

		// Show fast_sint background only if it is in fast_sint mode
		ViewUtils.setVisible(StoreUtils.shouldChangeToolbarBackgroundInFastSintMode(), fastSintBackgroundView);
		ViewUtils.setVisible(!AppConfiguration.isFreeShippingMessageDisabled(), freeShippingCountryContainer);
		ViewUtils.setVisible(StoreUtils.isOpenForSale(), btnAddMultipleToWishlist);

		TextViewExtensions.underlineText(btnSelect, true);

		final Activity activity = getActivity();
		// The intent extras are read only when the activity is usable. Otherwise the deferred
		// shipping and wizard flags keep their default of false.
		if (ViewUtils.canUse(activity)) {
			ViewUtils.setVisible(activity.getIntent().getBooleanExtra("IS_FROM_DEEPLINK", false), deeplinkLabel);
			showDeferredShippingContinueBtn = activity.getIntent().getBooleanExtra("REFERRED_SHIPPING_CONFIRMATION", false);
			isFromWizard = activity.getIntent().getBooleanExtra("IS_FROM_WIZARD", false);
			ViewUtils.setVisible(showDeferredShippingContinueBtn, deferredShippingContinueBtn);
		}

		// The FAQ label is lowercased and then word-capitalized, for example "FREQUENT QUESTIONS"
		// becomes "Frequent Questions". An empty label is left as it is.
		if (faqTextLabel != null && !TextUtils.isEmpty(faqTextLabel.getText())) {
			String text = faqTextLabel.getText().toString();
			faqTextLabel.setText(StringExtensions.capitalizeWords(text.toLowerCase()));
		}

		if (editableList) {
			if (!ResourceUtil.getBoolean(R.bool.is_stradis_cart)) {
				recyclerView.addItemDecoration(new CartItemDecoration());
			}
		} else {
			showAddWish = true;
		}

		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setNestedScrollingEnabled(false);

		// This view model is scoped to the activity, so it is shared with other screens hosted by
		// the same activity. The wish cart recycler is set up only when it could be obtained.
		if (ViewUtils.canUse(getActivity())) {
			cartBuyLaterViewModel = ViewModelProviders.of(getActivity()).get(CartBuyLaterViewModel.class);
			setUpWishCartRecycler();
		}

		// Swipe to start is enabled only for the new cart design and only when accessibility is
		// off. Accessibility users get no swipe gesture.
		if (ResourceUtil.getBoolean(R.bool.should_show_new_cart_design) &&
				!AccessibilityHelper.isAccessibilityEnabled(getContext())) {

			final GenericItemTouchHelperCallback simpleCallback = new GenericItemTouchHelperCallback(
					0, ItemTouchHelper.START, recyclerView,
					recyclerItemTouchHelperListener,
					recyclerItemTouchHelperClickActionsListener,
					null);

			new ItemTouchHelper(simpleCallback).attachToRecyclerView(recyclerView);
		}

		if (wishlistSpotSee != null) {
			wishlistSpotSee.setText(getString(R.string.view) + " >");
		}

		// When the toolbar wishlist icon is enabled and this is not a teen pay flow, the layout's
		// wishlist spot fields are replaced by the activity's toolbar views. Later wishlist
		// updates then target the toolbar badge. findViewById may return null here, so the click
		// listener is set only when the view exists.
		if (ViewUtils.canUse(getActivity()) &&
				ResourceUtil.getBoolean(R.bool.activity_cart_show_toolbar_wishlist_icon) &&
				mTeen == null) {

			wishlistSpotView = getActivity().findViewById(R.id.toolbar_wishlist);
			wishlistSpotTextView = getActivity().findViewById(R.id.toolbar_wishlist_badget);

			if (wishlistSpotView != null) {
				wishlistSpotView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The destination depends on the same flag that decides, in
						// initializeView, which wishlist source is observed.
						if (ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later)) {
							navigationManager.goToWishlistBuyLaterActivity(getActivity());
						} else {
							navigationManager.goToWishlist(getActivity(), true);
						}
					}
				});
			}
		}

		//M-SPOT
		if (freeShippingCountrySpotView != null) {
			// Any spot result hides the spacer. The country container is shown only when the spot
			// asks for it, the message is enabled, no fast sint store is selected and the summary
			// view is not in use.
			freeShippingCountrySpotView.setListener(shouldShowFreeShipping -> {
				ViewUtils.setVisible(false, cartSpace);
				ViewUtils.setVisible(shouldShowFreeShipping && !AppConfiguration.isFreeShippingMessageDisabled()
						&& !StoreUtils.isFastSintStoreSelected() && !usesSummaryView, freeShippingCountryContainer);
			});
		}

		if (mCartButtonBuylaterSelected != null &&
				ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later)) {
			mCartButtonBuylaterSelected.setText(
					StringUtils.toTitleCase(ResourceUtil.getString(R.string.cart_product_buy_later)));
		}

		//MVVM
		cartViewModel = ViewModelProviders.of(getActivity()).get(CartViewModel.class);

		fastSintViewModel = new ViewModelProvider(getActivity()).get(FastSintHomeViewModel.class);

		// Gift options and promotion view models are scoped to this fragment. The other view
		// models are scoped to the activity, so their state outlives this fragment.
		giftOptionsViewModel = ViewModelProviders.of(this).get(GiftOptionsViewModel.class);

		analyticsViewModel = ViewModelProviders.of(getActivity()).get(CartAnalyticsViewModel.class);

		cmsLinkViewModel = new ViewModelProvider(getActivity()).get(CMSLinkViewModel.class);

		Bundle arguments = getArguments();
		// The same checkout step goes to both the analytics and the cart view models, so their
		// events refer to the same origin.
		if (arguments != null && arguments.containsKey("STEP_PROCEDENCE")) {
			checkoutStep = (ProcedenceAnalyticsCheckoutStep) arguments.getSerializable("STEP_PROCEDENCE");
			analyticsViewModel.setCheckoutStep(checkoutStep);
			cartViewModel.setCheckoutStep(checkoutStep);
		}

		//UI
		// we hide buttons if is a teen pay sale active
		if (mTeen != null) {
			// In a teen pay sale, the promotion input, the free shipping spot and the pay button
			// are hidden, and only the teen pay cancel and buy buttons are shown.
			ViewUtils.setVisible(false, mPromoContainer, freeShippingView);
			showPayButton(false);
		}
		ViewUtils.setVisible(mTeen != null, mCancelTeenPayBtn, mBuyTeenPayBtn);

		// Exactly one wishlist source is observed: the buy-later multiwishlist or the single
		// wishlist count.
		if (ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later)) {
			wishlistTabsViewModel = ViewModelProviders.of(getActivity())
					.get(WishlistTabsViewModel.class);
			wishlistTabsViewModel.getBuyLaterWishlist().observe(this, wishlistBuyLaterObserver);
		} else { // Just one wishlist
			cartViewModel.getWishItemCount().observe(this, mWishItemCountObserver);
		}
		//Add wish animation
		if (ResourceUtil.getBoolean(R.bool.cart__animation__add_to_wishlist)) {
			// The default item animator is removed while the add-to-wishlist animation is driven
			// through helperCallback from the updated wishlist observer.
			recyclerView.setItemAnimator(null);
			cartViewModel.getUpdatedWishlistLiveData().observe(this.getViewLifecycleOwner(), getUpdatedWishlistObserver);
		}
		cartViewModel.getShoppingCart().observe(this, mShoppingCartObserver); //Shows shopping cart items
		giftOptionsViewModel.getUpdateGiftOptionsLiveData().observe(this, updatedGiftOptionsShoppingCartObserver);
		cartViewModel.getCartItemEditListLiveData().observe(this, mCartItemEditListObserver);
		cartViewModel.getGenericLoaderLiveData().observe(this, mGenericLoaderObserver);
		cartViewModel.getNavigationLiveEvent().observe(this, mNavigationObserver); //Navigates cart to other pages
		cartViewModel.getToastLiveEvent().observe(this, toastObserver);
		cartViewModel.getSelectedItemsLiveData().observe(this, mSelectedItemsObserver); //Observes when items are selected when performing edit operations
		cartViewModel.getIsOnEditModeLiveData().observe(this, mIsOnEditModeObserver); //Changes the UI of the cart
		cartViewModel.getBasketSpotInfo(MSpotGenericDTO.class).observe(getViewLifecycleOwner(), basketInfoObserver); //Shows spot

		// Teen pay observers are registered only when Google Pay fast pay is disabled and the user
		// has a teen user type.
		if (AppConfiguration.isGooglePayFastPayEnabled()) {
			GooglePayViewModel googlePayViewModel = ViewModelProviders.of(getActivity()).get(GooglePayViewModel.class);
			googlePayViewModel.getIsGooglePayAvailableLiveData().observe(this, isGooglePayAvailableObserver); //Possibly shows Google Pay button

		} else if (mSessionData.getUser() != null && !TextUtils.isEmpty(mSessionData.getUser().getTeenUserType())) {
			setUpTeenPayObserver();
		}

		if (promoInput != null) {
			promoInput.setRequiredInput(true);
			promotionViewModel = ViewModelProviders.of(this).get(PromotionViewModel.class);
			promotionViewModel.getPromotionAdditionLiveData().observe(this, promoApplyObserver);
		} else { //No promo input
			// Without a promo input, a failed promotion status clears the applied promotion.
			// Success needs no action here.
			cartViewModel.getPromotionStatus().observe(this, new ResourceObserver<List<PromoCodeBO>>(this) {
				@Override
				public void onError(List<PromoCodeBO> object) {
					cartViewModel.clearPromotion();
				}

				@Override
				public void success(List<PromoCodeBO> object) {
					//Not in use
				}
			});
		}

		// Mocaco filtering runs only when both the resource flag and the remote configuration
		// enable it.
		if (ResourceUtil.getBoolean(R.bool.mocaco_limit) &&
				AppConfiguration.isMocacoUnitRestrictionEnabled()) {
			cartViewModel.filterMocacos(null);
		}

		if (ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist)) {
			ViewUtils.setVisible(mSessionData.isUserLogged(), mCartButtonBuylaterSelected);
		}

		initDividerView();
		showPayButton(showPayButton);

		if (isValidGooglePayQuaravoActivity(activity)) {
			((GooglePayQuaravoActivity) activity).possiblyShowGooglePayButton();
		}

		if (topSpot != null) {
			topSpot.setSpotListener(topSpotListener);
		}

		// The instanceof check also covers a missing child fragment, because instanceof is false
		// for null.
		Fragment promotionFragment = getChildFragmentManager().findFragmentById(R.id.cart__container__summary_promotion);
		SummaryPromotionFragment summaryPromotionFragment =
				promotionFragment instanceof SummaryPromotionFragment ? (SummaryPromotionFragment) promotionFragment : null;
		if (summaryPromotionFragment != null) {
			summaryPromotionFragment.setProcedencePromotion(ProcedenceAnalyticsPromotion.CART);
		}

		ViewUtils.setVisible(!UserUtils.isLoggedUser(), loginButton, groupLogin);

		ViewUtils.setVisible(shouldShowFastSintHeaderWarning(), fastSintHeaderInfoTextView);

		// The next button text changes only when a fast sint store is selected and the brand
		// starts fast sint from the cart.
		if (StoreUtils.isFastSintStoreSelected() && BrandVar.startFastSintInCart()) {
			KotlinCompat.setTextSafely(nextView, R.string.fast_sint_start_checkout);
		}
	}

	private void setUpTeenPayObserver() {
		cartViewModel.getTeenPayRequestResult().observe(getViewLifecycleOwner(), mTeenPayRequestResultObserver);
		cartViewModel.getCurrentSponsor().observe(getViewLifecycleOwner(), mCurrentSponsorObserver); //Gets sponsor info
	}

	@Override
	public void onStart() {
		super.onStart();

		// Starts the checkout once and clears the flag so it is not started again
		if (getActivity().getIntent().getBooleanExtra("START_CHECKOUT", false)) {
			getActivity().getIntent().putExtra("START_CHECKOUT", false);
			// Google Pay traces are cleared before goNext, so the checkout started from this extra
			// does not reuse earlier Google Pay data.
			this.cartViewModel.cleanGooglePayDataTraces();
			this.cartViewModel.goNext(fromFastSintStoreSelection);
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		if (ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later)) {
			if (UserUtils.isLoggedUser()) {
				// The buy-later wishlist is requested again on every resume, and only for a logged
				// user. The result reaches the observer registered in initializeView.
				wishlistTabsViewModel.requestWishlistByName("buy_later_wishlist_name_identifier");
			}
		} else {
			// With a single wishlist, the count is refreshed on each resume and shown through
			// mWishItemCountObserver.
			cartViewModel.updateWishlistSpot();
		}

		analyticsViewModel.onResume(usesSummaryView);

		if (topSpot != null) {
			topSpot.resumeAnimation();
		}

		// Each resume of the cart clears the in-checkout flag in the session.
		mSessionData.setData("USER_IS_IN_CHECKOUT_PROCESS", false);

		if (mayHaveFastSintItemsSavedForLater()) {
			// Create the view model and attach its observer only on the first resume, so repeated
			// resumes never register the same observer twice. The restore request below still runs
			// on every resume.
			if (fastSintCartViewModel == null) {
				fastSintCartViewModel = new ViewModelProvider(this).get(FastSintCartViewModel.class);
				fastSintCartViewModel.getRestoreOutOfStockResultLiveData()
						.observe(this, restoreOutOfStockObserver);
			}

			fastSintCartViewModel.restoreOutOfStockFastSintItems();
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		analyticsViewModel.onPause();

		// Spot animation is paused here and resumed in onResume, so it runs only while the
		// fragment is in the foreground.
		if (topSpot != null) {
			topSpot.pauseAnimation();
		}
	}

}
