package es.braratra.elvatec.ui.cart.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import es.braratra.android.project.model.wishlist.WishlistBO;
import es.braratra.android.project.repository.util.AsyncResult;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;
import es.braratra.elvatec.data.logic.IndomErrorChecker;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.modelbinder.cart_item_bo.CartItemBOWithActionsAdapter;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.cart.activity.OutOfStockProductListActivity;
import es.braratra.elvatec.ui.cart.adapter.CartAdapter;
import es.braratra.elvatec.ui.cart.viewmodel.CartAnalyticsViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel;
import es.braratra.elvatec.ui.dialog.ColorChooserDialog;
import es.braratra.elvatec.ui.order.viewmodel.GiftOptionsViewModel;
import es.braratra.elvatec.ui.product.fragment.BottomSizeSelectorDialog;
import es.braratra.elvatec.ui.widget.cart.SizeSelectorProductView;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedView;
import es.braratra.elvatec.ui.widget.chat.ChatButtonView;
import es.braratra.elvatec.ui.widget.gift.GiftOptionsView;
import es.braratra.elvatec.ui.wishCart.adapter.WishCartAdapter;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MspotFreeShippingCountryView;
import es.braratra.elvatec.util.mspots.MspotFreeShippingDoubleSpotView;
import java.util.List;
import javax.inject.Inject;

/**
 * Cart screen fragment. Its state changes arrive through the LiveData observers declared below,
 * which toggle views, the pay buttons and edit mode from the cart, wish cart, gift options and
 * wishlist responses.
 */
public class CartFragment extends BaseFragment implements BaseContract.View, BottomSizeSelectorDialog.SizesSelectorDialogListener, WishCartAdapter.WishCartAdapterListener, ColorChooserDialog.ColorChooserDialogListener, CartProductsRelatedView.OnClickListener, CartMoreOptionsDialog.CartMoreOptionsDialogListener {

    @Inject
    NavigationManager navigationManager;

    @BindView(R.id.cart_fragment__container__top_content)
    View topContentView;

    @BindView(R.id.cart__btn__deferred_shipping_continue)
    Button deferredShippingContinueBtn;

    @BindView(R.id.cart_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.cart__view__space)
    View cartSpace;

    @BindView(R.id.cart__label__customizations_info)
    TextView customizationsInfoLabel;

    @BindView(R.id.cart__label__free_shipping_information)
    TextView freeShippingInformation;

    @BindView(R.id.cart__button__chat)
    ChatButtonView chatButton;

    @BindView(R.id.contact__label__chat_title)
    ChatButtonView chatButtonView;

    @BindView(R.id.cart__spot__free_shipping_country)
    MspotFreeShippingCountryView freeShippingCountrySpotView;

    @BindView(R.id.cart_divider)
    View mCartDivider;

    @BindView(R.id.cart_spot__freeshipping_double)
    MspotFreeShippingDoubleSpotView mFreeShippingViewDoubleSpot;

    @BindView(R.id.cart_summary)
    View summaryView;

    @BindView(R.id.cart_wishlist_spot)
    View wishlistSpotView;

    @BindView(R.id.cart__container__bottom)
    View mCartContainerBottom;

    @BindView(R.id.cart__view__stock_error)
    View stockErrorView;

