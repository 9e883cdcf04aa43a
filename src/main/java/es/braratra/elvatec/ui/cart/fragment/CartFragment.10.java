package es.braratra.elvatec.ui.cart.fragment;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.example.inditexextensions.view.ViewExtensions;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.TeenUserTypeEnum;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CustomizationBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.logic.IndomErrorChecker;
import es.braratra.elvatec.data.mapper.CartItemMapper;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.base.GooglePayQuaravoActivity;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.cart.adapter.CartAdapter;
import es.braratra.elvatec.ui.cart.view.EmptyCartWidget;
import es.braratra.elvatec.ui.cart.viewmodel.CartAnalyticsViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartBuyLaterViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel;
import es.braratra.elvatec.ui.dialog.ColorChooserDialog;
import es.braratra.elvatec.ui.order.activity.PromotionInputActivity;
import es.braratra.elvatec.ui.order.viewmodel.PromotionViewModel;
import es.braratra.elvatec.ui.product.fragment.BottomSizeSelectorDialog;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.wishCart.adapter.WishCartAdapter;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.BrandVar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;

public class CartFragment extends BaseFragment implements
        BaseContract.View, BottomSizeSelectorDialog.SizesSelectorDialogListener, WishCartAdapter.WishCartAdapterListener,
        ColorChooserDialog.ColorChooserDialogListener, CartProductsRelatedView.OnClickListener, CartMoreOptionsDialog.CartMoreOptionsDialogListener {

    private static class SizeSelectorAnimationListener implements Animation.AnimationListener {

        private final WeakReference<View> viewSizeSelectorShadowWR;

        public SizeSelectorAnimationListener(@Nonnull View viewSizeSelectorShadow) {
            this.viewSizeSelectorShadowWR = new WeakReference<>(viewSizeSelectorShadow);
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The shadow view is held weakly so a pending animation does not keep a destroyed
            // fragment's views alive. If the view has been collected, the end callback does
            // nothing.
            View viewSizeSelectorShadow = viewSizeSelectorShadowWR.get();
            if (viewSizeSelectorShadow != null) {
                ViewUtils.setVisible(true, viewSizeSelectorShadow);
                // The 350 ms fade starts only after the size selector animation has ended, so the
                // shadow appears after the panel is in place.
                Animation alphaAnimation = AnimationUtils.fadeIn(350L);
                // Fill-after is turned off on the finished slide animation, not on the fade. This
                // stops the slide's end state from staying on once the shadow fades in.
                animation.setFillAfter(false);
                viewSizeSelectorShadow.startAnimation(alphaAnimation);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    // #Butterknife binding
    // ================================================================================================

    @BindView(R.id.cart_fragment__container__discover_youpay)
    View mDiscoverTeenPayContainer;

    @BindView(R.id.cart_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.cart_next)
    TextView nextView;

    @BindView(R.id.cart__input__promotion)
    TextInputView promoInput;

    @BindView(R.id.cart__container__promotion_form)
    View promotionFormContainer;

    @BindView(R.id.cart__label__promotion_error)
    TextView promoErrorLabel;

    @BindView(R.id.cart__label__open_promotion)
    TextView promoOpenButton;

    @BindView(R.id.cart_wishlist_spot_text)
    TextView wishlistSpotTextView;

    @BindView(R.id.cart_wishlist_spot)
    View wishlistSpotView;

    @BindView(R.id.cart__view__stock_location_advice)
    View stockLocationAdviceLabel;

    @BindView(R.id.cart__scrollview__scroll)
    NestedScrollView nestedScrollView;

    @BindView(R.id.cart__btn__select)
    TextView btnSelect;

    @BindView(R.id.cart__btn__back)
    ImageButton btnBack;

    @BindView(R.id.cart__check__select_all)
    CompoundButton checkSelectAll;

    @BindView(R.id.edit_cart_bottom_menu__container__root)
    ViewGroup containerEditModeFooter;

    @BindView(R.id.fragment_cart__container__empty)
    EmptyCartWidget emptyCartView;

    @Inject
    SessionData mSessionData;

    @Inject
    NavigationManager navigationManager;

    @Inject
    FormatManager formatManager;

    // #Class variables
    // ================================================================================================

    private CartViewModel cartViewModel;
    private CartBuyLaterViewModel cartBuyLaterViewModel;
    private PromotionViewModel promotionViewModel;
    private CartAnalyticsViewModel analyticsViewModel;

    public CartAdapter mAdapter;

    private boolean editableList = true;
    private boolean usesSummaryView;
    private boolean isInEditMode = false;

    private float currentPrice;
    private AlertDialog indomDialog;
    private AlertDialog currentDialog;

    // #Lifecycle
    // ================================================================================================

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_cart;
    }

    // #Click handlers
    // ================================================================================================

    @OnClick({2131427994, 2131427968})
    @Optional
    public void onPromoBtnClick(View view) {
        if (ViewUtils.canUse(getActivity()))
            PromotionInputActivity.startActivity(getActivity(), ProcedenceAnalyticsPromotion.CART);
    }

    @OnClick(R.id.cart__btn__back)
    @Optional
    public void onBackButonClicked() {
        FragmentActivity activity = getActivity();
        // In edit mode, back leaves edit mode and restores the edit list instead of leaving the
        // screen. The real back press only happens outside edit mode.
        if (isInEditMode) {
            cartViewModel.setEditMode(false);
            cartViewModel.restoreShoppingCartEditList();
            AccessibilityHelper.broadcastNotification(QuaravoApplication.get(), ResourceUtil.getString(R.string.close_edit_mode), btnBack);
        } else if (ViewUtils.canUse(activity))
            activity.onBackPressed();
    }

    @OnClick(R.id.cart__btn__select)
    @Optional
    public void onSelectButtonClicked() {
        // Edit mode can be entered only while the list is editable. The select button hides itself
        // once edit mode starts.
        if (editableList) {
            ViewUtils.setVisible(false, btnSelect);
            cartViewModel.setEditMode(true);
            analyticsViewModel.onSelectButtonClicked();
            AccessibilityHelper.broadcastNotification(QuaravoApplication.get(), ResourceUtil.getString(R.string.open_edit_mode), btnSelect);
        }
    }

    @OnClick(2131427967)
    @Optional
    public void onOpenPromotionFormClicked() {

        if (ViewUtils.isVisible(promotionFormContainer)) {
            ViewUtils.setVisible(false, promoErrorLabel);
            ViewUtils.setText(promoOpenButton, ResourceUtil.getString(R.string.symbol_plus));
            ViewUtils.setVisible(false, promotionFormContainer);
        } else {
            // Opening the form always clears any previous code. Closing it also hides the last
            // error.
            promoInput.setValue("");
            ViewUtils.setText(promoOpenButton, ResourceUtil.getString(R.string.symbol_less));
            ViewUtils.setVisible(true, promotionFormContainer);
            // The scroll is posted so it runs after the form has been laid out visible. Before
            // that, the extra height is not yet part of the scroll range.
            promotionFormContainer.post(() -> nestedScrollView.smoothScrollBy(0, nestedScrollView.getBottom()));
        }

    }

    @OnClick(R.id.cart__btn__add_promotion)
    @Optional
    public void onAddPromotionClicked() {
        ViewUtils.setVisible(false, promoErrorLabel);
        KeyboardUtils.hideSoftKeyboard(promoInput);

        // The code is sent only after it passes the input's own validation. The error label is
        // hidden and the keyboard closed on every tap, even if validation fails.
        if (promoInput != null && promoInput.validate()) {
            promotionViewModel.onPromoButtonClick(promoInput.getValue());
        }
    }

    @OnClick(R.id.cart__check__select_all)
    @Optional
    public void onSelectAllClick() {

        // The count is taken before the selection changes and is the value passed on to set the
        // label and footer.
        int numberOfSelectedItems = mAdapter.getSelectedItems().size();
        // Tapping the control when every row is already selected clears the selection. Any partial
        // or empty selection selects all rows.
        if (mAdapter.getSelectedItems().size() == mAdapter.getItemCount()) {
            mAdapter.clearSelectItems();
        } else {
            mAdapter.selectAllItems();
        }

        setCheckSelectAllText(numberOfSelectedItems);
    }

    private void setCheckSelectAllText(int previousSelectedItems) {
        if (mAdapter != null && checkSelectAll != null) {
            // The label reads "unselect all" and the box is checked only when the given count
            // equals the adapter's item count. The edit footer shows only when that count is above
            // zero.
            boolean allItemsSelected = previousSelectedItems == mAdapter.getItemCount();
            String selectText = ResourceUtil.getString(allItemsSelected ? R.string.unselect_all : R.string.select_all);
            ViewUtils.setText(checkSelectAll, selectText);
            checkSelectAll.setChecked(allItemsSelected);
            ViewExtensions.setVisible(containerEditModeFooter, previousSelectedItems > 0);
        }
    }

    private boolean thereAreSelectedItems() {
        return mAdapter != null && CollectionExtensions.isNotEmpty(mAdapter.getSelectedItems());
    }

    private boolean hasValidCartActivity() {
        return ViewUtils.canUseActivity(this) && getActivity() instanceof CartActivity;
    }

    private boolean isEmptyShopCart(ShopCartBO shopCart) {
        // A null cart does not count as empty; only a loaded cart with null or no items does.
        return shopCart != null && CollectionExtensions.isNullOrEmpty(shopCart.getItems());
    }

    private boolean shopCartHasGiftOptions(ShopCartBO shopCart) {
        // Gift options count as present if there is a non-empty message, gift packing, or a gift
        // ticket flag that reads as true.
        return shopCart != null && (!TextUtils.isEmpty(shopCart.getMessage()) || shopCart.isGiftPacking() || StringExtensions.isTrue(shopCart.getGiftTicket()));
    }

    private void setupDiscoverYouPayViewVisibility(boolean show) {
        // The promo container is changed only for users without a teen role (or anonymous users),
        // with teen pay on and restricted users off. Otherwise its visibility is left as it was.
        if (mSessionData.getUser() != null
                && AppConfiguration.isTeenPayOrderEnabled()
                && !AppConfiguration.isTeenPayRestrictedUsersEnabled()
                && (mSessionData.isAnonymousUser() || TeenUserTypeEnum.NO_ROLE.equals(mSessionData.getUser().getTeenUserTypeEnum()))) {
            // The container stays hidden while the summary view is in use, even when show is true.
            ViewUtils.setVisible(show && !usesSummaryView, mDiscoverTeenPayContainer);
        }
    }

    private void setupWishItemToolbar(int items) {
        // The branded toolbar icon shows a plain count. The buy-later fallback shows a plural text
        // such as "3 pending" and is always visible.
        if (ResourceUtil.getBoolean(R.bool.activity_cart_show_toolbar_wishlist_icon)) {
            wishlistSpotTextView.setText(String.valueOf(items));
            // The wishlist spot is visible only while the empty-cart view is absent or gone.
            ViewUtils.setVisible(emptyCartView == null || View.GONE == emptyCartView.getVisibility(), wishlistSpotView, wishlistSpotView);
            String wishSpotContentDescription = String.format("%s: %s", ResourceUtil.getString(R.string.wishlist), ResourceUtil.getString(R.string.order_summary_product_count, items));
            wishlistSpotView.setContentDescription(wishSpotContentDescription);
        } else if (AppConfiguration.isBuyLaterEnabled()) {
            wishlistSpotTextView.setText(getResources().getQuantityString(R.plurals.cart_wishlist_spot_pending, items, items));
            ViewUtils.setVisible(true, wishlistSpotView);
        }
    }

    private void setLoadingView(boolean isVisible) {

        // The activity's loading state is left alone while items are being moved to the wishlist
        // or deleted, so those flows keep control of their own progress indicator.
        if (!cartViewModel.mustBlockLoadingDueToAddingToWishlist() && !cartViewModel.mustBlockLoadingDueToDeleting()) {
            if (getActivity() instanceof CartActivity) {
                CartActivity activity = (CartActivity) getActivity();
                if (ViewUtils.canUse(activity)) {
                    activity.setLoading(isVisible);
                }
            }
        }
    }

    private boolean isOnEditMode() {
        return mAdapter != null && mAdapter.isOnEditMode();
    }

    private void showIndomDialog(ShopCartBO shopCart, IndomErrorChecker indomErrorChecker) {
        // Only one out-of-stock dialog can show at a time; repeated cart updates while it is open
        // do not stack new ones.
        if (indomDialog == null || !indomDialog.isShowing()) {
            FragmentActivity activity = getActivity();
            // The dialog is built only when the cart has items. The filtered list can still be
            // empty if none of them is flagged out of stock.
            if (ViewUtils.canUse(activity) && CollectionExtensions.isNotEmpty(shopCart.getItems())) {
                List<CartItemBO> outOfStockItems = KotlinCompat.filter(shopCart.getItems(), CartItemBO::isOutOfStock);
                // With buy-later enabled, the user chooses between saving and deleting. Otherwise
                // the only action is delete, using the checker's own error message.
                indomDialog = AppConfiguration.isBuyLaterEnabled()
                        ? createIndomWithBuyLaterActions(activity, outOfStockItems)
                        : createIndomWithDeleteAction(activity, indomErrorChecker, outOfStockItems);
                indomDialog.show();
            }
        }
    }

    private AlertDialog createIndomWithBuyLaterActions(FragmentActivity activity,
                                                             List<CartItemBO> outOfStockItems) {
        return DialogUtils.createDialogWithTitleAndTwoButtons(activity,
                true,
                ResourceUtil.getString(R.string.products_no_stock),
                getIndomWithBuyLaterMessage(),
                ResourceUtil.getString(R.string.save),
                ResourceUtil.getString(R.string.delete),
                view -> {
                    // Saving needs a logged-in user. Guests are sent to login and the out-of-stock
                    // items stay in the cart.
                    if (mSessionData.isUserLogged()) {
                        addItemsToBuyLater(outOfStockItems);
                        // Items are queued for buy-later before they are deleted from the cart, so
                        // the copy is made from the current item list.
                        cartViewModel.deleteCartItems(outOfStockItems);
                    } else {
                        navigationManager.goToLoginHome(this, NavigationFrom.CART_BUY_LATER, null);
                    }
                },
                view -> cartViewModel.deleteCartItems(outOfStockItems));
    }

    private AlertDialog createIndomWithDeleteAction(FragmentActivity activity,
                                                          IndomErrorChecker indomErrorChecker,
                                                          List<CartItemBO> outOfStockItems) {
        return DialogUtils.createDialogWithTitle(activity,
                true,
                ResourceUtil.getString(R.string.products_no_stock),
                indomErrorChecker.getErrorMessage(),
                ResourceUtil.getString(R.string.delete),
                view -> cartViewModel.deleteCartItems(outOfStockItems));
    }

    private String getIndomWithBuyLaterMessage() {
        StringBuilder builder = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(builder, ResourceUtil.getString(R.string.some_products_of_your_cart_out_of_stock));
        StringBuilderExtensions.addPreparedContent(builder, ResourceUtil.getString(R.string.you_can_store_for_later_or_delete_them));
        return builder.toString();
    }

    private void addItemsToBuyLater(List<CartItemBO> outOfStockItems) {
        cartBuyLaterViewModel.addItemsToBuyLater(CartItemMapper.cartItemListToWishlistItemList(outOfStockItems), "buylater", false);
        AccessibilityHelper.announceForAccessibility(nextView, ResourceUtil.getString(R.string.product_added_to_buy_later));
    }

    @Override
    @OnClick(2131427964)
    @Optional
    public void onGooglePayClick() {
        analyticsViewModel.onGooglePayClicked();
        FragmentActivity activity = getActivity();
        if (isValidGooglePayQuaravoActivity(activity)) {
            GooglePayQuaravoActivity googlePayActivity = (GooglePayQuaravoActivity) activity;
            // The amount sent to Google Pay is the last stored currentPrice, formatted for the
            // transaction. It is only sent when the activity supports Google Pay.
            String formattedPrice = formatManager.getGooglePayTransactionFormattedPrice(currentPrice);
            googlePayActivity.requestPayment(formattedPrice, null);
        }
    }

    // #Activity Lifecycle
    // ================================================================================================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK results are handled here; any other result code goes to the
            // superclass unhandled, so a cancelled child screen never changes the cart.
            if (requestCode == 1230) {
                onZaldeNexResult(data);
            } else if (requestCode == 12030) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        // The cart item id is read twice with a default of 0. The containsKey
                        // check above makes sure a real id is present, so the default is never
                        // used.
                        CustomizationBO customization = data.getParcelableExtra("PRODUCT_CUSTOMIZATION");
                        if (customization != null && data.getExtras().containsKey("KEY_PRODUCT_CART_ITEM_ID")) {
                            CartAdapter cartAdapter = (CartAdapter) recyclerView.getAdapter();
                            if (cartAdapter != null) {
                                // The adapter is updated first so the row shows the new
                                // customization straight away. The view model call then applies
                                // the same change to the cart data.
                                cartAdapter.setCustomizationToProductById(data.getLongExtra("KEY_PRODUCT_CART_ITEM_ID", 0), customization);
                                cartViewModel.updateCustomizedProduct(data.getLongExtra("KEY_PRODUCT_CART_ITEM_ID", 0), customization);
                            }
                        }
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void onZaldeNexResult(Intent data) {
        // This applies a size picked on the external screen to the single cart item that was being
        // edited before it opened. If that item is gone or any extra is missing, nothing happens.
        CartItemBO itemToSelectSize = cartViewModel.getProvisionalSingleEditItem();
        String sizeFromZaldeNex = data.getStringExtra("SIZE_TO_ADD");
        String colorFromZaldeNex = data.getStringExtra("COLOR");

        // PRODUCT_ID arrives as a string. A value that cannot be parsed becomes null and aborts
        // the whole size match.
        Long productFromZaldeNex = NumberUtils.asLongOrNull(data.getStringExtra("PRODUCT_ID"));

        if (itemToSelectSize != null && productFromZaldeNex != null && colorFromZaldeNex != null && sizeFromZaldeNex != null && CollectionExtensions.isNotEmpty(itemToSelectSize.getColors())) {
            // The labelled break leaves both loops at the first color and size that match,
            // ignoring case, so at most one size selection fires even if duplicates exist.
            colorsOfProductLoop:
            for (ColorBO color : itemToSelectSize.getColors()) {
                if (colorFromZaldeNex.equalsIgnoreCase(color.getId())) {
                    if (CollectionExtensions.isNotEmpty(color.getSizes())) {
                        for (SizeBO size : color.getSizes()) {
                            if (sizeFromZaldeNex.equalsIgnoreCase(size.getName())) {
                                // The trailing 0 is passed the same way for every size that comes
                                // from this result.
                                onSizeSelected(productFromZaldeNex, size, 0);
                                break colorsOfProductLoop;
                            }
                        }
                    }
                }
            }
        }
    }

    private void showErrorMessage(UseCaseErrorBO error) {
        if (error != null) {
            // Only the blocked-package error key gets the dialog with a follow-up action. Every
            // other error uses the plain message path.
            if (CartViewModel.ERR_BLOCKED_MAX_PACKAGE_STLOC.equals(error.getKey())) {
                showErrorMessageWithClick(error.getDescription());
            } else {
                showErrorMessage(error.getDescription());
            }
        }
    }

    private void showErrorMessageWithClick(String message) {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity) && !TextUtils.isEmpty(message)) {
            // The OK dialog is shown only if no earlier one is still open. Its button re-runs the
            // virtual gift card condition check.
            if (currentDialog == null || !currentDialog.isShowing()) {
                currentDialog = DialogUtils.createOkDialog(activity, message, false,
                        view -> cartViewModel.onCheckVirtualGiftCardCondition());
                currentDialog.show();
            }
        }
    }

    private boolean shouldShowIndomErrorDialog(IndomErrorChecker indomErrorChecker) {
        return indomErrorChecker.hasStockError() && ResourceUtil.getBoolean(R.bool.should_show_no_stock_indom_error_dialog);
    }

    private void checkStoreLocationTopMessageVisibility(List<CartItemBO> orderItems) {
        // The advice label shows only when the feature is enabled and at least one item has stock
        // in a physical store. An empty or null list hides it.
        boolean shouldAlert = CollectionExtensions.isNotEmpty(orderItems)
                && AppConfiguration.isAlertStockFromPhysicalStoreEnabled()
                && CollectionsKt.any(orderItems, CartItemBO::isStockInPhysicalStore);
        ViewUtils.setVisible(shouldAlert, stockLocationAdviceLabel);
    }

    private boolean mayHaveFastSintItemsSavedForLater() {
        // Items may have been saved for later only when no fast-sint store is selected and the
        // brand starts fast-sint from the cart.
        return !StoreUtils.isFastSintStoreSelected() && BrandVar.startFastSintInCart();
    }

    private boolean shouldShowFastSintHeaderWarning() {
        // The saved flag defaults to false when absent. The warning needs both that flag and a
        // selected fast-sint store with the mode enabled.
        return mSessionData.getData("FAST_SINT_EXIST_ITEMS_IN_BUY_LATER",
                Boolean.class,
                false) && AppConfiguration.isFastSintModeEnabled() && StoreUtils.isFastSintStoreSelected();
    }

    // #WishCartAdapterListener
    // ================================================================================================

    @Override
    public void deleteWishCartItem(CartItemBO cartItem) {
    }

    @Override
    public boolean isInEditMode() {
        // This listener always reports not-in-edit-mode, separately from the fragment's own
        // isInEditMode field.
        return false;
    }

    @Override
    public void shareWishCartItem(CartItemBO cartItem) {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SnackbarMode {
    }

}
