package es.braratra.elvatec.ui.cart.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.wishlist.WlListBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.modelbinder.cart_item_bo.CartItemBOWithActionsAdapter;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.base.GooglePayQuaravoActivity;
import es.braratra.elvatec.ui.cart.adapter.CartAdapter;
import es.braratra.elvatec.ui.cart.viewmodel.CartAnalyticsViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartNavigation;
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel;
import es.braratra.elvatec.ui.dialog.ColorChooserDialog;
import es.braratra.elvatec.ui.dialog.QuantityChooserDialog;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.SelectZipCodeActivity;
import es.braratra.elvatec.ui.product.activity.AlternativeSizeGuideActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.SimilarProductsActivity;
import es.braratra.elvatec.ui.product.fragment.BottomSizeSelectorDialog;
import es.braratra.elvatec.ui.product.fragment.NotifyStockDialogFragment;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedView;
import es.braratra.elvatec.ui.wishCart.adapter.WishCartAdapter;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishCartViewModel;
import es.braratra.elvatec.util.Booleans;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.BrandVar;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.inject.Inject;

public class CartFragment extends BaseFragment implements BaseContract.View,
        BottomSizeSelectorDialog.SizesSelectorDialogListener,
        WishCartAdapter.WishCartAdapterListener,
        ColorChooserDialog.ColorChooserDialogListener,
        CartProductsRelatedView.OnClickListener,
        CartMoreOptionsDialog.CartMoreOptionsDialogListener {

    @BindView(R.id.fragment_cart__container__next_buttons)
    View buttonsNextContainer;

    @BindView(R.id.cart_next)
    TextView nextView;

    @BindView(R.id.cart__view__disabled_cart)
    View disableCartView;

    @BindView(R.id.cart__btn__select)
    TextView btnSelect;

    @BindView(R.id.cart__btn__google_pay)
    View googlePayView;

    @Inject
    SessionData mSessionData;

    @Inject
    NavigationManager navigationManager;

    private WishCartViewModel wishCartViewModel;
    private CartViewModel cartViewModel;
    private CartAnalyticsViewModel analyticsViewModel;

    public CartAdapter mAdapter;

    private ShopCartBO shopCartBO;
    private boolean isInEditMode = false;
    private boolean allItemsHaveStock = true;
    private boolean usesSummaryView;
    /**
     * -1 means no row is being edited on its own.
     */
    private int singleEditProvisionalPosition = -1;
    /**
     * -1 means no undo snackbar is pending.
     */
    private int currentSnackbarMode = -1;
    private int currentSnackbarPosition = -1;
    private CartItemBOWithActionsAdapter cartItemBOWithActionsAdapter;

    private final CartItemBOWithActionsAdapter.CartItemListener cartItemListener =
            new CartItemBOWithActionsAdapter.CartItemListener() {
                @Override
                public void updateQuantity(int pos, int quantity) {
                    if (getAdapter() instanceof CartItemBOWithActionsAdapter) {
                        CartItemBOWithActionsAdapter adapter = ((CartItemBOWithActionsAdapter) getAdapter());
                        adapter.updateQuantityForItem(pos, quantity);
                    }
                }

                @Override
                public void onSizeChangeClick(CartItemBO cartItemBO, int position) {
                    if (cartItemBO != null) {
                        // The row position is stored before the size selector opens so the chosen
                        // size can be applied to this row.
                        singleEditProvisionalPosition = position;
                        cartViewModel.setProvisionalSingleEditItem(cartItemBO);
                        onSizeSelectorClick(cartItemBO, false);
                    }
                }

                @Override
                public boolean isInEditMode() {
                    return isInEditMode;
                }

                @Override
                public void goToDetail(CartItemBO cartItemBO) {
                    if (cartItemBO != null) {
                        // A null edit-mode value also blocks navigation; the detail opens only
                        // when it is known to be false.
                        Boolean editMode = cartViewModel.getIsOnEditModeLiveData().getValue();
                        if (editMode != null && !editMode) {
                            // Gift cards never open the detail; when the stock-request flag is on,
                            // out-of-stock items do not open it either.
                            if (!cartItemBO.isGiftCard() && (!ResourceUtil.getBoolean(R.bool.stock_request_on_cart) || !cartItemBO.isOutOfStock())) {
                                ProductDetailActivity.startInSingleProductMode(new ProductDetailActivity.ProductDetailActivityStarter<>(
                                        new AndroidArguments.StartActivity(getContext()),
                                        new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(cartItemBO.getParentId(), cartItemBO.getColorId(), ProcedenceAnalyticList.CART)
                                ));
                            }
                        }
                    }
                }

                @Override
                public void deleteItem(CartItemBO cartItemBO) {
                    if (cartItemBO != null) {
                        cartViewModel.deleteItem(cartItemBO);
                        if (nextView != null) {
                            AccessibilityHelper.broadcastNotification(QuaravoApplication.get(), ResourceUtil.getString(R.string.deleted_product), nextView);
                        }
                    }
                }

                @Override
                public void moveItemToCart(CartItemBO cartItemBO) {

                }

                @Override
                public void moveItemToWishlist(CartItemBO cartItemBO) {
                    // Tracking runs before the null check, so it may receive a null item.
                    analyticsViewModel.onItemMovedToWishListButtonClicked(cartItemBO, shopCartBO, false);
                    if (cartItemBO != null) {
                        wishCartViewModel.addItemToWishlist(cartItemBO);
                        // The item is added to the wishlist before it is deleted from the cart.
                        cartViewModel.deleteItem(cartItemBO);
                        if (BrandVar.cartFragmentShowToastWhenArticleAddedToWishlist()) {
                            if (ViewUtils.canUse(getActivity())) {
                                Toast.makeText(getActivity(), ResourceUtil.getString(R.string.wishlist_added_to_wish), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void moveItemToBuyLater(CartItemBO cartItemBO) {
                    // A null item also sends the user to login, the same as a guest user.
                    if(cartItemBO != null && mSessionData.isUserLogged()) {
                        List<CartItemBO> itemToMove = new ArrayList<>();
                        itemToMove.add(cartItemBO);
                        addItemsToBuyLater(itemToMove);
                        cartViewModel.trackCartItemAddedToBuyLater(cartItemBO);
                        cartViewModel.deleteItem(cartItemBO);
                    } else {
                        navigationManager.goToLoginHome(CartFragment.this, NavigationFrom.CART_BUY_LATER, null);
                    }
                }

                @Override
                public void onChooseQuantity(CartItemBO cartItemBO, int position) {
                    // The position is stored even when no dialog is shown because the item or its
                    // quantity is null.
                    singleEditProvisionalPosition = position;
                    if (cartItemBO != null && cartItemBO.getQuantity() != null) {
                        QuantityChooserDialog quantityChooserDialog =
                                QuantityChooserDialog.newInstance(cartItemBO.getQuantity().intValue(), position);
                        quantityChooserDialog.setQuantityChooserDialogListener(quantityChooserDialogListener);
                        quantityChooserDialog.show(getChildFragmentManager(), "QUANTITY_CHOOSER_DIALOG");
                    }
                }

                @Override
                public void onChooseColor(CartItemBO cartItemBO, int position) {
                    // No debe usar singleEditProvisionalPosition, para el cambio de color
                    cartViewModel.setProvisionalSingleEditItem(cartItemBO);
                    if (cartItemBO != null) {
                        ColorChooserDialog.newInstance(
                                cartItemBO.getCategoryId(),
                                cartItemBO.getParentId(),
                                cartItemBO.getColorId(),
                                position
                        ).show(getChildFragmentManager(), "COLOR_CHOOSER_DIALOG");
                    }
                }
            };

    private final QuantityChooserDialog.QuantityChooserDialogListener quantityChooserDialogListener =
            new QuantityChooserDialog.QuantityChooserDialogListener() {
                @Override
                public void onQuantitySelected(int qty, int position) {
                    // Reads the item at the dialog's own position, but the quantity update below
                    // uses singleEditProvisionalPosition, set when the dialog was opened; the two
                    // are expected to match.
                    CartItemBO cartItem = (CartItemBO) cartItemBOWithActionsAdapter.getItem(position);
                    cartViewModel.setProvisionalSingleEditItem(cartItem);
                    int oldQty = 0;
                    if (cartItem.getQuantity() != null) {
                        oldQty = cartItem.getQuantity().intValue();
                    }
                    cartItemBOWithActionsAdapter.updateQuantityForItem(singleEditProvisionalPosition, qty);
                    // The quantity change is tracked here only outside bulk edit mode.
                    if (!isInEditMode) {
                        analyticsViewModel.onItemQuantityChanged(cartItem, oldQty, qty, shopCartBO, false);
                    }
                    // Captured in an effectively final copy so the error callback can restore the
                    // quantity shown before this change.
                    int finalOldQty = oldQty;
                    // Without real-time modification the new quantity stays only in the adapter
                    // and is not sent until the cart edit is saved.
                    if (ResourceUtil.getBoolean(R.bool.can_modify_cart_items_in_real_time)) {
                        // Restores the previous quantity if the update fails
                        cartViewModel.updateProvisionalSingleEditItem(resourceUpdateSingleProduct -> {
                            if (resourceUpdateSingleProduct.status == Status.ERROR) {
                                // The update result may arrive off the main thread, so the adapter
                                // is rolled back on the UI thread only when the status is ERROR.
                                LooperUtils.runOnUi(() -> cartItemBOWithActionsAdapter.updateQuantityForItem(singleEditProvisionalPosition, finalOldQty));
                            }
                        }, usesSummaryView);
                    }
                }

                @Override
                public void onDeleteButtonClicked(int position) {
                    CartItemBO cartItem = (CartItemBO) cartItemBOWithActionsAdapter.getItem(position);
                    deleteItem(cartItem);
                }
            };

    private final CartAdapter.OnClickListener onClickListener = new CartAdapter.OnClickListener() {

        @Override
        public void onAddToWishlistClicked(CartItemBO item, boolean isInWishlist, boolean wishListBlocked) {
            if (getActivity() != null) {
                cartViewModel.addToWishlist(Collections.singletonList(item), true, false, true);
            }
        }

        @Override
        public void onDeleteClicked(CartItemBO item) {
            cartViewModel.deleteItem(item);
        }

        @Override
        public void onDeleteImmediatelyClicked(CartItemBO item) {
            cartViewModel.onDeleteImmediately(item);
        }

        @Override
        public void onComingSoonClicked(CartItemBO item) {
            if (getActivity() != null) {
                cartViewModel.onComingSoon(getActivity(), item);
                analyticsViewModel.onComingSoonClicked(item);
            }
        }

        @Override
        public void onAddToBuyLaterClicked(CartItemBO item) {
            addToBuyLater(item);
        }

        @Override
        public void onSimilarProductClick(CartItemBO item) {
            // Builds an id of the form parent-colour, for example parent 123 and colour 001 give
            // "123-001".
            String detailId = String.format("%s-%s", item.getParentId(), item.getColorId());
            SimilarProductsActivity.startActivity(getActivity(), detailId, item.getParentId(), item.getColorId());
        }

        @Override
        public void onSizeChangeClick(CartItemBO item, boolean isSingleMode) {
            onSizeSelectorClick(item, isSingleMode);
        }

        @Override
        public void onSingleEdit(boolean editing) {
            FragmentActivity activity = getActivity();
            // Entering single edit first forces any pending undoable actions to finish so the edit
            // starts from a settled cart; this needs a usable activity.
            if (editing && cartViewModel.hasPendingUndoableActions() && ViewUtils.canUse(activity)) {
                cartViewModel.forceUndoableActionsToCompletion(activity);
            }

            // The next buttons stay hidden while editing and also whenever some item lacks stock.
            ViewUtils.setVisible(!editing && allItemsHaveStock, buttonsNextContainer, btnSelect);
            ViewUtils.setVisible(editing, disableCartView);

            // Leaving single edit discards the provisional state and restores the saved edit list
            // before the edition helper is initialized again below.
            if (!editing) {
                cartViewModel.resetCartEditionHelper();
                mAdapter.cancelEditSingleItem(true);
                cartViewModel.restoreShoppingCartEditList();
            }

            analyticsViewModel.onEditItemButtonClicked(usesSummaryView);
            // Swipe gestures are enabled only when not editing.
            attachItemTouchHelper(!editing);
            cartViewModel.initializeCartEditionHelper();
        }

        @Override
        public void onSaveSingleChange(CartItemBO cartItemBO, int position) {
            // A quantity of zero on save is treated as a removal: the original quantity and
            // previous size are put back on the item and an undo snackbar is offered instead of
            // saving.
            if (cartItemBO != null && cartItemBO.getQuantity() != null && cartItemBO.getQuantity() == 0) {
                currentSnackbarMode = 1;
                currentSnackbarPosition = position;
                cartItemBO.setQuantity(cartItemBO.getOriginalQuantity());
                cartItemBO.updateSizeInfo(cartItemBO.getOldSizeSelected());
                // Reset to -1 so no later quantity or size callback writes into this row once the
                // removal path has been taken.
                singleEditProvisionalPosition = -1;
                displayNewUndoSnackbar(Collections.singletonList(currentSnackbarPosition), currentSnackbarMode);
                analyticsViewModel.onSaveSingleChange(cartItemBO);
            } else {
                // The position is kept so a failed real-time update can restore the quantity on
                // the same row.
                singleEditProvisionalPosition = position;
                cartViewModel.setProvisionalSingleEditItem(cartItemBO);
                updatePrice(2);
                showUndoSnackbar(2, 1);
            }

            ViewUtils.setVisible(!usesSummaryView, buttonsNextContainer);
            mAdapter.cancelEditSingleItem(false);
            ViewUtils.setVisible(false, disableCartView);
            ViewUtils.setVisible(!isInEditMode && !isEmptyShopCart(shopCartBO), btnSelect);

            // In the zero-quantity branch this is the second onSaveSingleChange call for the same
            // item.
            analyticsViewModel.onSaveSingleChange(cartItemBO);
        }

        @Override
        public void onNotifyProductClick(CartItemBO cartItem, UserBO user) {
            // The notify dialog needs a selected size because it reads whether that size is coming
            // soon.
            if (ViewUtils.canUse(getActivity()) && cartItem.getSelectedSize() != null) {
                NotifyStockDialogFragment.newInstance(
                        cartItem.getSize(),
                        cartItem.getCategoryId(),
                        cartItem.getId(),
                        cartItem.getReference(),
                        cartItem.getSku(),
                        cartItem.getColor(),
                        cartItem.getSelectedSize().isComingSoon())
                        .show(getChildFragmentManager(), null);

                analyticsViewModel.onComingSoonClicked(cartItem);
            }
        }

        @Override
        public void onSizeGuideAlertClick(CartItemBO item) {
            AlternativeSizeGuideActivity.startActivity(getActivity(), item.getParentId(), item.getSection(), item.getColorId());
        }

    };

    private boolean isGooglePayEnabled = false;

    /**
     * A null count is shown as an empty wishlist badge.
     */
    private Observer<Integer> mWishItemCountObserver = wishItemCount -> {
        if (wishItemCount != null) {
            updateWishlistSpot(wishItemCount);
        } else {
            updateWishlistSpot(0);
        }
    };

    private Observer<Resource<List<WlListBO>>> mWishItemObserver = new Observer<Resource<List<WlListBO>>>() {
        @Override
        public void onChanged(Resource<List<WlListBO>> wishList) {
            // Only the first list's item count is shown; a missing resource, list or item list
            // gives 0.
            if (wishList != null && CollectionExtensions.hasAtLeast(wishList.data, 1) && wishList.data.get(0) != null &&
                    wishList.data.get(0).getItems() != null) {
                updateWishlistSpot(wishList.data.get(0).getItems().size());
            } else {
                updateWishlistSpot(0);
            }
        }
    };

    private final Observer<Boolean> isGooglePayAvailableObserver = isGooglePayAvailable -> {
        // A null availability value counts as unavailable.
        isGooglePayEnabled = Booleans.toPrimitive(isGooglePayAvailable);
        UserBO user = mSessionData.getUser();
        // For users with a teen type, Google Pay visibility is decided by the teen pay observer
        // rather than by availability alone.
        if (user != null && !TextUtils.isEmpty(user.getTeenUserType())) {
            setUpTeenPayObserver();
        } else {
            ViewUtils.setVisible(isGooglePayEnabled, googlePayView);
        }
    };

    private Observer<String> toastObserver = toast -> Toast.makeText(getActivity(), toast, Toast.LENGTH_SHORT).show();

    private Observer<CartNavigation> mNavigationObserver = new Observer<CartNavigation>() {
        @Override
        public void onChanged(CartNavigation navigation) {
            if (navigation != null) {
                final FragmentActivity activity = getActivity();

                switch (navigation) {
                    case LOGIN:
                        navigationManager.goToLoginHome(CartFragment.this, NavigationFrom.CART, null);
                        break;

                    case SHIPPING_METHODS:
                        // Zip code selection comes first; grouped shipping methods apply only when
                        // the host is a GooglePayQuaravoActivity.
                        if (PaymentUtils.shouldShowZipCodeSelection()) {
                            SelectZipCodeActivity.startActivity(activity);
                        } else if (ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods)
                                && isValidGooglePayQuaravoActivity(activity)) {
                            GooglePayQuaravoActivity googlePayQuaravoActivity = (GooglePayQuaravoActivity) activity;
                            navigationManager.goToShippingMethodGroups(activity, googlePayQuaravoActivity.shouldWaitForShippingAutoSelectionResult);
                            // The auto-selection wait flag is passed on and then cleared, so it
                            // applies only to this one navigation.
                            googlePayQuaravoActivity.stopWaitingForShippingAutoSelectionResult();
                        } else {
                            if (ResourceUtil.getBoolean(R.bool.use_new_address_flow_showing_all_shipment_methods)) {
                                navigationManager.goToShippingMethods(activity, UserUtils.getMainAddress());
                            } else
                                navigationManager.goToShippingMethods(activity);
                        }
                        // Checkout tracking runs for every shipping route above.
                        analyticsViewModel.onCheckoutShipping();
                        break;

                    case PAYMENT_METHODS_LIST:
                        PaymentMethodsActivity.startActivityFromWizard(activity);
                        break;

                    case PAYMENTH_METHODS:
                        Bundle navigationBundle = navigation.getArgs();
                        // This case expects args holding a parcelable stored under "PAYMENT_DATA";
                        // args without it would make the bundle read fail or pass null.
                        PaymentDataBO paymentDataBO = navigationBundle.getParcelable("PAYMENT_DATA");
                        PaymentMethodsActivity.startActivityFromWizard(activity, paymentDataBO);
                        break;

                    case ORDER_SUMMARY:
                        OrderSummaryActivity.startActivity(activity);
                        break;

                    case BACK:
                        // Back is applied only while the activity is still usable.
                        if (ViewUtils.canUse(activity)) {
                            activity.onBackPressed();
                        }
                        break;
                }
            }
        }
    };
}
