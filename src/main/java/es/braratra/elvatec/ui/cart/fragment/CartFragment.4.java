package es.braratra.elvatec.ui.cart.fragment;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.braratra.android.project.common.kotlin.util.ColorUtilsKt;
import es.braratra.android.project.repository.util.AsyncResult;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO;
import es.braratra.elvatec.data.dto.MSpotGenericDTO;
import es.braratra.elvatec.data.dto.MSpotImageTextDTO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ChatOpenedFrom;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.cart.adapter.CartAdapter;
import es.braratra.elvatec.ui.cart.viewmodel.CartAnalyticsViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel;
import es.braratra.elvatec.ui.dialog.ColorChooserDialog;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeViewModel;
import es.braratra.elvatec.ui.order.adapter.GenericItemTouchHelperCallback;
import es.braratra.elvatec.ui.product.fragment.BottomSizeSelectorDialog;
import es.braratra.elvatec.ui.teenpay.activity.TeenPaySuccessOrderActivity;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedView;
import es.braratra.elvatec.ui.widget.chat.ChatButtonView;
import es.braratra.elvatec.ui.wishCart.adapter.WishCartAdapter;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.Booleans;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.ResourceObserver;
import es.braratra.elvatec.util.kotlin.BrandVar;
import es.braratra.elvatec.util.mspots.MspotFreeShippingDoubleSpotView;
import java.util.Collections;
import java.util.List;
import javax.inject.Inject;

