package es.braratra.elvatec.ui.cart.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CustomizationBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.modelbinder.cart_item_bo.CartItemBOWithActionsAdapter;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.base.GooglePayQuaravoActivity;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.cart.adapter.CartAdapter;
import es.braratra.elvatec.ui.cart.viewmodel.CartAnalyticsViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel;
import es.braratra.elvatec.ui.dialog.ColorChooserDialog;
import es.braratra.elvatec.ui.order.adapter.GenericItemTouchHelperCallback;
import es.braratra.elvatec.ui.product.activity.CustomizeProductActivity;
import es.braratra.elvatec.ui.product.fragment.BottomSizeSelectorDialog;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedView;
import es.braratra.elvatec.ui.wishCart.adapter.WishCartAdapter;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishCartViewModel;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.tracking.TrackingHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.inject.Inject;

public class CartFragment extends BaseFragment implements BaseContract.View, BottomSizeSelectorDialog.SizesSelectorDialogListener, WishCartAdapter.WishCartAdapterListener, ColorChooserDialog.ColorChooserDialogListener, CartProductsRelatedView.OnClickListener, CartMoreOptionsDialog.CartMoreOptionsDialogListener {

    @BindView(R.id.cart_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_cart__list__wishcart)
    RecyclerView wishCartRecycler;

    @BindView(R.id.cart_next)
    TextView nextView;
    @BindView(R.id.cart__label__top_title)
    TextView labelTitle;
    @BindView(R.id.cart__check__select_all)
    CompoundButton checkSelectAll;

    private CartAnalyticsViewModel analyticsViewModel;
    private CartViewModel cartViewModel;
    public CartAdapter mAdapter;
    private CartItemBOWithActionsAdapter cartItemBOWithActionsAdapter;
    private ShopCartBO shopCartBO;
    private TeenPayTeenagerBO mTeen;
    private boolean editableList = true;
    private boolean usesSummaryView;

    private AlertDialog currentDialog;
    private boolean isInEditMode = false;
    private boolean isCompletingUndoableActionsToGoBack;
    private boolean isCompletingUndoableActionsToGoOn;

    private ItemTouchHelper helper;
    private GenericItemTouchHelperCallback helperCallback;
    /**
     * -1 means no row is in single edit. The size and color callbacks read this position, so it
     * must point at the row being edited.
     */
    private int singleEditProvisionalPosition = -1;
    // Snackbar modes: 0 add to wishlist, 1 delete, 2 edit
    private int currentSnackbarMode = -1;
    private int currentSnackbarPosition = -1;
    private float currentPrice;
    private WishCartViewModel wishCartViewModel;
    private WishCartAdapter wishCartAdapter;

    @Inject
    NavigationManager navigationManager;

    /**
     * Back presses are consumed in priority order: leave bulk edit mode, then leave single-item
     * edit, then wait for pending undoable actions. Only when none apply does the default handling
     * run.
     */
    @Override
    public boolean onInterceptBackPressed() {
        if (isOnEditMode()) {
            cartViewModel.setEditMode(false);
            return true;
        }else if (mAdapter != null && mAdapter.isEditSingleItem()) {
            onClickListener.onSingleEdit(false);
            return true;
        }else if (isCompletingUndoableActionsToGoBack || cartViewModel.hasPendingUndoableActions()) {
            if (!isCompletingUndoableActionsToGoBack && getActivity() != null) {
                isCompletingUndoableActionsToGoBack = true;
                cartViewModel.forceUndoableActionsToCompletion(getActivity());
            }
            return true;
        }
        return super.onInterceptBackPressed();
    }

