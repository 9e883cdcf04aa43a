package es.braratra.elvatec.ui.cart.fragment;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.inditexextensions.view.ViewExtensions;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AdjustmentCartBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.mapper.CartItemMapper;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.modelbinder.cart_item_bo.CartItemBOWithActionsAdapter;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.cart.adapter.CartAdapter;
import es.braratra.elvatec.ui.cart.controller.CartItemTouchHelper;
import es.braratra.elvatec.ui.cart.controller.ZHItemTouchHelper;
import es.braratra.elvatec.ui.cart.viewmodel.CartAnalyticsViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel;
import es.braratra.elvatec.ui.dialog.ColorChooserDialog;
import es.braratra.elvatec.ui.product.fragment.BottomSizeSelectorDialog;
import es.braratra.elvatec.ui.widget.SnackbarTopMessageComponent;
import es.braratra.elvatec.ui.widget.SummaryView;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedView;
import es.braratra.elvatec.ui.wishCart.adapter.WishCartAdapter;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MspotFreeShippingDoubleSpotView;
import es.braratra.elvatec.util.mspots.MspotFreeShippingView;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class CartFragment extends BaseFragment implements BaseContract.View,
        BottomSizeSelectorDialog.SizesSelectorDialogListener, WishCartAdapter.WishCartAdapterListener,
        ColorChooserDialog.ColorChooserDialogListener, CartProductsRelatedView.OnClickListener,
        CartMoreOptionsDialog.CartMoreOptionsDialogListener {

    @Inject
    NavigationManager navigationManager;

    @Inject
    SessionData mSessionData;

    @BindView(R.id.cart_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.cart_summary)
    View summaryView;
    @BindView(R.id.cart__view__summary_view)
    SummaryView viewSummary;
    @BindView(R.id.cart__view__divider_short)
    View viewDividerShort;
    @BindView(R.id.cart_spot__freeshipping_double)
    MspotFreeShippingDoubleSpotView mFreeShippingViewDoubleSpot;
    @BindView(R.id.cart_price)
    TextView priceView;
    @BindView(R.id.cart_next)
    TextView nextView;
    @BindView(R.id.cart_item_count)
    TextView itemCountView;
    @BindView(R.id.cart_taxes)
    TextView cartTaxesView;
    @BindView(R.id.cart__label__taxes_not_included_tax)
    TextView labelTaxesNotIncluded;

    @BindView(R.id.cart_freeshipping)
    MspotFreeShippingView freeShippingView;

    @BindView(R.id.fragment_cart__view__related_products)
    CartProductsRelatedView cartProductsRelatedView;

    private CartViewModel cartViewModel;
    private CartAnalyticsViewModel analyticsViewModel;
    private ShopCartBO shopCartBO;

    private boolean usesSummaryView;
    private WishlistTabsViewModel wishlistTabsViewModel;

    private ItemTouchHelper helper;
    private ZHItemTouchHelper zhHelper;

    @BindView(R.id.cart__label__free_shipping_information)
    TextView freeShippingInformation;
    @BindView(R.id.cart__container__free_shipping)
    View freeShippingContainerView;

    @BindView(R.id.cart__snackbar__top)
    SnackbarTopMessageComponent snackbarTop;

    @BindView(R.id.edit_cart_bottom_menu__container__root)
    ViewGroup containerEditModeFooter;

    public CartAdapter mAdapter;

    private boolean showPayButton = true;

    private boolean mIsLoading = false;
    private boolean adjustmentEnabledBySpot = false;

    private int singleEditProvisionalPosition = -1;
    private int snackbarMode = 0;
    private CartItemBOWithActionsAdapter cartItemBOWithActionsAdapter;

    private void addToBuyLater(CartItemBO cartItem) {

        cartViewModel.trackCartItemAddedToBuyLater(cartItem);

        // With the multi-wishlist flag set, the item is copied into the buy-later wishlist and
        // then deleted from the cart. Otherwise the cart view model handles buy-later itself. If
        // the wishlist view model is null, the fallback path is used.
        if (ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later) && wishlistTabsViewModel != null) {
            ArrayList<CartItemBO> itemsToWishList = new ArrayList<>();
            itemsToWishList.add(cartItem);
            wishlistTabsViewModel.addItemsToWishlistBuyLater(CartItemMapper.cartItemListToWishlistItemList(itemsToWishList),
                    "buy_later_wishlist_name_identifier");
            cartViewModel.deleteItem(cartItem);
        } else {
            cartViewModel.addToBuyLater(cartItem);
        }
    }

    private void addToBuyLaterSelectedItems() {

        List<CartItemBO> selectedItems = mAdapter.getSelectedItems();
        cartViewModel.trackAddToBuyLaterItems(selectedItems);

        // This only acts when multi-wishlist buy-later is configured and the wishlist view model
        // exists. Otherwise only tracking happens.
        if (ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later) && wishlistTabsViewModel != null) {
            wishlistTabsViewModel.addItemsToWishlistBuyLater(CartItemMapper.cartItemListToWishlistItemList(selectedItems),
                    "buy_later_wishlist_name_identifier");
            cartViewModel.deleteSelectedItems();
        }
    }

    @Deprecated
    private void buildOldCanvasItemTouchHelper() {
        Context context = getContext();

        if (context == null) {
            return;
        }

        int[] buttonsActions;
        buttonsActions = ResourceUtil.getIntegerArray(R.array.underlay_buttons__list__cart);

        // Swipe with underlay action buttons
        if (buttonsActions.length > 0) {

            final int buttonWidthResource = ResourceUtil.getInteger(R.integer.cart_swipe_action_button_width);
            zhHelper = new ZHItemTouchHelper(context,
                    recyclerView,
                    buttonWidthResource,
                    buttonsActions,
                    hasValidCartActivity());

            zhHelper.setOnActionClickListener(new ZHItemTouchHelper.OnActionClickListener() {
                @Override
                public void onDelete(int position) {
                    CartItemBO item = mAdapter.getCartItem(position);
                    cartViewModel.deleteItem(item);
                    cartViewModel.trackDeleteItemFromSlide(item);
                }

                @Override
                public void onBuyLater(int position) {
                    //See if need to login and if we came from cart
                    if (checkIfNeedLogin()) {
                        navigationManager.goToLoginHome(getActivity(), NavigationFrom.WISHLIST, null);
                    }
                    else if (StoreUtils.isMultiWishlistEnabled() && hasValidCartActivity()) {
                        addToMultiWishlist(position);
                    }
                    else {
                        cartViewModel.addToBuyLater(mAdapter.getCartItem(position));
                    }
                }
            });

        }

        // Plain swipe on the cart adapter
        else if (recyclerView.getAdapter() instanceof CartAdapter) {
            helper = new ItemTouchHelper(new CartItemTouchHelper(0, ItemTouchHelper.START, (CartAdapter) recyclerView.getAdapter()));
            attachItemTouchHelper(true);
        }
    }

    private void showStradisEditModeFooterView(boolean isEditing) {

        // The summary is hidden during edit mode only when the edit footer exists in this layout.
        if (containerEditModeFooter != null) {
            ViewExtensions.setVisible(summaryView, !isEditing);
        }
    }

    private void attachItemTouchHelper(final boolean attach) {
        attachZHItemTouchHelper(attach);
        attachNormalItemTouchHelper(attach);
    }

    private void attachZHItemTouchHelper(final boolean attach) {
        if (zhHelper != null) {
            if (attach) zhHelper.attachSwipe(); else zhHelper.unattachSwipe();
        }
    }

    private void attachNormalItemTouchHelper(final boolean attach) {
        if (helper != null) {
            if (attach) helper.attachToRecyclerView(recyclerView); else helper.attachToRecyclerView(null);
        }
    }

    private void showUndoSnackbar(int mode, int numberOfItems) {
        // Swipe is detached while the undo snackbar is visible, so no second provisional change
        // can start before the first is undone or committed.
        attachItemTouchHelper(false);
        // The mode is kept in a field as well as passed to the callbacks. 0 means added to
        // wishlist, 1 means deleted and 2 means a single item was edited.
        snackbarMode = mode;

        if (snackbarTop != null) {
            snackbarTop.show(null,
                    getSnackbarText(mode, numberOfItems),
                    ResourceUtil.getString(R.string.cart_undo),
                    2000L,
                    () -> {
                        onSnackbarActionUndone(mode);
                        attachItemTouchHelper(true);
                        return null;
                    },
                    () -> {
                        executeOnSnackbarDismissed(mode);
                        attachItemTouchHelper(true);
                        return null;
                    }
            );
        }
    }

    private void onSnackbarActionUndone(int snackbarMode) {
        if (nextView != null) {
            nextView.setEnabled(true);
        }
        // Any mode other than 1 or 2, including 0, is treated as an undo of adding to the
        // wishlist.
        if (snackbarMode == 1) {
            undoDeletion();
        } else if (snackbarMode == 2) {
            undoSingleEdit();
        } else {
            undoAddingToWishlist();
        }
        // Any multi-selection is cleared after every kind of undo.
        mAdapter.clearSelectItems();
    }

    private void undoDeletion() {
        SparseArray<CartItemBO> items = cartViewModel.getProvisionalDeleteItems();
        if (items.size() > 0) {
            analyticsViewModel.onUndoItemDeleted(items);
            mAdapter.onDeleteUndone(items);
            cartViewModel.onDeleteUndone();
        }
        // The price is recalculated after the undo, whether or not any provisional deletions
        // existed, so the summary always reflects the current edit list.
        float resultPrice = CartUtils.getCartItemListPrice(this.cartViewModel.getCartItemEditListLiveData().getValue());
        refreshSummaryAndPrice(shopCartBO, resultPrice);
        updateTitle();
    }

    private void undoSingleEdit() {
        CartItemBO item = cartViewModel.getProvisionalSingleEditItem();
        if (item != null) {
            // An edit that set the quantity to 0 on an item that originally had units counts as a
            // removal. Undoing it must put the row back into the adapter, not only refresh it.
            boolean isDeleted =
                    item.getQuantity() != null
                            && item.getQuantity() == 0
                            && item.getOriginalQuantity() > 0;

            // The original quantity and old size are restored before the row is reinserted or
            // redrawn, so the adapter shows the pre-edit values.
            item.setQuantity(item.getOriginalQuantity());
            item.updateSizeInfo(item.getOldSizeSelected());

            if (isDeleted) {
                // The item is reinserted at the position recorded when the edit started. This
                // position must still be valid here and is reset to -1 afterwards.
                SparseArray<CartItemBO> items = new SparseArray<>(); items.append(singleEditProvisionalPosition, item);
                mAdapter.onDeleteUndone(items);
            }

            analyticsViewModel.onUndoSingleEdit(item);

            mAdapter.notifyItemChanged(singleEditProvisionalPosition);

            // The price is recomputed from the adapter's edit list, and the shop cart items are
            // replaced with that list. The summary and the price view then agree with what is
            // shown.
            float newPrice = CartUtils.getCartItemListPrice(mAdapter.mCartItemEditList);
            shopCartBO.setItems(mAdapter.mCartItemEditList);

            refreshSummaryAndPrice(shopCartBO, newPrice);

            singleEditProvisionalPosition = -1;
            cartViewModel.setProvisionalSingleEditItem(null);
        }
    }

    private void undoAddingToWishlist() {
        SparseArray<CartItemBO> items = cartViewModel.getProvisionalAddToWishlistItems();
        if (items.size() > 0) {
            mAdapter.onDeleteUndone(items);
            analyticsViewModel.onUndoAddingToWishlist(items);
        }
        // The provisional wishlist state is cleared even when there were no items to restore.
        cartViewModel.onAddToWishlistUndone();
    }

    private void refreshSummaryAndPrice(ShopCartBO shopCartBO, float resultPrice) {
        setUpPriceView(shopCartBO, resultPrice);
        if (viewSummary != null) {
            viewSummary.setPaymentText(getFormattedPrice(resultPrice));
        }
    }

    private String getSnackbarText(int mode, int numberOfItems) {

        // Mode 0 uses the wishlist plural, mode 2 uses a fixed "one product modified" text, and
        // every other mode uses the deleted plural. For example, mode 1 with 3 items gives the
        // deleted message for 3.
        return mode == 0
                ? ResourceUtil.getQuantityString(R.plurals.cart__n_product_added_to_wishlist, numberOfItems, numberOfItems)
                : mode == 2
                ? ResourceUtil.getString(R.string.one_product_modified)
                : ResourceUtil.getQuantityString(R.plurals.cart__n_product_deleted, numberOfItems, numberOfItems);
    }

    private void initViewSummary(ShopCartBO shopCartBO) {
        // The summary is shown only when both the cart and the view exist, and at least one of
        // these holds: promotions exist, non-shipping adjustments with a nonzero discount exist,
        // or the summary layout is in use.
        boolean showSummary = shopCartBO != null && viewSummary != null &&
                (CollectionExtensions.isNotEmpty(shopCartBO.getPromotion()) || CollectionExtensions.isNotEmpty(shopCartBO.getAdjustmentsWithoutShippingAndZeroDiscount()) || usesSummaryView);
        if (showSummary) {
            viewSummary.showShippingData(usesSummaryView);
            viewSummary.showSubTotal(usesSummaryView);
            List<AdjustmentCartBO> promocodeAdjs = shopCartBO.getAdjustmentsWithoutPromoCodeDiscount();
            if (CollectionExtensions.isNotEmpty(promocodeAdjs)) {
                viewSummary.setAdjustment(promocodeAdjs, true);
            }
            viewSummary.setShopCart(shopCartBO);
            viewSummary.satisfyTotalTaxViewDependencies(cartTaxesView, priceView, labelTaxesNotIncluded);
            float totalPrice = CartUtils.getCartItemListPrice(shopCartBO.getItems());
            // Provisionally removed items, which are still waiting on their undo snackbar, are
            // taken out of the total. This way the shown price already excludes them.
            totalPrice = cartViewModel.subtractProvisionalItemPrice(totalPrice);
            viewSummary.setPaymentText(getFormattedPrice(totalPrice));
            ViewUtils.setVisible(true, viewSummary);
        } else {
            ViewUtils.setVisible(false, viewSummary);
        }

    }

    private void initDividerView() {
        ViewExtensions.setVisible(viewDividerShort, usesSummaryView);
    }

    private void showViewSummary(boolean show) {
        ViewExtensions.setVisible(viewSummary, show);
    }

    private void showPayButton(boolean show) {
        ViewExtensions.setVisible(nextView,
                showPayButton && show);
    }

    private void addToMultiWishlist(int position) {

        ArrayList<CartItemBO> items = new ArrayList<>();
        CartItemBO item = mAdapter.getCartItem(position);
        String urlImg = "";

        // Nothing happens when there is no item at that position or the host isn't a usable
        // CartActivity. The image URL stays empty unless both the image and the reference are
        // present.
        if (item == null || !ViewUtils.canUse(getActivity())
                || !(getActivity() instanceof CartActivity)) return;

        if (item.getValidImage() != null && item.getReference() != null) {
            urlImg = DIManager.getAppComponent()
                                .getMultimediaManager()
                                .getProductGridImageUrl(item.getValidImage(), item.getReference());
        }


        items.add(item);
        ((CartActivity) getActivity()).initWishlistSelectorComponent(items, urlImg);
    }

    private void onSizeSelectorClick(final CartItemBO item, boolean isEdit) {
        // The size dialog opens only for items with colors, a section and a resolvable color. In
        // edit mode the current size is preselected; otherwise none is.
        if (item.hasColors() && item.getSection() != null) {
            SizeBO product = isEdit ? item.getSelectedSize() : null;
            ColorBO colorSizes = item.getColorById();

            if (colorSizes != null) {
                //Open size selector
                BottomSizeSelectorDialog dialog = BottomSizeSelectorDialog.newInstance(colorSizes.getSizes(),
                        item.getParentId(),
                        item.getSection(),
                        item.getColorId(),
                        true,
                        product,
                        usesSummaryView);
                dialog.show(getChildFragmentManager(), "SIZE_CHOOSER_DIALOG");
            }
        }
    }

    /**
     * Login is needed when buy-later goes into multi-wishlist, or when multiple wishlists are
     * used, and no user is logged in.
     */
    private boolean checkIfNeedLogin() {
        return (ResourceUtil.getBoolean(R.bool.buy_later_in_multiwishlist)
                || ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist))
                && !mSessionData.isUserLogged();
    }

    private void setEmptyCartToolbarTitle() {
        if (!ResourceUtil.getBoolean(R.bool.is_stradis_cart)) {
            String emptyTitle = ResourceUtil.getString(R.string.shopping_cart_title);
            boolean showItemCount = ResourceUtil.getBoolean(R.bool.should_show_item_count_in_toolbar_subtitle);

            if (showItemCount) {
                emptyTitle = ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted,
                        0, 0);
            }
            // The second argument is 0 when the item count is shown as a subtitle and 1 otherwise,
            // matching what onCartSummaryChanged uses.
            setToolbarTitle(emptyTitle, showItemCount ? 0 : 1);
        }
    }

    private void onCartSummaryChanged(List<CartItemBO> items) {
        showSummaryView(items);

        // When the activity is gone or finishing, only the related-products view is initialised
        // and all other view updates are skipped.
        if (getActivity() == null || getActivity().isFinishing()) {
            if (AppConfiguration.isEnableCartRelatedElements() && cartProductsRelatedView != null) {
                cartProductsRelatedView.initialize(items, this);
            }
            return;
        }

        final float price = CartUtils.getCartItemListPrice(items);
        final int cartItemListCount = CartUtils.getCartItemListCount(items);
        final boolean isZHOnEditMode = isOnEditMode();

        // evaluate if should show cart empty recent products
        final boolean isCartEmptyRecentProductsNeeded = !isZHOnEditMode && cartItemListCount == 0;
        if (isCartEmptyRecentProductsNeeded) {
            showEmptyCartRecentProducts();
        } else {
            hideRecentProducts();
        }

        String quantityCartTitle = ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted,
                cartItemListCount, cartItemListCount);

        if (itemCountView != null) {
            itemCountView.setText(quantityCartTitle);
        }

        if (ResourceUtil.getBoolean(R.bool.is_stradis_cart)) {
            quantityCartTitle = usesSummaryView ? ResourceUtil.getString(R.string.order) :
                    ResourceUtil.getString(R.string.your_cart_x, cartItemListCount);
        }

        setToolbarTitle(quantityCartTitle, ResourceUtil.getBoolean(R.bool.should_show_item_count_in_toolbar_subtitle) ? 0 : 1);
        setNumProductsLabel(cartItemListCount);

        float resultPrice = CartUtils.getCartItemListPrice(items);
        // The toolbar and summary use the price minus provisional removals. The free-shipping
        // spots below use the raw price.
        resultPrice = cartViewModel.subtractProvisionalItemPrice(resultPrice);
        refreshSummaryAndPrice(shopCartBO, resultPrice);

        if (freeShippingView != null) {
            freeShippingView.setTotal(price);
        }

        if (freeShippingContainerView != null && freeShippingInformation != null) {
            String freeShiping = setMessage(price);
            ViewUtils.setVisible(shouldShowFreeShippingView(freeShiping), freeShippingContainerView);
            freeShippingInformation.setText(CompatWrapper.fromHtml(freeShiping));
        }

        if (mFreeShippingViewDoubleSpot != null) {
            mFreeShippingViewDoubleSpot.setTotal(price);
        }

        boolean hasStock = checkIfEveryItemHasStock(items);
        // While loading, the pay buttons keep their current state. Otherwise they are enabled only
        // if stock allows and the cart is not in edit mode.
        if (!mIsLoading) {
            boolean mEnable = false;
            if (cartItemBOWithActionsAdapter != null) {
                mEnable = noNeedToDisableDueToNoStock(hasStock) && !isOnEditMode();
            } else if (mAdapter != null) {
                mEnable = noNeedToDisableDueToNoStock(hasStock) && !isOnEditMode();
            }

            setPayButtonEnabled(mEnable);

            setTeenPayButtonEnabled(mEnable);
        }

        if (getActivity() instanceof CartActivity && !((CartActivity) getActivity()).isWishList()) {
            ((CartActivity) getActivity()).showEditButton(!items.isEmpty());
        }
        if (freeShippingView != null) {
            freeShippingView.onCartUpdated(price);
        }
        if (mFreeShippingViewDoubleSpot != null) {
            mFreeShippingViewDoubleSpot.onCartUpdated(price);
            // The listener is registered again on every cart update. The adjustment container
            // follows whether the double spot is visible.
            mFreeShippingViewDoubleSpot.setCallbackVisibilityListener(visible -> {
                adjustmentEnabledBySpot = visible;
                showAdjustmentContainer();
            });
        }

        if (AppConfiguration.isEnableCartRelatedElements() && cartProductsRelatedView != null) {
            cartProductsRelatedView.initialize(items, this);
        }
    }


}
