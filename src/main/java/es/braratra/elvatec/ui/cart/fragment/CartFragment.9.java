package es.braratra.elvatec.ui.cart.fragment;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.constants.enums.StockStatus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AdjustmentCartBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.cart.adapter.CartAdapter;
import es.braratra.elvatec.ui.cart.viewmodel.CartAnalyticsViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel;
import es.braratra.elvatec.ui.dialog.ColorChooserDialog;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.adapter.AdjustmentAdapter;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.fragment.BottomSizeSelectorDialog;
import es.braratra.elvatec.ui.widget.cart.SizeSelectorProductView;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedView;
import es.braratra.elvatec.ui.widget.gift.GiftOptionsView;
import es.braratra.elvatec.ui.wishCart.adapter.WishCartAdapter;
import es.braratra.elvatec.util.AdjustmentUtils;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MspotFreeShippingCountryView;
import es.braratra.elvatec.util.mspots.MspotFreeShippingView;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import kotlin.Unit;

import org.jsoup.helper.StringUtil;

public class CartFragment extends BaseFragment implements BaseContract.View,
        BottomSizeSelectorDialog.SizesSelectorDialogListener, WishCartAdapter.WishCartAdapterListener,
        ColorChooserDialog.ColorChooserDialogListener, CartProductsRelatedView.OnClickListener,
        CartMoreOptionsDialog.CartMoreOptionsDialogListener {

    @BindView(R.id.cart_price)
    TextView priceView;

    @BindView(R.id.cart_summary)
    View summaryView;

    @BindView(R.id.cart_freeshipping)
    MspotFreeShippingView freeShippingView;

    @BindView(R.id.cart__spot__free_shipping_country)
    MspotFreeShippingCountryView freeShippingCountrySpotView;

    @BindView(R.id.cart__recyclerview__adjustment)
    RecyclerView adjustmentRecyclerView;

    @BindView(R.id.cart_next)
    TextView nextView;

    @BindView(R.id.cart_wishlist_spot_text)
    TextView wishlistSpotTextView;

    @BindView(R.id.cart_wishlist_spot)
    View wishlistSpotView;

    @BindView(R.id.fragment_cart__view__size_selector)
    SizeSelectorProductView sizeSelectorProductView;

    @BindView(R.id.fragment_cart__view__size_selector_shadow)
    View viewSizeSelectorShadow;

    @Inject
    NavigationManager navigationManager;

    @Inject
    SessionData mSessionData;
    private TeenPaySponsorBO mSponsor;

    @Inject
    FormatManager formatManager;

    @BindView(R.id.cart__btn__google_pay)
    View googlePayView;

    public CartAdapter mAdapter;

    //If there are pending actions like deleting or adding an item to wishlist, it will not go forward till those actions are completed
    private boolean isCompletingUndoableActionsToGoOn;
    private boolean isCompletingUndoableActionsToGoBack;

    @BindView(R.id.cart__row__gift_options_selections)
    GiftOptionsView giftOptionsRowView;

    @BindView(R.id.widget_gift_options__separator__bottom_separator)
    View giftOptionsSeparatorView;

    private boolean editableList = true;
    private boolean isFromWizard;
    private boolean fromFastSintStoreSelection = false;
    private boolean isInEditMode = false;
    private float currentPrice;
    private ShopCartBO shopCartBO;
    private CartViewModel cartViewModel;
    private CartAnalyticsViewModel analyticsViewModel;
    private boolean allItemsHaveStock = true;
    private boolean usesSummaryView;

    private static class SizeSelectorAnimationListener implements Animation.AnimationListener {

        /**
         * Held weakly so a running animation does not keep the shadow view, and through it the
         * fragment layout, alive after the view is destroyed.
         */
        private final WeakReference<View> viewSizeSelectorShadowWR;

        public SizeSelectorAnimationListener(@Nonnull View viewSizeSelectorShadow) {
            viewSizeSelectorShadowWR = new WeakReference<>(viewSizeSelectorShadow);
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The shadow may already be collected when the slide-in ends; in that case nothing is
            // shown.
            View viewSizeSelectorShadow = viewSizeSelectorShadowWR.get();
            if (viewSizeSelectorShadow != null) {
                ViewUtils.setVisible(true, viewSizeSelectorShadow);
                Animation fadeInAnim = AnimationUtils.fadeIn(350);
                // This clears fill-after on the finished slide-in animation, not on the fade-in
                // created just above.
                animation.setFillAfter(false);
                viewSizeSelectorShadow.startAnimation(fadeInAnim);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Free shipping is shown only with a threshold configured, and never while a fast sint store
     * is selected in fast sint mode.
     */
    private boolean shouldShowFreeShippingView(String thresholdFreeShipping) {
        return !TextUtils.isEmpty(thresholdFreeShipping) && (!AppConfiguration.isFastSintModeEnabled() || !StoreUtils.isFastSintStoreSelected());
    }

    private void setUpPriceView(ShopCartBO cart, float price) {
        if (cart != null && ResourceUtil.getBoolean(R.bool.cart__show_adjustment_on_cart_fragment)) {
            setTotalCartPriceDiscountingAdjustments();
        } else {
            setPrice(price);
        }
    }

    private void setPayButtonEnabled(final boolean enabled) {
        // Disabling always applies; enabling is ignored while in edit mode, so edit mode keeps the
        // pay buttons disabled.
        if (!enabled || !isInEditMode) {
            KotlinCompat.setEnabledSafely(enabled, nextView, googlePayView);
        }
    }

    private void showSummaryView(List<CartItemBO> cartItemList) {
        if (editableList && !cartItemList.isEmpty()) {
            if (ResourceUtil.getBoolean(R.bool.is_stradis_cart)) {
                showStradisEditModeFooterView(isOnEditMode());
            } else if (summaryView.getVisibility() == View.VISIBLE || !ResourceUtil.getBoolean(R.bool.cart__animation__bottom_translation)) {
                summaryView.setVisibility(View.VISIBLE);
            } else {
                setBottomAnimation();
            }
        } else {
            summaryView.setVisibility(View.GONE);
        }
    }

    private String setMessage(float subtotal) {
        String message = null;
        String thresholdFreeShipping = AppConfiguration.getThresholdFreeShippingValue();
        // A non-numeric or empty threshold yields a null message rather than a parse failure.
        if (!TextUtils.isEmpty(thresholdFreeShipping) && StringUtil.isNumeric(thresholdFreeShipping)) {
            float freeShippingValue = Float.valueOf(thresholdFreeShipping);

            // Subtotal and threshold are compared as whole store amounts; for threshold 50 and
            // subtotal 42.60 the missing amount shown would be about 8, truncated by the int cast.
            if (StoreUtils.getTotalWithoutDecimalsByStore(subtotal, true) >= freeShippingValue) {
                message = ResourceUtil.getString(R.string.free_standard_shipping);
            } else {
                int missingForFreeShipping = (int) (freeShippingValue - StoreUtils.getTotalWithoutDecimalsByStore(subtotal, true));
                message = ResourceUtil.getString(R.string.missing_benefict_free_shipping, String.format("<b>%s</b>", formatManager.getFormattedPrice(Integer.valueOf(missingForFreeShipping))));
            }
        }

        return message;
    }

    private boolean noNeedToDisableDueToNoStock(boolean areAllItemsInStock) {
        // Checkout stays enabled when all items have stock, or when configuration allows checkout
        // without stock.
        return areAllItemsInStock || ResourceUtil.getBoolean(R.bool.enable_checkout_even_when_no_stock);
    }

    private void setTotalCartPriceDiscountingAdjustments() {
        // Both the price view and the cart must exist, otherwise the displayed price is left
        // unchanged.
        if (priceView != null && shopCartBO != null) {
            final float itemsPrice = CartUtils.getCartItemListPrice(shopCartBO.getItems());

            // Adjustments are summed as a negative amount; taking the absolute value turns it into
            // a discount to subtract, e.g. items 80 and adjustments -15 give 65.
            final float adjustmentNegativePrice = Math.abs(AdjustmentUtils.sumAllAdjustmentPriceWithShippingToFalse(shopCartBO.getAdjustment()));
            final float totalWithAdjustments = itemsPrice - formatManager.getFloatPrice(adjustmentNegativePrice);

            // With the summary view the server total order is shown instead of the locally
            // computed total; either way the provisional item price is then removed.
            final float totalPrice = usesSummaryView ? formatManager.getFloatPrice(shopCartBO.getTotalOrder()) : totalWithAdjustments;
            final float totalWithProvisionalItemPrice = cartViewModel.subtractProvisionalItemPrice(totalPrice);

            setPrice(totalWithProvisionalItemPrice);
        }
    }

    private void setPrice(float price) {
        // The unformatted value is kept so later updates can reuse the last price shown.
        currentPrice = price;

        if (freeShippingCountrySpotView != null) {
            freeShippingCountrySpotView.setTotal(price);
        }

        String formattedPrice = getFormattedPrice(price);
        setPriceTextFormatted(formattedPrice);
    }

    private void setPriceTextFormatted(String formattedPrice) {
        priceView.setText(formattedPrice);
    }

    private String getFormattedPrice(float price) {
        return formatManager.getFormattedPrice(price);
    }

    private boolean checkIfEveryItemHasStock(List<CartItemBO> cartList) {
        return !CartUtils.areThereProductsWithoutStock(cartList);
    }

    private void setBottomAnimation() {
        ViewUtils.setVisible(true, summaryView);
        // Slides the summary up from below by its own measured height; if it has not been measured
        // yet the start offset is 0 and no movement is visible.
        ObjectAnimator animator = ObjectAnimator.ofFloat(summaryView, "translationY", summaryView.getMeasuredHeight(),
                0);
        animator.setDuration(600).start();
    }

    private void setAdjustmentContainer(final ShopCartBO cart) {
        if (adjustmentRecyclerView != null) {
            setAdjustmentRecyclerView(cart);
        }
    }

    private void setAdjustmentRecyclerView(final ShopCartBO cart) {
        adjustmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adjustmentRecyclerView.setNestedScrollingEnabled(false);

        adjustmentRecyclerView.setAdapter(new AdjustmentAdapter(getAdjustment(cart), getAdjustmentRow()));
    }

    private boolean shouldApplyAdjustments(ShopCartBO shopCartBO) {
        // Adjustments apply only when the total adjustment is present and negative, and, when
        // configured, only if every item is in stock. This reads the field, not the parameter.
        return (!ResourceUtil.getBoolean(R.bool.should_check_if_all_products_are_in_stock_to_show_adjustments_in_cart)
                || allItemsHaveStock)
                && this.shopCartBO.getTotalAdjustment() != null && this.shopCartBO.getTotalAdjustment() < 0;
    }

    private List<AdjustmentCartBO> getAdjustment(final ShopCartBO cart) {
        // Shipping adjustments can be removed from the list by configuration.
        if (ResourceUtil.getBoolean(R.bool.hide_shipping_adjustment_in_cart_fragment)) {
            return AdjustmentUtils.getNoShippingAdjustments(cart.getAdjustment());
        }
        return cart.getAdjustment();
    }

    private int getAdjustmentRow() {
        // Selects the adjustment row layout from configuration; without the spot a green text row
        // is used.
        if (ResourceUtil.getBoolean(R.bool.show_adjustment_on_cart_fragment_even_without_spot)) {
            return ResourceUtil.getBoolean(R.bool.should_use_different_design_to_show_adjustments_in_cart) ?
                    R.layout.row_adjustment_cart : R.layout.row_adjustment;
        } else {
            return R.layout.row_adjustment_green_text;
        }
    }

    private void setupGiftOptionsRow(ShopCartBO cart) {
        if (giftOptionsRowView != null) {
            if (showGiftOption() && cart != null) {
                giftOptionsRowView.setup(cart);
            }
        }

        // With the free shipping spot visible, the gift options bottom separator is hidden to
        // avoid a doubled divider.
        if (ViewUtils.isVisible(freeShippingView)) {
            ViewUtils.setVisible(false, giftOptionsSeparatorView);
        }
    }

    private boolean showGiftOption() {
        return StoreUtils.showGiftOption(isGiftpackingRestriction());
    }

    private boolean isGiftpackingRestriction() {
        return shopCartBO != null && shopCartBO.isGiftpackingRestriction();
    }

    private void sortCartItemByByOutOfStock(List<CartItemBO> elementList) {
        Collections.sort(elementList, new Comparator<CartItemBO>() {
            @Override
            public int compare(CartItemBO elementOne, CartItemBO elementTwo) {
                StockStatus statusOne = elementOne.getAvailability();
                StockStatus statusTwo = elementTwo.getAvailability();

                // The comparator yields 0 when either status is null, so items without
                // availability keep their relative place (Collections.sort is stable), but the
                // order is then not a strict total ordering across mixed null and non-null items.
                if (statusOne != null && statusTwo != null) {
                    // Reversed comparison puts higher-priority statuses first; a null priority on
                    // the second item makes the pair compare equal, while a null priority on the
                    // first item with a non-null second would throw in compareTo.
                    return statusTwo.getPriority() != null ? (statusTwo.getPriority().compareTo(statusOne.getPriority())) : 0;
                } else {
                    return 0;
                }
            }
        });
    }

    private void updateWishlistSpot(int countItemsOnWishlist) {
        // Missing views or no store hide the spot; hiding a null view is left to the helper.
        if (wishlistSpotView == null || wishlistSpotTextView == null || mSessionData.getStore() == null) {
            ViewUtils.setVisible(false, wishlistSpotView);
        } else {
            if (countItemsOnWishlist > 0) {
                setupWishItemToolbar(countItemsOnWishlist);
            } else {
                ViewUtils.setVisible(false, wishlistSpotView);
                // An empty wishlist keeps a content description for accessibility even though the
                // spot is hidden.
                wishlistSpotView.setContentDescription(ResourceUtil.getString(R.string.your_wishlist_is_empty));
            }
        }
    }

    private void showSizeSelector(@Nonnull final ProductBundleBO product) {
        if (sizeSelectorProductView != null && viewSizeSelectorShadow != null) {
            ColorBO color = product.getCurrentColor();
            // Falls back to the default color; with no color at all the selector is not shown.
            if (color == null) {
                color = product.getDefaultColor();
            }
            if (color != null) {
                sizeSelectorProductView.setSizes(color.getSizes(), color);

                ViewUtils.setVisible(true, sizeSelectorProductView);

                final Animation inBottomAnim = AnimationUtils.inFromBottom();
                inBottomAnim.setFillAfter(false);
                inBottomAnim.setAnimationListener(new SizeSelectorAnimationListener(viewSizeSelectorShadow));
                // The callback may fire after the fragment is detached, so the activity is checked
                // before navigating.
                sizeSelectorProductView.setOnSizesGuideListenerCallback(() -> {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        navigationManager.goToSizeGuide(activity, product);
                    }
                    return Unit.INSTANCE;
                });
                sizeSelectorProductView.setOnSizeListenerCallback((size, isSelectionEnabled, customizationRequired) -> {
                    // Picking a size adds the product in that size and closes the selector at
                    // once.
                    cartViewModel.addItemToCart(product, size);
                    hideSizeSelector();
                    return Unit.INSTANCE;
                });
                sizeSelectorProductView.startAnimation(inBottomAnim);
                // Each opening starts scrolled to the first size rather than where the last
                // product left off.
                sizeSelectorProductView.scrollToPositionZero();
            }
        }
    }

    private void hideSizeSelector() {
        if (ViewUtils.isVisible(sizeSelectorProductView)) {
            ViewUtils.setVisible(false, viewSizeSelectorShadow, sizeSelectorProductView);
        }
    }

    @Override
    public void onClickImage(ProductBundleBO product) {
        // Taps on product images and bags are ignored in edit mode so selection is not
        // interrupted.
        if (!isInEditMode) {
            String colorId = product.getCurrentColorId();
            // Falls back to the default color id when no current color is set.
            if (colorId == null) {
                colorId = product.getDefaultColorId();
            }
            ProductDetailActivity.startInSingleProductMode(new ProductDetailActivity.ProductDetailActivityStarter<>(new AndroidArguments.StartActivity(getContext()),
                    new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(product.getId(), colorId, ProcedenceAnalyticList.CART)));
        }
    }

    @Override
    public void onClickBag(ProductBundleBO product) {
        if (!isInEditMode) {
            showSizeSelector(product);
        }
    }

    @Optional
    @OnClick(R.id.fragment_cart__view__size_selector_shadow)
    public void sizeSelectorShadowClick() {
        hideSizeSelector();
    }

    @Optional
    @OnClick(R.id.network_error_faqs_button)
    public void goToFAQ() {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            analyticsViewModel.onShowHelpClicked();
            DIManager.getAppComponent().getNavigationManager().goToFaqs(activity, StoreUtils.getHelpUrl());
        }
    }

    @Optional
    @OnClick(R.id.cart_more_options)
    public void onMoreOptionsClick() {
        final CartMoreOptionsDialog dialog = CartMoreOptionsDialog.newInstance();
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    @Optional
    @OnClick(R.id.teenpay_request_payment)
    public void onTeenPayRequestClick() {
        cartViewModel.requestSponsorPayment(mSponsor);
    }

    @Optional
    @OnClick({2131428097, 2131428098})
    public void onNext() {
        // Checkout only proceeds when no undoable action (pending delete or wishlist move) is
        // outstanding; otherwise those actions are forced to finish first and the flag blocks
        // repeated forcing while that runs.
        if (!isCompletingUndoableActionsToGoOn && !cartViewModel.hasPendingUndoableActions()) {
            cartViewModel.cleanGooglePayDataTraces();
            cartViewModel.goNext(fromFastSintStoreSelection);
        } else if (!isCompletingUndoableActionsToGoOn && getActivity() != null) {
            isCompletingUndoableActionsToGoOn = true;
            cartViewModel.forceUndoableActionsToCompletion(getActivity());
        }
    }

    @Optional
    @OnClick(R.id.cart_wishlist_spot)
    public void onWishlistSpotClick() {
        if (AppConfiguration.isBuyLaterEnabled()) {
            // The cart is updated before leaving for the buy later or wishlist screens.
            cartViewModel.updateCart();

            // With multiple wishlists a guest is sent to login first.
            if (ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist) && !mSessionData.isUserLogged()) {
                DIManager.getAppComponent().getNavigationManager().goToLoginHome(QuaravoApplication.get().getCurrentActivity(), NavigationFrom.WISHLIST, true);
            } else if (ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later)) {
                navigationManager.goToWishlistBuyLaterActivity(getActivity());
            }
        } else {
            if (ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later)) {
                navigationManager.goToWishlistBuyLaterActivity(getActivity());
            } else {
                navigationManager.goToWishlist(getActivity(), true);
            }
        }
    }

    @Optional
    @OnClick(R.id.cart__edit_mode__button__delete_selected_items)
    public void deleteSelectedItems() {
        if (ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
            // 1: undoable deletion
            displayNewUndoSnackbar(mAdapter.getSelectedPositions(), 1);
            cartViewModel.setEditMode(false);
        } else {
            cartViewModel.deleteSelectedItems();
            cartViewModel.clearSelectedItems();
        }
    }

    @Optional
    @OnClick(R.id.teenpay_request_cancel)
    public void onCancelTeenPayClick() {
        cartViewModel.cancelTeenPay();
    }

    @Optional
    @OnClick(R.id.teenpay_request_request_new)
    public void onBuyTeenPayClick() {
        navigationManager.goToRepay(getActivity());
    }

    @Optional
    @OnClick(R.id.cart__edit_mode__button__buy_later_selected_items)
    public void buyLaterSelectedItems() {
        addToBuyLaterSelectedItems();
    }

    @Optional
    @OnClick(R.id.cart__edit_mode__button__move_to_wishlist_selected_items)
    public void onAddMultipleToWishlistClicked() {
        if (ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
            // 0: undoable move to wishlist
            displayNewUndoSnackbar(mAdapter.getSelectedPositions(), 0);
            cartViewModel.setEditMode(false);
        } else {
            List<CartItemBO> items = mAdapter.getSelectedItems();
            cartViewModel.addToWishlist(items, true, false, false);
        }
    }

    @Optional
    @OnClick(R.id.deferredDeliveryContinueBtn)
    public void deferredDeliveryContinueBtnClick() {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            // Coming from the wizard continues to payment methods; otherwise it goes to the order
            // summary.
            if (isFromWizard) {
                PaymentMethodsActivity.startActivityFromWizard(getActivity());
            } else {
                OrderSummaryActivity.startActivity(getActivity());
            }
        }
    }

    @Optional
    @OnClick(R.id.cart_start_shopping)
    public void onStartShopping() {
        FragmentActivity activity = getActivity();
        if (cartViewModel.hasPendingUndoableActions()) {
            // Same guard as going forward: pending undoable actions are completed first and the
            // pay buttons are disabled meanwhile, so checkout cannot start from a half-applied
            // cart.
            if (!isCompletingUndoableActionsToGoBack && ViewUtils.canUse(activity)) {
                isCompletingUndoableActionsToGoBack = true;
                cartViewModel.forceUndoableActionsToCompletion(activity);
                setPayButtonEnabled(false);
            }
        } else {
            navigationManager.goToHome(activity);
        }
    }

    @Optional
    @OnClick(R.id.cart_login)
    public void onLoginClick() {
        analyticsViewModel.onLoginButtonClicked();
        navigationManager.goToLoginForm(getActivity(), NavigationFrom.CART, true);
    }

    @Optional
    @OnClick(R.id.cart_teen_pay_discover_completely)
    public void onTeenPayDiscoverClick() {
        if (ViewUtils.canUse(getActivity())) {
            navigationManager.goToTeenPayInformation(getActivity());
        } else {
            navigationManager.goToTeenPay(getActivity(), false);
            analyticsViewModel.onYouPayClicked();
        }
    }
}