    @Override
    public void showErrorMessage(String msg) {
        // An empty message or a detached fragment shows nothing.
        if ((getActivity()) == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Only one error dialog is shown at a time. Messages that arrive while it is visible are
        // dropped.
        if (currentDialog == null || !currentDialog.isShowing()) {
            currentDialog = DialogUtils.createOkDialog(getActivity(), msg, false, null);
            currentDialog.show();
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        // A single-argument title update always passes an item count of 1.
        if (getActivity() instanceof CartActivity) {
            setToolbarTitle(title, 1);
        }
    }

    public void setToolbarTitle(String title, int itemsCount) {
        // Both the activity title and the in-page label are updated only when this flag is set.
        if (ResourceUtil.getBoolean(R.bool.should_show_item_count_in_toolbar_title)) {
            FragmentActivity activity = getActivity();
            if (activity instanceof CartActivity) {
                ((CartActivity) activity).setToolbarTitle(itemsCount, title);
            }
            ViewUtils.setText(labelTitle, title);
        }
    }

    public void setNumProductsLabel(Integer numProducts) {
        FragmentActivity activity = getActivity();
        if (activity instanceof CartActivity) {
            ((CartActivity) activity).setNumProductsLabel(numProducts);
        }
    }

    @Override
    public void onSizeSelected(long productParent, SizeBO size, int adapterPosition) {
        if (size == null) {
            return;
        }

        if (ResourceUtil.getBoolean(R.bool.should_show_new_cart_design) && cartItemBOWithActionsAdapter != null) {
            // The item is cloned before the new size is applied, so analytics receive the item's
            // state before the change.
            CartItemBO orginalCartItemBO = (CartItemBO) cartItemBOWithActionsAdapter.getItem(singleEditProvisionalPosition).clone();
            cartItemBOWithActionsAdapter.setNewSizeSelected(singleEditProvisionalPosition, size);

            if (ResourceUtil.getBoolean(R.bool.can_modify_cart_items_in_real_time)) {

                CartItemBO provisionalSingleEditItem = cartViewModel.getProvisionalSingleEditItem();
                if (provisionalSingleEditItem != null) {
                    CartItemBO selectedCartItemBO = (CartItemBO) provisionalSingleEditItem.clone();

                    // The size is captured before the update, so a failed update can put it back
                    // on the row.
                    SizeBO previouslySelectedSize = selectedCartItemBO.getSelectedSize();
                    if (!isInEditMode) {
                        analyticsViewModel.onItemSizeSelected(orginalCartItemBO, selectedCartItemBO, shopCartBO, false, size);
                    }

                    cartViewModel.updateProvisionalSingleEditItem(response -> {
                        if (response.status == Status.ERROR) {
                            // The response callback may arrive off the main thread, so the adapter
                            // is reverted on the UI thread.
                            LooperUtils.runOnUi(() -> {
                                cartItemBOWithActionsAdapter.setNewSizeSelected(singleEditProvisionalPosition, previouslySelectedSize);
                            });
                        }
                    }, usesSummaryView);
                } else {
                    // A size was picked while no provisional item was being edited. This is
                    // recorded as a non-fatal exception, and the selection stays only in the
                    // adapter.
                    TrackingHelper.trackNonFatalException(new Exception("Issue selecting new size Position: " + singleEditProvisionalPosition + " Size: " + size.toString() + " ProductID: " + productParent + " AdapterPosition: " + adapterPosition));
                }
            }

        } else {
            mAdapter.setNewSizeSelected(size);
        }
    }

    @Override
    public void onColorSelected(ColorBO color, int adapterPosition) {
        // A negative position means the chooser was not opened for a specific row, so nothing is
        // changed.
        if (adapterPosition > -1) {
            CartItemBO itemToEdit = cartItemBOWithActionsAdapter.getItem(adapterPosition);
            cartViewModel.setProvisionalSingleEditItem(itemToEdit);
            cartItemBOWithActionsAdapter.updateColorForItem(adapterPosition, color);
            // The color is read before the update is sent. On an error, the row is reverted to it,
            // and no revert happens when it is null.
            ColorBO colorBO = itemToEdit.getColorById();
            if (!isInEditMode) {
                analyticsViewModel.onItemColorSelected(itemToEdit, color, shopCartBO, false);
            }
            cartViewModel.updateProvisionalSingleEditItem(response -> {
                if (response.status == Status.ERROR) {
                    if (colorBO != null) {
                        LooperUtils.runOnUi(() -> {
                            cartItemBOWithActionsAdapter.updateColorForItem(singleEditProvisionalPosition, colorBO);
                        });
                    }
                }
            }, usesSummaryView);
        }
    }

    @Override
    public void onAddWishCartItemToCart(CartItemBO cartItemBO) {
        wishCartViewModel.addItemToCart(cartItemBO);
        cartViewModel.deteleWishCartItem(cartItemBO);
        analyticsViewModel.onWishListItemMovedToCartButtonClicked(cartItemBO);
    }

    private void buildCartAdapter(List<CartItemBO> itemList, boolean isInEditMode) {

        if (ResourceUtil.getBoolean(R.bool.should_show_new_cart_design)) {
            cartItemBOWithActionsAdapter = new CartItemBOWithActionsAdapter(itemList, cartItemListener, false);
            recyclerView.setAdapter(cartItemBOWithActionsAdapter);


        } else {
            mAdapter = new CartAdapter(getActivity(), itemList, cartViewModel, onClickListener, isInEditMode, mTeen != null, false, usesSummaryView);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setCustomizeProductInterface(cartItemBO -> {
                if (CollectionExtensions.isNotEmpty(cartItemBO.getCustomizations())) {
                    // Only the first customization is passed on for editing.
                    CustomizeProductActivity.startActivityForResult(null, this,
                            cartItemBO.getParentId(), cartItemBO.getColorId(),
                            12030, cartItemBO.getSku(),
                            ProcedenceAnalyticList.CART, (CustomizationBO) cartItemBO.getCustomizations().get(0), cartItemBO.getId());
                }
            });
        }
        // On this flag, the view model filters the given list before the store message visibility
        // is checked.
        if (ResourceUtil.getBoolean(R.bool.mocaco_limit)) {
            cartViewModel.filterMocacos(itemList);
        }

        checkStoreLocationTopMessageVisibility(itemList);
    }

    private boolean isAdapterInitialized() {
        return getAdapter() != null;
    }

    private boolean adapterHasData() {
        RecyclerView.Adapter adapter = getAdapter();
        return adapter != null && adapter.getItemCount() > 0;
    }

    private void setUpWishCartRecycler() {
        FragmentActivity activity = getActivity();
        wishCartViewModel = ViewModelProviders.of(activity).get(WishCartViewModel.class);
        wishCartViewModel.getWishCart().observe(getViewLifecycleOwner(), wishCartObserver);
        // Observing the wish cart does not depend on the recycler. The adapter is created only
        // when both the activity and the view exist.
        if (activity != null && wishCartRecycler != null) {
            wishCartAdapter = new WishCartAdapter(activity, new ArrayList<>(), this, false);
            wishCartAdapter.setRowBackgroundColor(R.color.gray_mid_light);
            wishCartRecycler.setAdapter(wishCartAdapter);
            wishCartRecycler.setLayoutManager(new LinearLayoutManager(activity));
        }
    }

    private boolean isValidGooglePayQuaravoActivity(Activity activity) {
        return ViewUtils.canUse(activity) && activity instanceof GooglePayQuaravoActivity;
    }

    /**
     * This flag decides which adapter is live. The one that is not chosen may be null.
     */
    private RecyclerView.Adapter getAdapter() {
        return ResourceUtil.getBoolean(R.bool.should_show_new_cart_design) ? cartItemBOWithActionsAdapter : mAdapter;
    }

    private void buildItemTouchHelper() {
        // The helper is built only once. It is not built at all when the list is read-only or
        // accessibility is enabled, so those users get no swipe actions.
        if ((helper == null) && editableList && !AccessibilityHelper.isAccessibilityEnabled(getContext())) {
            if (ResourceUtil.getBoolean(R.bool.use_new_non_canvas_item_touch_helper)) {
                buildNewNonCanvasItemTouchHelper();
            } else {
                buildOldCanvasItemTouchHelper();
            }
        }
    }

    private void buildNewNonCanvasItemTouchHelper() {
        Animator.AnimatorListener animator;
        // The animation listener is attached only when one of these cart animations is enabled.
        // Otherwise no listener is passed.
        if (ResourceUtil.getBoolean(R.bool.cart__animation__add_to_wishlist) || ResourceUtil.getBoolean(R.bool.is_stradis_cart)) {
            animator = animationListener;
        } else {
            animator = null;
        }
        helperCallback = new GenericItemTouchHelperCallback(
                0, 16, recyclerView,
                null,
                (viewId, position) -> {
                    switch (viewId) {
                        case R.id.row_cart__view__swipe_wishlist:
                            onSwipeWishlistOptionClicked(position);
                            break;

                        case R.id.row_cart__view__swipe_delete:
                            onSwipeDeleteOptionClicked(position);
                            break;

                        case R.id.row_cart__view__swipe_buy_later:
                            addToBuyLater(mAdapter.getCartItem(position));
                            break;

                        default:
                            break;
                    }
                }, animator);


        helper = new ItemTouchHelper(helperCallback);
        attachItemTouchHelper(true);
    }

    private void onSwipeWishlistOptionClicked(int position) {
        // On this cart variant, gift cards cannot be moved to the wishlist, so the swipe option
        // does nothing for them.
        if (!ResourceUtil.getBoolean(R.bool.is_stradis_cart) || !mAdapter.getCartItem(position).isGiftCard()) {
            // With undo enabled, the move is only recorded as provisional and animated here, and
            // it is committed when the snackbar is dismissed.
            if (ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
                if (nextView != null) {
                    // With one row left, removing it would empty the cart, so "next" is disabled
                    // while the undo is pending.
                    nextView.setEnabled(mAdapter.getItemCount() > 1);
                }
                currentSnackbarMode = 0;
                currentSnackbarPosition = position;
                startRowAnimation();
            } else if (StoreUtils.isMultiWishlistEnabled() && hasValidCartActivity()) {
                addToMultiWishlist(position);
            } else {
                CartItemBO cartItem = mAdapter.getCartItem(position);
                cartViewModel.addToWishlist(Collections.singletonList(cartItem), true, false, false);
                analyticsViewModel.onItemMovedToWishListButtonClicked(cartItem, shopCartBO, false);
            }
        }
    }

    private void onSwipeDeleteOptionClicked(int position) {
        if (ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
            if (nextView != null) {
                nextView.setEnabled(mAdapter.getItemCount() > 1);
            }
            currentSnackbarMode = 1;
            currentSnackbarPosition = position;
            startRowAnimation();
        } else {
            CartItemBO cartItem = mAdapter.getCartItem(position);
            deleteItem(cartItem);
            cartViewModel.trackDeleteItemFromSlide(cartItem);
        }
    }

    private void deleteItem(CartItemBO cartItem) {
        // When the delete animation is enabled, the item is not deleted here. The animation is
        // started instead.
        if (ResourceUtil.getBoolean(R.bool.cart__animation__delete)) {
            startRowAnimation();
        } else {
            cartViewModel.deleteItem(cartItem);
        }
    }

    private void startRowAnimation() {
        // The touch helper is detached while the row animates, so no new swipe can start
        // mid-animation.
        if (helperCallback != null) {
            attachItemTouchHelper(false);
            helperCallback.onStartAnimation();
        }
    }

    /**
     * Order matters here. The previous provisional action is committed first, then the new
     * snackbar and the provisional state for the selected rows are set up. The price and title are
     * recomputed last, from that new state.
     */
    private void displayNewUndoSnackbar(List<Integer> selectedItems, int mode) {
        executeOnSnackbarDismissed(mode);
        showUndoSnackbar(mode, selectedItems.size());
        notifyUndoShownToAdapter(selectedItems, mode);
        updatePrice(mode);
        updateTitle();
    }

    /**
     * Mode 0 commits the pending wishlist move and mode 2 commits the pending edit. Every other
     * mode, including 1 (delete), commits the pending delete.
     */
    private void executeOnSnackbarDismissed(int mode) {
        if (mode == 0) {
            cartViewModel.onAddProvisionalItemToWishlist(getActivity());
        } else if (mode == 2) {
            cartViewModel.updateProvisionalSingleEditItem(null, usesSummaryView);
        } else {
            cartViewModel.onDeleteProvisionalItem();
        }
        mAdapter.clearSelectItems();
    }

    /**
     * Mode 0 finishes a wishlist move. Any other mode is treated as delete or edit.
     */
    private void onFinishedUndoableAction(int snackbarMode) {
        if (snackbarMode == 0) {
            onAddToWishlistNotUndone();
        } else {
            // delete or edit
            onDeleteNotUndone();
        }
        onFinishedUndoableAction();
    }

    /**
     * This resumes a back press or a "next" action that was waiting for undoable actions to
     * finish. Each flag is cleared before navigating, so the navigation runs only once.
     */
    private void onFinishedUndoableAction() {
        if (isCompletingUndoableActionsToGoBack) {
            isCompletingUndoableActionsToGoBack = false;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // On the summary view, an emptied cart goes to home instead of the previous
                // screen.
                if (isEmptyShopCart(shopCartBO) && usesSummaryView) {
                    navigationManager.goToHome(activity);
                } else {
                    activity.onBackPressed();
                }
            }

        } else if (isCompletingUndoableActionsToGoOn) {
            isCompletingUndoableActionsToGoOn = false;
            onNext();
        }
    }

    /**
     * Moving to the wishlist also removes the rows from the cart, so the adapter uses the same
     * removal path as a delete.
     */
    private void onAddToWishlistNotUndone() {
        SparseArray<CartItemBO> provisionalAddToWishlistItems = cartViewModel.getProvisionalAddToWishlistItems();
        if (provisionalAddToWishlistItems.size() > 0) {
            if (mAdapter != null) {
                mAdapter.onDeleteNotUndone(provisionalAddToWishlistItems);
            }
        }
    }

    private void onDeleteNotUndone() {
        SparseArray<CartItemBO> provisionalDeleteItems = cartViewModel.getProvisionalDeleteItems();
        if (provisionalDeleteItems.size() > 0) {
            mAdapter.onDeleteNotUndone(provisionalDeleteItems);
        }
    }

    /**
     * items.size() is read before the current item is added, so it is the count of items already
     * processed.
     */
    private void notifyUndoShownToAdapter(List<Integer> selectedItems, int mode) {
        List<CartItemBO> items = new ArrayList<>();
        for (int position : selectedItems) {
            CartItemBO cartItem = mAdapter.getCartItem(position);

            // Positions with no cart item are skipped. They are neither made provisional nor
            // passed to the adapter.
            if (cartItem != null) {
                if (mode == 0) {
                    cartViewModel.onUndoAddToWishlistShown(position, cartItem);
                    analyticsViewModel.onItemMovedToWishListButtonClicked(cartItem, shopCartBO, usesSummaryView);
                } else if (checkSelectAll != null && checkSelectAll.isChecked()) {
                    cartViewModel.onUndoDeleteShown(position, cartItem);
                } else {
                    cartViewModel.onUndoDeleteShown(position, cartItem);
                    analyticsViewModel.onProductRemovedFromCart(cartItem, items.size(), shopCartBO, usesSummaryView);
                }
                items.add(cartItem);
            }
        }
        if (checkSelectAll != null && checkSelectAll.isChecked() && mode == 1) {
            analyticsViewModel.onAllProductRemovedFromCart(items, items.size(), shopCartBO);
        }
        mAdapter.onUndoDeleteShown(items);
    }

    /**
     * Only delete (1) and edit (2) change the displayed price. A wishlist move (0) leaves it as it
     * is.
     */
    private void updatePrice(int mode) {
        if (mode == 1) {
            float priceMinusDeletingItems = cartViewModel.subtractProvisionalItemPrice(currentPrice);
            refreshSummaryAndPrice(shopCartBO, priceMinusDeletingItems);
        } else if (mode == 2) {
            float updatedPrice = CartUtils.getCartItemListPrice(mAdapter.mCartItemEditList);
            shopCartBO.setItems(mAdapter.mCartItemEditList);
            refreshSummaryAndPrice(shopCartBO, updatedPrice);
        }
    }

    private void updateTitle() {
        if (isInEditMode) {
            ViewUtils.setText(labelTitle, ResourceUtil.getString(R.string.select));
        } else {
            // The title counts units, not rows. Each provisionally deleted row subtracts its
            // quantity. For example, a cart count of 5 with pending deletes of quantity 2 and 1
            // shows 2.
            SparseArray<CartItemBO> provisionalDeleteItems = cartViewModel.getProvisionalDeleteItems();
            int size = provisionalDeleteItems.size();
            int quantityOfDeletedItems = 0;
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    quantityOfDeletedItems += provisionalDeleteItems.get(provisionalDeleteItems.keyAt(i)).getQuantity();
                }
            }
            int provisionalQuantity = 0;
            if (shopCartBO != null) {
                provisionalQuantity = shopCartBO.getCartItemCount() - quantityOfDeletedItems;
            }
            if (usesSummaryView) {
                ViewUtils.setText(labelTitle, ResourceUtil.getString(R.string.order));
            } else {
                ViewUtils.setText(labelTitle, ResourceUtil.getString(R.string.your_cart_x, provisionalQuantity));
            }

            // If zero or fewer units remain, the empty-cart view is shown even though the deletes
            // can still be undone.
            if (provisionalQuantity > 0) {
                setupCartViewsVisibility();
            } else {

                setEmptyCartView();

                showEmptyCartRecentProducts();
            }
        }
    }

    /**
     * -1 is the "no position" sentinel, and nothing is scrolled for it.
     */
    private void scrollToPosition(int position) {
        if ((recyclerView.getLayoutManager() != null) && (position != -1)) {
            recyclerView.getLayoutManager().scrollToPosition(position);
        }
    }

}