    public CartAdapter mAdapter;

    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.fragment_cart__container__promotion)
    View mPromoContainer;

    @BindView(R.id.cart__btn__open_promotion)
    View openPromotionBtn;

    @BindView(R.id.cart__container__main_content)
    View mainContent;

    private CartViewModel cartViewModel;
    private GiftOptionsViewModel giftOptionsViewModel;
    private CartAnalyticsViewModel analyticsViewModel;

    @BindView(R.id.cart__label__top_title)
    TextView labelTitle;

    @BindView(R.id.cart__btn__select)
    TextView btnSelect;

    @BindView(R.id.cart__btn__login_cart)
    View loginButton;

    @BindView(R.id.fragment_cart__group__empty_cart)
    View emptyCartGroup;

    @BindView(R.id.cart__group__login_cart)
    View groupLogin;

    @BindView(R.id.cart__container__faq)
    View faqContainer;

    @BindView(R.id.cart__row__gift_options_selections)
    GiftOptionsView giftOptionsRowView;

    @BindView(R.id.cart__container__selected_edit_buttons)
    View mCartContainerSelectedEditButtons;

    @BindView(R.id.cart__container__free_shipping)
    View freeShippingContainerView;

    @BindView(R.id.fragment_cart__list__wishcart)
    RecyclerView wishCartRecycler;

    @BindView(R.id.fragment_cart__container__wishlist)
    View wishCartContainer;

    @BindView(R.id.fragment_cart__loading__wish_cart_progress)
    View wishCartLoadingView;

    @BindView(R.id.fragment_cart__view__size_selector)
    SizeSelectorProductView sizeSelectorProductView;

    @BindView(R.id.fragment_cart__view__size_selector_shadow)
    View viewSizeSelectorShadow;

    private CartItemBOWithActionsAdapter cartItemBOWithActionsAdapter;

    private TeenPayTeenagerBO mTeen;

    private WishCartAdapter wishCartAdapter;

    private ShopCartBO shopCartBO;

    private boolean showDeferredShippingContinueBtn;

    private boolean isInEditMode = false;
    private boolean mIsLoading = false;
    private boolean allItemsHaveStock = true;
    private boolean usesSummaryView;
    private boolean hasItemsInWishlist = false;
    private boolean isCompletingUndoableActionsToGoOn;

    /**
     * Drives the main cart UI from each cart Resource. A null response is ignored entirely, so no
     * view changes and mIsLoading keeps its last value.
     */
    private Observer<Resource<ShopCartBO>> mShoppingCartObserver = new Observer<Resource<ShopCartBO>>() {
        @Override
        public void onChanged(Resource<ShopCartBO> response) {
            if (response != null) {
                // mIsLoading is recorded before the switch so that the SUCCESS branch and the edit
                // mode observer can tell whether a load is still in progress.
                mIsLoading = response.status == Status.LOADING;
                cartViewModel.updateWishlistSpot();
                setLoadingView(mIsLoading);

                switch (response.status) {
                    case LOADING:
                        // While loading, both pay buttons stay disabled so no checkout can start
                        // against a cart that is about to change.
                        setPayButtonEnabled(false);
                        setTeenPayButtonEnabled(false);
                        break;
                    case ERROR:
                        // On error the buttons are enabled again, because no success response will
                        // follow to enable them.
                        setPayButtonEnabled(true);
                        setTeenPayButtonEnabled(true);

                        UseCaseErrorBO error = response.error;
                        if (error != null) {
                            // A null error code is sent to analytics as an empty string rather
                            // than null.
                            String keyCode = error.getCode() != null ? error.getCode().toString() : "";

                            analyticsViewModel.onServerError(keyCode, error.getKey());

                            // The out of stock list screen opens only when all three hold: an out
                            // of stock code or key, a non-empty params list and a non-empty
                            // description. Any other error falls through to a plain message.
                            if (CartUtils.isOutOfStockCartError(error.getCode(), error.getKey()) && CollectionExtensions.isNotEmpty(error.getParams()) && !TextUtils.isEmpty(error.getDescription())) {
                                // Out of stock errors with product params open the out of stock product list
                                OutOfStockProductListActivity.startActivity(
                                        getActivity(),
                                        error.getParams(),
                                        error.getDescription());
                            } else {
                                String errorMessage = error.getDescription();

                                // The generic "no items" text replaces the server description only
                                // for this exact key.
                                if ("OUT_OF_STOCK".equals(error.getKey())) {
                                    errorMessage = ResourceUtil.getString(R.string.sorrynoitems);
                                }

                                showErrorMessage(errorMessage);
                            }
                        }

                        // Any error ends the pending undoable-actions flow, so a later success
                        // does not continue it.
                        isCompletingUndoableActionsToGoOn = false;
                        break;
                    case SUCCESS:
                        ShopCartBO shopCartBO = response.data;

                        //If a TeenPay cart is now empty, redirect to the Purchase screen
                        if (mTeen != null && shopCartBO != null && CartUtils.getCartItemListCount(shopCartBO.getItems()) == 0) {
                            cartViewModel.clearTeenPayOrder();

                            if (ViewUtils.canUse(getActivity())) {
                                navigationManager.goToMyPurchases(getActivity(), 1, true, false);
                            }
                        }

                        if (shopCartBO != null && CollectionExtensions.isNotEmpty(shopCartBO.getItems())) {
                            setUpGroupDeferredCartItemsBanner(shopCartBO);

                            boolean hasAnyCustomizableItemOnList = KotlinCompat.any(shopCartBO.getItems(),
                                    cartItemBO -> cartItemBO != null && cartItemBO.isCustomizableProduct());

                            ViewUtils.setVisible(hasAnyCustomizableItemOnList, customizationsInfoLabel);
                            // allItemsHaveStock is recomputed only for a non-empty cart. For an
                            // empty or null cart it keeps its previous value, and that value is
                            // still passed to setStockErrorViewVisibility.
                            allItemsHaveStock = checkIfEveryItemHasStock(response.data.getItems());

                            IndomErrorChecker indomErrorChecker = new IndomErrorChecker(response.data.getIndomError());

                            if (shouldShowIndomErrorDialog(indomErrorChecker)) {
                                showIndomDialog(shopCartBO, indomErrorChecker);
                            }
                        } else {
                            ViewUtils.setVisible(false, customizationsInfoLabel);
                        }

                        setStockErrorViewVisibility(allItemsHaveStock);

                        // mIsLoading is always false inside SUCCESS, so this block always runs
                        // here. Buttons are enabled only when stock allows it and the cart is not
                        // in edit mode. If neither adapter exists, both buttons stay disabled.
                        if (!mIsLoading) {
                            boolean setPayButtonEnabled = false;

                            if (cartItemBOWithActionsAdapter != null) {
                                boolean noNeedForDisable = noNeedToDisableDueToNoStock(allItemsHaveStock);
                                setPayButtonEnabled = noNeedForDisable && !isOnEditMode();
                            } else if (mAdapter != null) {
                                boolean noNeedForDisable = noNeedToDisableDueToNoStock(allItemsHaveStock);
                                setPayButtonEnabled = noNeedForDisable && !isOnEditMode();
                            }

                            setPayButtonEnabled(setPayButtonEnabled);
                            // The TeenPay button follows the same result as the pay button.
                            setTeenPayButtonEnabled(setPayButtonEnabled);
                        }

                        drawCartTaxesView(response);

                        // The edit list is restored before the new cart is stored in the field, so
                        // the observers below read the fresh cart afterwards.
                        cartViewModel.restoreShoppingCartEditList();
                        // The local shopCartBO shadows the field, so the qualified name is needed
                        // to store the response in the fragment.
                        CartFragment.this.shopCartBO = shopCartBO;
                        showAdjustmentContainer();

                        setDeleteButtonSelection(R.color.gray_mid, false);
                        cartViewModel.clearSelectedItems();
                        setBuyLaterButtonSelection(R.color.gray_mid, false);
                        cartViewModel.clearSelectedItems();
                        setupAccessibility();

                        boolean isEmptyCart = isEmptyShopCart(shopCartBO);

                        // Gift options left on a cart that is now empty are removed on the server
                        // side through the view model.
                        if (isEmptyCart && shopCartHasGiftOptions(shopCartBO)) {
                            giftOptionsViewModel.removeGiftOptions();
                        }

                        if (isEmptyCart) {
                            setEmptyCartToolbarTitle();

                            // Edit mode is finished only when it was active, but
                            // setEditMode(false) runs for every empty cart. shopCartBO may be null
                            // at this point, and it is passed as-is.
                            if (isInEditMode) {
                                cartViewModel.onEditModeFinish(shopCartBO.getItems(), usesSummaryView);
                            }

                            cartViewModel.setEditMode(false);
                        }

                        ViewUtils.setVisible(!UserUtils.isLoggedUser(), loginButton, groupLogin);
                        ViewUtils.setVisible(false, chatButtonView);
                        ViewUtils.setVisible(isEmptyCart, emptyView, emptyCartGroup);
                        ViewUtils.setVisible(!isEmptyCart, topContentView, mainContent, labelTitle, btnSelect);
                        // In an empty cart the main content is hidden from accessibility services
                        // together with its descendants, so only the empty state is announced.
                        AccessibilityHelper.setImportantForAccessibility(isEmptyCart ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                                : View.IMPORTANT_FOR_ACCESSIBILITY_YES, mainContent, topContentView, mFreeShippingViewDoubleSpot, stockErrorView, recyclerView, chatButton, chatButtonView, wishlistSpotView, summaryView);

                        initViewSummary(shopCartBO);
                        // The argument 1 is passed as shown. Its meaning is defined by
                        // onFinishedUndoableAction.
                        onFinishedUndoableAction(1);
                        break;
                }
            }
        }
    };

    private Observer<Resource<WishCartBO>> wishCartObserver = new Observer<Resource<WishCartBO>>() {
        @Override
        public void onChanged(Resource<WishCartBO> response) {
            // The loading indicator is hidden for every non-loading state, including a null
            // response.
            ViewUtils.setVisible(response != null && response.status == Status.LOADING, wishCartLoadingView);

            if (response != null) {
                switch (response.status) {
                    case SUCCESS:
                        if (response.data != null) {
                            List<CartItemBO> cartItems = response.data.getWishCartItems();

                            // When the recycler is not bound, the list is treated as empty, so the
                            // container is hidden even if items exist.
                            hasItemsInWishlist = wishCartRecycler != null && CollectionExtensions.isNotEmpty(cartItems);

                            if (hasItemsInWishlist) {
                                wishCartAdapter.setData(cartItems);
                                setupWishCartItemCount(cartItems.size());
                            }
                        }

                        // On a SUCCESS with null data, the previous hasItemsInWishlist value
                        // decides the container's visibility.
                        ViewUtils.setVisible(hasItemsInWishlist, wishCartContainer);
                        break;
                    case ERROR:
                        if (response.error != null) {
                            showErrorMessage(response.error.getDescription());
                        }
                        break;
                }
            }
        }
    };

    private Observer<Resource<ShopCartBO>> updatedGiftOptionsShoppingCartObserver = new Observer<Resource<ShopCartBO>>() {
        @Override
        public void onChanged(Resource<ShopCartBO> response) {
            if (response != null) {
                setLoadingView(response.status == Status.LOADING);

                // On success the row is rebuilt from the cached cart field, not from the response
                // data, and only when the brand resource flag enables it.
                if (response.status == Status.SUCCESS && ResourceUtil.getBoolean(R.bool.should_show_gift_option_selection_row_in_shop_cart_screen)) {
                    setupGiftOptionsRow(shopCartBO);
                } else if (response.status == Status.ERROR && response.error != null && !TextUtils.isEmpty(response.error.getDescription())) {
                    showErrorMessage(response.error.getDescription());
                }
            }
        }
    };

    /**
     * Updates the wishlist spot count. A success with null data or no items shows 0. This lambda
     * assumes result is never null.
     */
    private Observer<AsyncResult<WishlistBO>> wishlistBuyLaterObserver = result -> {
        AsyncResult.Status status = result.getStatus();
        if (status.equals(AsyncResult.Status.SUCCESS)) {
            if (result.getData() != null && CollectionExtensions.isNotEmpty(result.getData().getItems())) {
                updateWishlistSpot(result.getData().getItems().size());
            } else {
                updateWishlistSpot(0);
            }
        } else if (status.equals(AsyncResult.Status.ERROR)) {
            if (result.getError() != null) {
                showErrorMessage(result.getError().getDebugMessage());
            }
        }
    };

    /**
     * Applies edit mode to the views. A null value counts as not editing. The size selector is
     * always closed on any change.
     */
    private Observer<Boolean> mIsOnEditModeObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean response) {
            boolean isEditMode = response != null && response;
            isInEditMode = isEditMode;

            ViewUtils.setVisible(false, sizeSelectorProductView, viewSizeSelectorShadow);

            boolean isVisible = !isInEditMode && !isEmptyShopCart(shopCartBO);

            ViewUtils.setVisible(isVisible, btnSelect);
            ViewUtils.setVisible(!isInEditMode && showDeferredShippingContinueBtn, deferredShippingContinueBtn);

            // The FAQ, promotion, free shipping, chat and gift rows are toggled only when the
            // actions adapter is in use.
            if (cartItemBOWithActionsAdapter != null) {
                cartItemBOWithActionsAdapter.notifyDataSetChanged();

                ViewUtils.setVisible(!isEditMode, faqContainer, mPromoContainer);
                // The free shipping container is shown only if its label has text, so an empty
                // label never leaves a blank block.
                ViewUtils.setVisible(!isEditMode && freeShippingInformation != null && !TextUtils.isEmpty(freeShippingInformation.getText()), freeShippingContainerView);
                ViewUtils.setVisible(!isEditMode && StoreUtils.isChatEnabled(), chatButtonView);
                ViewUtils.setVisible(showGiftOption() && !isEditMode, giftOptionsRowView);
            }

            if (isEditMode) {
                // Disable pay buttons
                setPayButtonEnabled(false);
                setTeenPayButtonEnabled(false);

                // Cancel single item editing of items list
                if (mAdapter != null && mAdapter.isEditSingleItem()) {
                    mAdapter.cancelEditSingleItem(false);
                }
            } else {
                // Leaving edit mode while a load is running leaves the buttons disabled. The cart
                // observer enables them when the load finishes.
                if (!mIsLoading) {
                    boolean hasItems = itemsHasStock();

                    setPayButtonEnabled(hasItems);
                    // TeenPay is enabled unconditionally here, unlike the pay button, which
                    // depends on stock.
                    setTeenPayButtonEnabled(true);

                    FragmentActivity activity = getActivity();
                    if (ViewUtils.canUse(activity) && activity instanceof CartActivity) {
                        CartActivity cartActivity = (CartActivity) activity;

                        // The toolbar edit button is shown only on the cart view, not the
                        // wishlist, and only when the cart list has items.
                        if (!cartActivity.isWishList()) {
                            cartActivity.showEditButton(CollectionExtensions.isNotEmpty(CartUtils.copyCartItemList()));
                        }
                    }
                }
            }

            ViewUtils.setVisible(isEditMode, mCartContainerSelectedEditButtons);
            ViewUtils.setVisible(!isEditMode, mCartContainerBottom, mCartDivider);
            ViewUtils.setVisible(!isEditMode && !usesSummaryView, openPromotionBtn);

            // Swipe gestures are attached only outside edit mode, and only for the layout with
            // this resource flag.
            if (ResourceUtil.getBoolean(R.bool.is_stradis_cart)) {
                attachItemTouchHelper(!isEditMode);
                updateTitle();
            }

            if (freeShippingCountrySpotView != null) {
                // The free shipping country spot and its spacer are shown together, outside edit
                // mode, without the summary view and when the store check is false.
                boolean shouldShowSpot = !isEditMode && !usesSummaryView && !StoreUtils.isFastSintStoreSelected();
                freeShippingCountrySpotView.setUpVisibility(shouldShowSpot);
                ViewUtils.setVisible(shouldShowSpot, cartSpace);
            }

            showStradisEditModeFooterView(isEditMode);
        }
    };

}