public class CartFragment extends BaseFragment implements BaseContract.View,
        BottomSizeSelectorDialog.SizesSelectorDialogListener, WishCartAdapter.WishCartAdapterListener, ColorChooserDialog.ColorChooserDialogListener,
        CartProductsRelatedView.OnClickListener, CartMoreOptionsDialog.CartMoreOptionsDialogListener {

    @BindView(R.id.cart__container__adjustment)
    View adjustmentContainerView;

    @BindView(R.id.cart__recyclerview__adjustment)
    RecyclerView adjustmentRecyclerView;

    private CartAnalyticsViewModel analyticsViewModel;

    @BindView(R.id.box__view__container_basket)
    View boxBasketContainer;

    @BindView(R.id.box__text__message)
    TextView boxBasketLabel;

    @BindView(R.id.fragment_cart__container__next_buttons)
    View buttonsNextContainer;

    @BindView(R.id.cart_next_teenpay)
    View buyNextTeenPayBtn;

    private List<CartItemBO> cartItemsFastSint;

    @BindView(R.id.cart_taxes)
    TextView cartTaxesView;

    private CartViewModel cartViewModel;

    @BindView(R.id.contact__label__chat_title)
    ChatButtonView chatButtonView;

    @BindView(R.id.cart__label__total_delivery_deferred)
    TextView deliveryDeferredTotalLabel;

    private FastSintHomeViewModel fastSintViewModel;

    @BindView(R.id.cart__btn__google_pay)
    View googlePayView;

    private GenericItemTouchHelperCallback helperCallback;
    private boolean isCompletingUndoableActionsToGoBack;
    public CartAdapter mAdapter;

    @BindView(R.id.cart_spot__freeshipping_double)
    MspotFreeShippingDoubleSpotView mFreeShippingViewDoubleSpot;

    @Inject
    SessionData mSessionData;

    private TeenPaySponsorBO mSponsor;

    @BindView(R.id.fragment_cart__button__teenpay_request)
    View mTeenPayRequestPaymentButton;

    @BindView(R.id.cart__btn__more_option)
    View moreOptionsBtn;

    @BindView(R.id.cart__label__promotion_error)
    TextView promoErrorLabel;

    private ShopCartBO shopCartBO;

    @BindView(R.id.cart__view__stock_error)
    View stockErrorView;

    private boolean usesSummaryView;

    @BindView(R.id.fragment_cart__label__wishlist_item_count)
    TextView wishCartItemCount;

    private boolean showPayButton = true;
    private int currentSnackbarMode = -1;
    private int currentSnackbarPosition = -1;
    private boolean isPickUpLoaded = false;
    private boolean isGooglePayEnabled = false;
    private int snackbarMode = 0;

    private Observer<Resource> mGenericLoaderObserver = new Observer<Resource>() {
        @Override
        public void onChanged(Resource resource) {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        setLoadingView(false);
                        // A finished generic action closes the pending undoable action and lifts
                        // the loading block set while adding to the wishlist.
                        onFinishedUndoableAction(0);
                        cartViewModel.setMustBlockLoadingDueToAddingToWishlist(false);
                        break;
                    case ERROR:
                        setLoadingView(false);
                        showErrorMessage(resource.error);
                        // Restore the item when moving it to the wishlist failed because it is out of stock
                        if (resource.error != null && "OUT_OF_STOCK".equals(resource.error.getKey())
                                && snackbarMode == 2
                                && ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
                            onSnackbarActionUndone(snackbarMode);
                        }
                        // A failure cancels any pending go-back that was waiting for undoable
                        // actions to complete.
                        isCompletingUndoableActionsToGoBack = false;
                        cartViewModel.setMustBlockLoadingDueToAddingToWishlist(false);
                        break;
                    case LOADING:
                        setLoadingView(true);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private Observer<Resource> promoApplyObserver = new Observer<Resource>() {
        @Override
        public void onChanged(Resource resource) {
            // No null check on the resource here, unlike the generic loader observer; a null
            // emission would throw.
            if (resource.status == Status.ERROR) {
                ViewUtils.setText(promoErrorLabel, ResourceUtil.getString(R.string.not_a_zara_part_number));
                ViewUtils.setVisible(true, promoErrorLabel);
            } else if (resource.status == Status.SUCCESS) {
                onOpenPromotionFormClicked();
            }
        }
    };

    private Observer<AsyncResult<Boolean>> saveOutOfStockItemsObserver = result -> {
        // Loading state drives the shared loading view for the whole fast-sint save.
        boolean isLoading = result.getStatus().equals(AsyncResult.Status.LOADING);
        setLoadingView(isLoading);
        // Reloads the cart items with the held list when saving out-of-stock items failed, or
        // finished but reported false; a true success leaves the list unchanged here. Precedence
        // makes this read ERROR || (SUCCESS && !data).
        if (result.getStatus().equals(AsyncResult.Status.ERROR)
                || result.getStatus().equals(AsyncResult.Status.SUCCESS) && !Booleans.toPrimitive(result.getData())) {
            setUpCartItems(cartItemsFastSint);
        }
        // Set only once the save result is no longer loading, so the next cart list change does
        // not start the out-of-stock save a second time.
        isPickUpLoaded = !isLoading;
    };

    private Observer<List<CartItemBO>> mCartItemEditListObserver = new Observer<List<CartItemBO>>() {
        @Override
        public void onChanged(List<CartItemBO> cartItemBOs) {
            // Fake items are cleaned before the empty check, so a list holding only fake items may
            // count as empty, depending on what cleanFakeItems removes.
            cartViewModel.cleanFakeItems(cartItemBOs);
            boolean isEmptyCart = CollectionExtensions.isNullOrEmpty(cartItemBOs);
            // An empty cart in the summary layout leaves the screen for home instead of drawing
            // the empty state.
            if (isEmptyCart && usesSummaryView) {
                DIManager.getAppComponent().getNavigationManager().goToHome(getActivity());
            } else {
                setupDiscoverYouPayViewVisibility(!isEmptyCart);
                if (isEmptyCart) {
                    setEmptyCartToolbarTitle();
                    setEmptyCartView();
                    showEmptyCartRecentProducts();
                } else {
                    cartItemsFastSint = cartItemBOs;
                    // With a fast-sint store and pickup not yet loaded, the items are held in
                    // cartItemsFastSint and shown only after the out-of-stock save answers;
                    // otherwise they are set up straight away.
                    if (StoreUtils.isFastSintStoreSelected() && !BrandVar.startFastSintInCart() && !isPickUpLoaded) {
                        fastSintViewModel.getSaveOutOfStockResultLiveData()
                                .observe(getViewLifecycleOwner(), saveOutOfStockItemsObserver);
                        fastSintViewModel.saveOutOfStockFastSintItems();
                    } else {
                        setUpCartItems(cartItemBOs);
                    }
                }
                // The free shipping spot is asked for its own data only when the configuration
                // carries no amount value.
                if (TextUtils.isEmpty(AppConfiguration.getFreeShippingAmountValue())
                        && mFreeShippingViewDoubleSpot != null) {
                    mFreeShippingViewDoubleSpot.callSpotInformation();
                }
            }
        }
    };

    private Observer<List<Long>> mSelectedItemsObserver = (longsId) -> {

        // Enable delete button just if there are selected items
        if (CollectionExtensions.isNotEmpty(longsId)) {
            // Delete is enabled only while at least one item is selected; the buy-later button
            // follows the view model on its own.
            setDeleteButtonSelection(R.color.delete_bg, true);
        } else {
            setDeleteButtonSelection(R.color.gray_mid, false);
        }

        // Enable buyLater button when the view model allows it
        if (cartViewModel.shouldEnableBuylaterButton()) {
            setBuyLaterButtonSelection(R.color.buy_later_bg, true);
        } else {
            setBuyLaterButtonSelection(R.color.gray_mid, false);
        }

        // Cart items count status
        setCheckSelectAllText(longsId.size());
    };

    private Observer<Resource<TeenPaySponsorBO>> mCurrentSponsorObserver = new ResourceObserver<TeenPaySponsorBO>(this) {
        @Override
        public void success(TeenPaySponsorBO result) {
            if (result != null) {
                mSponsor = result;

                if (buyNextTeenPayBtn != null) {
                    ViewUtils.setVisible(true, buyNextTeenPayBtn);
                    showPayButton(false);
                }

                if (moreOptionsBtn != null) {
                    // With the more-options button bound, Google Pay being on moves the TeenPay
                    // request behind that button instead of showing it directly.
                    ViewUtils.setVisible(!isGooglePayEnabled, mTeenPayRequestPaymentButton);
                    ViewUtils.setVisible(isGooglePayEnabled, moreOptionsBtn);
                } else {
                    ViewUtils.setVisible(true, mTeenPayRequestPaymentButton);
                }

                mTeenPayRequestPaymentButton.setClickable(true);

            } else {
                // Without a sponsor, the Google Pay button follows the enabled flag alone.
                ViewUtils.setVisible(isGooglePayEnabled, googlePayView);
            }
        }
    };

    private Observer<Resource<Long>> mTeenPayRequestResultObserver = new ResourceObserver<Long>(this) {
        @Override
        public void success(Long orderId) {
            if (orderId != null) {
                if (ViewUtils.canUse(getActivity())) {
                    // Uses mSponsor, which is set only by the sponsor observer; a request result
                    // before any sponsor would throw here.
                    String message = ResourceUtil.getString(R.string.teenpay_teen_order_request, orderId, mSponsor.getMFirstName());
                    TeenPaySuccessOrderActivity.startActivity(getActivity(), message, orderId);
                }
            }
        }
    };

    private Observer<Resource<MSpotGenericDTO>> basketInfoObserver = new Observer<Resource<MSpotGenericDTO>>() {
        @Override
        public void onChanged(Resource<MSpotGenericDTO> resource) {
            // Only a successful result with data and both views bound is drawn; errors are just
            // logged.
            if (boxBasketLabel != null && boxBasketContainer != null && resource.data != null
                    && resource.status == Status.SUCCESS) {

                StringBuilder text = new StringBuilder();
                try {
                    if (CollectionExtensions.isNotEmpty(resource.data.getTexts())) {
                        ViewUtils.setVisible(true, boxBasketContainer);
                        for (int i = 0, j = resource.data.getTexts().size(); i < j; i++) {
                            //Set texts
                            text.append(resource.data.getTexts().get(i).getText());

                            // Each text entry overwrites the label color and size, so the last
                            // entry's color and size apply to the whole joined text.
                            String color = ColorUtilsKt.safeParseColor(resource.data.getTexts().get(i).getColor());
                            boxBasketLabel.setTextColor(Color.parseColor(color));
                            // Size from the entry is cut to an int; with no size the sp12
                            // dimension is used. Example: 14.7 becomes 14.
                            float textSize = resource.data.getTexts().get(i).getSize() != null
                                    ? resource.data.getTexts().get(i).getSize().intValue()
                                    : ResourceUtil.getDimension(R.dimen.sp12);
                            boxBasketLabel.setTextSize(textSize);
                            // Entries are joined with newlines and no trailing one; three texts
                            // give "a\nb\nc".
                            if(i != j-1){
                                text.append("\n");
                            }
                        }
                        //Set background color
                        boxBasketContainer.setBackgroundColor(Color.parseColor(resource.data.getBackgroundColor()));
                        //Set text content
                        boxBasketLabel.setText(text.toString());
                    }
                } catch (Throwable throwable) {
                    AppUtils.log(throwable);
                }
            } else if (resource.status == Status.ERROR) {
                AppUtils.log(resource.error);
            }
        }
    };


    //Use the getUpdatedWishlistObserver to start the animation
    private Observer<List<CartItemBO>> getUpdatedWishlistObserver = new Observer<List<CartItemBO>>() {
        @Override
        public void onChanged(List<CartItemBO> cartItemBOS) {
            // The swipe helper may not be set yet when the wishlist update arrives, so the
            // animation start is skipped then.
            if(helperCallback != null)
                helperCallback.onStartAnimation();
        }
    };

    private final Observer<AsyncResult<Integer>> restoreOutOfStockObserver = new Observer<AsyncResult<Integer>>() {
        @Override
        public void onChanged(AsyncResult<Integer> result) {
            if (result.getStatus().equals(AsyncResult.Status.SUCCESS) && result.getData() != null) {
                AppUtils.logD(String.format("Recuperados %s elementos de la cesta luego de quitar modo fast sint",
                        result.getData()));
            }
        }
    };


    private Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!ViewUtils.canUse(getActivity())) {
                return;
            }
            // With undo allowed, removal is left to the snackbar; otherwise the item is removed at
            // once.
            if (ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
                displayNewUndoSnackbar(Collections.singletonList(currentSnackbarPosition), currentSnackbarMode);
            } else {
                //Finish Loading view
                cartViewModel.setMustBlockLoadingDueToAddingToWishlist(false);
                //Remove item now ( not undo )
                RecyclerView.ViewHolder viewHolder = helperCallback.getCurrentViewHolder();
                if (viewHolder != null) {
                    // The holder may already be detached; NO_POSITION means there is nothing to
                    // remove.
                    int pos = viewHolder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        // The item is read at pos after notifyItemRemoved; this relies on the
                        // adapter data still holding it at that index.
                        mAdapter.notifyItemRemoved(pos);
                        helperCallback.clearCurrentView();
                        CartItemBO cartItemBO = mAdapter.getCartItem(pos);
                        cartViewModel.onDeleteItem(cartItemBO);
                    }
                }
                //Reenable ItemTouchHelper
                attachItemTouchHelper(true);
            }
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }
    };

    @Override
    public void onShowSizeGuideClicked(String productId, String productColorId) {
        analyticsViewModel.onShowSizeGuideClicked(productId, productColorId);
    }

    @Override
    public void onShowZaldeNexSizeGuideClicked(String productId, String productColorId) {
        analyticsViewModel.onShowZaldeNexSizeGuideClicked(productId, productColorId);
    }

    private void setUpGroupDeferredCartItemsBanner(ShopCartBO cartBO) {
        boolean showDeferredTotalMessage = showDeliveryDeferredTotalMessage(cartBO.getCountDeferredDelivery());
        boolean showGroupedCartItemsBannerMessage = showGroupCartItemsBannerMessage();

        // The label shows for either deferred or grouped reasons, but only in the summary layout.
        ViewUtils.setVisible((showDeferredTotalMessage || showGroupedCartItemsBannerMessage) && usesSummaryView, deliveryDeferredTotalLabel);

        String bannerText = ResourceUtil.getString(R.string.some_items_deferred);
        Context context = getContext();

        // The grouped-items banner takes priority over the deferred text and also recolors the
        // label.
        if (showGroupedCartItemsBannerMessage && deliveryDeferredTotalLabel != null && context != null) {
            deliveryDeferredTotalLabel.setBackgroundColor(context.getResources().getColor(R.color.banner_group_cart_items));
            deliveryDeferredTotalLabel.setTextColor(context.getResources().getColor(R.color.black));
            bannerText = ResourceUtil.getString(R.string.grouped_item_cart_banner_msg);
        }

        ViewUtils.setText(deliveryDeferredTotalLabel, bannerText);
    }

    private boolean showGroupCartItemsBannerMessage() {
        return DIManager.getAppComponent()
                .getSessionData()
                .getBoolean("SHOW_GROUPED_CART_ITEM_BANNER");
    }

    private boolean showDeliveryDeferredTotalMessage(int countDeferredFromResponse) {
        // Deferred text needs a positive deferred count, the physical store stock alert enabled
        // and no deferred shipping method already chosen.
        return deliveryDeferredTotalLabel != null
                && countDeferredFromResponse > 0
                && AppConfiguration.isAlertStockFromPhysicalStoreEnabled()
                && !DIManager.getAppComponent()
                .getCartItemDeliveryInfoManager()
                .isDeferredShippingMethodSelected();
    }

    private void setupWishCartItemCount(int size) {
        String wishListItemsLabel = ResourceUtil.getString(R.string.order_summary_items, String.valueOf(size));
        ViewUtils.setText(wishCartItemCount, wishListItemsLabel);
    }

    /**
     * Shows the "tax not included" text except for countries where IsNoNexus is not 0,
     * unless the brand ignores that value.
     */
    private void drawCartTaxesView(Resource<ShopCartBO> cartResource) {
        if (cartTaxesView != null) {
            // The worldwide hide rule wins over both the tax-included and the no-nexus cases.
            if (StoreUtils.isWorldWideActiveAndShouldHideTaxViewForWWCountry()) {
                ViewUtils.setVisible(false, cartTaxesView);
            } else if (mSessionData.getStore().getTaxIncluded()) {
                // For tax-included stores the text hides whenever worldwide is active for the
                // current store, and only a visible label gets the taxes click.
                ViewUtils.setVisible(!StoreUtils.isWorldWideActiveForCurrentStore(), cartTaxesView);
                if (ViewUtils.isVisible(cartTaxesView)) {
                    CountryUtils.setClickToTaxesIsNeeded(cartTaxesView, this);
                }
            } else if (cartResource.data != null) {
                boolean isVisible = shouldShowBeforeTaxesText(cartResource);
                if (isVisible) {
                    cartTaxesView.setText(R.string.order_summary_tax_not_included);
                }
                ViewUtils.setVisible(isVisible, cartTaxesView);
            }
            TextViewExtensions.underlineText(cartTaxesView,
                    ResourceUtil.getBoolean(R.bool.should_underline_taxes_messages));
        }
    }

    private boolean shouldShowBeforeTaxesText(Resource<ShopCartBO> cartResource) {
        // Only called when data is non-null; an IsNoNexus of 0 or the brand ignore flag shows the
        // text.
        return cartResource.data.getIsNoNexus() == 0 || ResourceUtil.getBoolean(R.bool.ignore_is_no_nexus_value_in_cart);
    }

    private void setStockErrorViewVisibility(boolean areAllItemsAvailables) {
        // The next buttons show only when every item is available.
        ViewUtils.setVisible(areAllItemsAvailables, buttonsNextContainer);
        if (stockErrorView != null) {
            if (areAllItemsAvailables) {
                ViewUtils.setVisible(false, stockErrorView);
            } else {
                ViewUtils.setVisible(true, stockErrorView);
                // A stock error also hides the free shipping spot and the adjustment views, and
                // nothing here shows them again.
                ViewUtils.setVisible(false, mFreeShippingViewDoubleSpot, adjustmentContainerView, adjustmentRecyclerView);
            }
        }
    }

    private void setTeenPayButtonEnabled(boolean enabled) {
        if (mTeenPayRequestPaymentButton != null) {
            mTeenPayRequestPaymentButton.setEnabled(enabled);
        }
    }

    private void setUpCartItems(List<CartItemBO> cartItemBOs) {
        setupCartViewsVisibility();
        // Items are sorted before the summary change, so the summary sees the sorted order.
        sortCartItems(cartItemBOs);

        if (ResourceUtil.getBoolean(R.bool.should_show_gift_option_selection_row_in_shop_cart_screen)) {
            // Uses the cached shopCartBO, which may be null until a cart has loaded.
            setupGiftOptionsRow(this.shopCartBO);
        }

        if (chatButtonView != null) {
            chatButtonView.setChatOpenedFrom(ChatOpenedFrom.CART);
            ViewUtils.setVisible(StoreUtils.isChatEnabled(), chatButtonView);
        }

        onCartSummaryChanged(cartItemBOs);
    }
}
