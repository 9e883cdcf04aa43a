package es.braratra.elvatec.ui.cart.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.inditexextensions.view.ViewExtensions;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.CartType;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct;
import es.braratra.elvatec.inditexanalytics.enums.TopClickedOpenedFrom;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.modelbinder.cart_item_bo.CartItemBOWithActionsAdapter;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.cart.adapter.CartAdapter;
import es.braratra.elvatec.ui.cart.view.EmptyCartWidget;
import es.braratra.elvatec.ui.cart.viewmodel.CartAnalyticsViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel;
import es.braratra.elvatec.ui.dialog.ColorChooserDialog;
import es.braratra.elvatec.ui.order.adapter.AdjustmentAdapter;
import es.braratra.elvatec.ui.product.fragment.BottomSizeSelectorDialog;
import es.braratra.elvatec.ui.product.fragment.RelatedProductByPlaceFragment;
import es.braratra.elvatec.ui.product.view.RecentProductView;
import es.braratra.elvatec.ui.widget.TopClickedView;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedView;
import es.braratra.elvatec.ui.wishCart.adapter.WishCartAdapter;
import es.braratra.elvatec.util.CartStockUtils;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MspotFreeShippingDoubleSpotView;
import es.braratra.elvatec.util.mspots.MspotFreeShippingView;
import java.util.Collections;
import java.util.List;

public class CartFragment extends BaseFragment
        implements BaseContract.View, BottomSizeSelectorDialog.SizesSelectorDialogListener,
        WishCartAdapter.WishCartAdapterListener, ColorChooserDialog.ColorChooserDialogListener,
        CartProductsRelatedView.OnClickListener, CartMoreOptionsDialog.CartMoreOptionsDialogListener {

    @BindView(R.id.fragment_cart__container__wishlist)
    View wishCartContainer;
    @BindView(R.id.recently_products_cart_empty)
    RecentProductView recentlyProductEmptyCartView;
    @BindView(R.id.cart_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.cart_wishlist_spot)
    View wishlistSpotView;
    @BindView(R.id.cart_wishlist_spot_text)
    TextView wishlistSpotTextView;
    @BindView(R.id.fragment_cart__container__empty)
    EmptyCartWidget emptyCartView;
    @BindView(R.id.fragment_cart__group__empty_cart)
    View emptyCartGroup;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.cart_spot__freeshipping_double)
    MspotFreeShippingDoubleSpotView mFreeShippingViewDoubleSpot;
    @BindView(R.id.cart_freeshipping)
    MspotFreeShippingView freeShippingView;
    @BindView(R.id.fragment_cart__container__promotion)
    View mPromoContainer;
    @BindView(R.id.cart__label__open_promotion)
    TextView promoOpenButton;
    @BindView(R.id.cart_summary)
    View summaryView;
    @BindView(R.id.cart_next)
    TextView nextView;
    @BindView(R.id.cart__button__delete_selected)
    View cartButtonDeleteSelected;
    @BindView(R.id.cart__button__add_multiple_to_wishlist)
    View btnAddMultipleToWishlist;
    @BindView(R.id.cart__button__buylater_selected)
    TextView mCartButtonBuylaterSelected;
    @BindView(R.id.cart__btn__login_cart)
    View loginButton;
    @BindView(R.id.recently_products)
    RecentProductView recentProductView;
    @BindView(R.id.fragment_cart__separator)
    View separatorView;
    @BindView(R.id.cart__label__products_price)
    TextView cartProductsPriceTextView;
    @BindView(R.id.cart__label__products_count)
    TextView cartProductsCountTextView;

    @BindView(R.id.cart__container__adjustment)
    View adjustmentContainerView;

    @BindView(R.id.cart__recyclerview__adjustment)
    RecyclerView adjustmentRecyclerView;

    @BindView(R.id.cart_fragment__container__top_content)
    View topContentView;

    @BindView(R.id.fragment_cart__view__top_clicked)
    TopClickedView topClickedView;

    @BindView(R.id.cart_fragment__view__top_separator)
    View topSeparatorView;

    @BindView(R.id.cart__view__disable_row)
    View viewDisable;

    @BindView(R.id.cart_fragment__container__related)
    FrameLayout containerRelated;

    private CartViewModel cartViewModel;
    private CartAnalyticsViewModel analyticsViewModel;

    private boolean editableList = true;
    private Boolean showAddWish = true;
    private boolean showPayButton = true;
    private boolean fromFastSintStoreSelection = false;
    private boolean adjustmentEnabledBySpot = false;
    private boolean hasItemsInWishlist = false;
    private boolean addedNewRelated = false;

    private ShopCartBO shopCartBO;

    public CartAdapter mAdapter;
    private CartItemBOWithActionsAdapter cartItemBOWithActionsAdapter;

    private boolean usesSummaryView;
    private final boolean isStradisCart = ResourceUtil.getBoolean(R.bool.is_stradis_cart);

    private void sortCartItems(List<CartItemBO> shopCartItems) {

        // A null list becomes an empty list, so every later step and the adapter always receive a
        // non-null list. Items that removeProvisionalItemDelete filters out never reach the
        // adapter.
        shopCartItems =
                (shopCartItems != null) ? cartViewModel.removeProvisionalItemDelete(shopCartItems)
                        : Collections.<CartItemBO>emptyList();


        if (ResourceUtil.getBoolean(R.bool.should_order_shopcart_by_out_of_stock)) {
            sortCartItemByByOutOfStock(shopCartItems);
        }

        // When undo is enabled, the list is reordered to follow the adapter's current edit list.
        // This keeps rows from jumping position when the cart reloads after an undoable move or
        // delete.
        if (ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
            if ((mAdapter != null) && CollectionExtensions.isNotEmpty(mAdapter.mCartItemEditList)) {
                shopCartItems =
                        CartStockUtils.sortCartItemByOldList(shopCartItems, mAdapter.mCartItemEditList);
            }
        }

        // This ordering runs after the edit-list ordering, so when both adapters hold items, the
        // order of the actions adapter wins.
        if ((cartItemBOWithActionsAdapter != null) && CollectionExtensions.isNotEmpty(
                cartItemBOWithActionsAdapter.getItems())) {
            shopCartItems = CartStockUtils.sortCartItemByOldList(shopCartItems, cartItemBOWithActionsAdapter.getItems());
        }

        // Grouping by delivery info is asynchronous. In that branch the adapter is set from the
        // callback, not on this call, so code placed after this block runs before the list is
        // shown.
        if (usesSummaryView
                && ResourceUtil.getBoolean(R.bool.group_cart_items_in_checkout_by_shipping_method)
                && AppConfiguration.isDeliveryDateCronosEnabled()) {

            DIManager.getAppComponent().getCartItemDeliveryInfoManager().orderShopCartByDeliveryInfo(shopCartItems,
                    (result) -> setCartItemAdapter((List<CartItemBO>) result.data));

        } else {
            setCartItemAdapter(shopCartItems);
        }
    }

    private void setCartItemAdapter(List<CartItemBO> shopCartItems) {

        // The list is updated in place only when an adapter exists and is attached to the
        // RecyclerView. Otherwise the adapter and touch helper are rebuilt from scratch.
        if (isAdapterInitialized() && recyclerView.getAdapter() != null) {
            updateList(shopCartItems);

        } else {
            // The second argument is true only for an editable list that does not show the
            // add-to-wishlist option.
            buildCartAdapter(shopCartItems, editableList && !showAddWish);
            buildItemTouchHelper();
        }

        analyticsViewModel.onCartChanged(false, usesSummaryView);
        // This fades the list back to full opacity over 500 ms. It has no visible effect unless
        // the alpha was lowered elsewhere beforehand.
        ObjectAnimator.ofFloat(recyclerView, "alpha", 1).setDuration(500).start();
        checkStoreLocationTopMessageVisibility(shopCartItems);
    }

    private void updateList(List<CartItemBO> shopCartItems) {
        // With the new design flag on and the actions adapter present, only that adapter is
        // updated and the legacy adapter is left untouched. Without the actions adapter, this
        // falls through to the legacy adapter.
        if (ResourceUtil.getBoolean(R.bool.should_show_new_cart_design)) {
            if (cartItemBOWithActionsAdapter != null) {
                cartItemBOWithActionsAdapter.setData(shopCartItems);
                return;
            }
        }
        if (mAdapter != null) {
            mAdapter.setCartData(shopCartItems);
        }
    }

    /**
     * This is the inverse of setEmptyCartView. It shows the cart content views and hides every
     * empty-cart view.
     */
    private void setupCartViewsVisibility() {
        ViewUtils.setVisible(true, topContentView, topSeparatorView, mPromoContainer, freeShippingView,
                separatorView, summaryView);

        ViewUtils.setVisible(false, emptyView, emptyCartView, emptyCartGroup);
        setupDiscoverYouPayViewVisibility(true);
    }

    private void setEmptyCartView() {

        // When multi-wishlist with buy-later is enabled, the wishlist spot views keep their
        // current visibility.
        if (!ResourceUtil.getBoolean(R.bool.use_multiwishlist_with_buy_later)) {
            ViewUtils.setVisible(false, wishlistSpotTextView, wishlistSpotView);
        }

        ViewUtils.setVisible(true, emptyView, emptyCartView, emptyCartGroup);
        ViewUtils.setVisible(hasItemsInWishlist, wishCartContainer);
        ViewUtils.setVisible(!UserUtils.isLoggedUser(), loginButton);

        if (recentlyProductEmptyCartView != null) {
            recentlyProductEmptyCartView.onRecentProductImpressionsShown();
        }

        if (topClickedView != null) {
            topClickedView.setTopClickedOpenedFrom(TopClickedOpenedFrom.CART);
        }

        // The related-products fragment is added at most once per fragment instance, guarded by
        // addedNewRelated. It is never added while fast in-store mode is on with a fast store
        // selected.
        if (containerRelated != null && !addedNewRelated && !(AppConfiguration.isFastSintModeEnabled() && StoreUtils.isFastSintStoreSelected())) {
            // getActivity() is dereferenced here without a null check, so this must only run while
            // the fragment is attached.
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.cart_fragment__container__related, RelatedProductByPlaceFragment.newInstance(0L, null, "0", RelatedProductByPlaceFragment.RelatedProductPlace.CART));
            fragmentTransaction.commit();
            addedNewRelated = true;
        }

        // These views are hidden after the empty views are shown, so both groups are never visible
        // together.
        ViewUtils.setVisible(false, topSeparatorView, mFreeShippingViewDoubleSpot, topContentView, summaryView);

        analyticsViewModel.onCartChanged(true, usesSummaryView);
    }

    private void showRecentProductsCart() {
        ViewUtils.setVisible(false, recentlyProductEmptyCartView);
        ViewUtils.setVisible(true, recentProductView);
        onRecentProductsCartShown();
    }

    private void showEmptyCartRecentProducts() {
        ViewUtils.setVisible(true, recentlyProductEmptyCartView);
        ViewUtils.setVisible(false, recentProductView);
        onRecentProductsEmptyCartShown();
    }

    private void hideRecentProducts() {
        ViewUtils.setVisible(false, recentlyProductEmptyCartView, recentProductView);
    }

    /**
     * Analytics parameters and impressions are sent only when the view is actually visible. This
     * avoids reporting an impression for a hidden list.
     */
    private void onRecentProductsCartShown() {
        if (ViewUtils.isVisible(recentProductView)) {
            recentProductView.setCartType(CartType.PRODUCT_LIST);
            recentProductView.setParams(ProcedenceAnalyticList.CART__RECENT, ProcedenceAnalyticsRecentProduct.CART, null, null, null);
            recentProductView.onRecentProductImpressionsShown();
        }
    }

    private void onRecentProductsEmptyCartShown() {
        if (ViewUtils.isVisible(recentlyProductEmptyCartView)) {
            recentlyProductEmptyCartView.setCartType(CartType.EMPTY_CART);
            recentlyProductEmptyCartView.setParams(ProcedenceAnalyticList.CART__RECENT, ProcedenceAnalyticsRecentProduct.EMPTY_CART, null, null, null);
            recentlyProductEmptyCartView.onRecentProductImpressionsShown();
        }
    }

    /**
     * Nothing changes unless the activity is usable, adjustments are allowed by config, and a cart
     * is loaded. The total price is recalculated even when no adjustments apply.
     */
    private void showAdjustmentContainer() {
        if (ViewUtils.canUse(getActivity())
                && shouldShowAdjustment()) {

            if (shopCartBO != null) {
                boolean shouldApplyAdjustments = shouldApplyAdjustments(shopCartBO);

                if (shouldApplyAdjustments) {
                    setAdjustmentContainer(shopCartBO);
                    setProductCount(shopCartBO);
                }

                ViewUtils.setVisible(shouldApplyAdjustments, adjustmentContainerView, adjustmentRecyclerView);
                setTotalCartPriceDiscountingAdjustments();
            }
        }
    }

    private void setProductCount(ShopCartBO shopCartBO) {
        if (adjustmentRecyclerView != null
                && adjustmentRecyclerView.getAdapter() instanceof AdjustmentAdapter) {
            AdjustmentAdapter adjustmentAdapter = (AdjustmentAdapter) adjustmentRecyclerView.getAdapter();
            // The count and price labels are shown only when the adjustment adapter has at least
            // one row.
            boolean hasAdjustp = adjustmentAdapter.getItemCount() > 0;
            // The total comes from the cart items' list prices. The pluralised label uses the item
            // count both to select the plural form and as the value it displays.
            float cartTotal = CartUtils.getCartItemListPrice(shopCartBO.getItems());

            ViewUtils.setVisible(hasAdjustp, cartProductsCountTextView, cartProductsPriceTextView, adjustmentRecyclerView);
            ViewUtils.setText(getFormattedPrice(cartTotal), cartProductsPriceTextView);
            ViewUtils.setText(ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, shopCartBO.getCartItemCount(), shopCartBO.getCartItemCount()), cartProductsCountTextView);
        }
    }

    private boolean shouldShowAdjustment() {
        return ResourceUtil.getBoolean(R.bool.cart__show_adjustment_on_cart_fragment)
                && adjustmentEnabledBySpot();
    }

    /**
     * A spot can enable adjustments, or a config flag can force them on when no spot is present.
     */
    private boolean adjustmentEnabledBySpot() {
        return adjustmentEnabledBySpot
                || ResourceUtil.getBoolean(R.bool.show_adjustment_on_cart_fragment_even_without_spot);
    }

    private void setBuyLaterButtonSelection(int color, boolean active) {
        if (mCartButtonBuylaterSelected != null) {
            // On the Stradis cart the text colour is left as it is and only the enabled state
            // changes.
            if (!isStradisCart) {
                mCartButtonBuylaterSelected.setTextColor(ResourceUtil.getColor(color));
            }
            mCartButtonBuylaterSelected.setEnabled(active);
        }

        // When undo is enabled, the add-multiple-to-wishlist button's enabled state is controlled
        // only by setDeleteButtonSelection.
        if ((btnAddMultipleToWishlist != null) && !ResourceUtil.getBoolean(R.bool.can_undo_moving_to_wishlist_and_deleting)) {
            btnAddMultipleToWishlist.setEnabled(active);
        }

        // The disabling overlay is visible exactly when the buttons are inactive.
        ViewExtensions.setVisible(viewDisable, !active);
    }

    /**
     * The color parameter is ignored here; only the enabled state changes.
     */
    private void setDeleteButtonSelection(int color, boolean active) {
        if (cartButtonDeleteSelected != null) {
            cartButtonDeleteSelected.setEnabled(active);
        }

        if (btnAddMultipleToWishlist != null) {
            btnAddMultipleToWishlist.setEnabled(active);
        }
    }

    private void setupAccessibility() {
        AccessibilityHelper.simulateElementAsButtonForAccessibility(nextView);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(promoOpenButton);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(cartButtonDeleteSelected);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(mCartButtonBuylaterSelected);
    }

    /**
     * Stock is checked against the actions adapter if it exists, otherwise the legacy adapter's
     * edit list. With neither adapter, an empty list is checked.
     */
    private boolean itemsHasStock() {
        List<CartItemBO> shopCartItemBOS = Collections.emptyList();

        if (cartItemBOWithActionsAdapter != null) {
            shopCartItemBOS = cartItemBOWithActionsAdapter.getItems();
        } else if (mAdapter != null) {
            shopCartItemBOS = mAdapter.mCartItemEditList;
        }

        return checkIfEveryItemHasStock(shopCartItemBOS);
    }

    /**
     * The defaults are: no TeenPay data, no summary view, pay button shown, not from fast in-store
     * selection, and an unspecified step procedence.
     */
    public static CartFragment newInstance(Boolean editableList, Boolean showAddWish) {
        return CartFragment.newInstance(editableList, showAddWish, null, false, true, false, ProcedenceAnalyticsCheckoutStep.NOT_SPECIFIED_BY_DEVELOPER);
    }

    public static CartFragment newInstance(Boolean editableList, Boolean showAddWish, TeenPayTeenagerBO teenPayTeenagerBO) {
        return CartFragment.newInstance(editableList, showAddWish, teenPayTeenagerBO, false, true, false, ProcedenceAnalyticsCheckoutStep.NOT_SPECIFIED_BY_DEVELOPER);
    }

    public static CartFragment newInstance(Boolean editableList, Boolean showAddWish, TeenPayTeenagerBO teenPayTeenagerBO, boolean usesSummaryView, boolean showPayButton, boolean fromFastSintStoreSelection, ProcedenceAnalyticsCheckoutStep stepProcedence) {
        CartFragment cartFragment = new CartFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreate. The TeenPay and step-procedence entries
        // are stored but are not read in onCreate.
        args.putBoolean("EDITABLE_LIST", editableList);
        args.putBoolean("SHOW_WISH", showAddWish);
        args.putBoolean("USES_SUMMARY_VIEW", usesSummaryView);
        args.putBoolean("SHOW_PAY_BUTTON", showPayButton);
        args.putBoolean("FROM_FAST_IN_STORE_SELECTION", fromFastSintStoreSelection);
        args.putSerializable("FROM_TEENPAY", teenPayTeenagerBO);
        args.putSerializable("STEP_PROCEDENCE", stepProcedence);
        cartFragment.setArguments(args);

        return cartFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the field defaults apply: editable list, add-to-wishlist shown, pay
        // button shown, and no summary view.
        if (getArguments() != null) {
            editableList = getArguments().getBoolean("EDITABLE_LIST");
            showAddWish = getArguments().getBoolean("SHOW_WISH");
            usesSummaryView = getArguments().getBoolean("USES_SUMMARY_VIEW");
            showPayButton = getArguments().getBoolean("SHOW_PAY_BUTTON");
            fromFastSintStoreSelection = getArguments().getBoolean("FROM_FAST_IN_STORE_SELECTION");
        }
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
