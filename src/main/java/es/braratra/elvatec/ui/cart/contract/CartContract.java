package es.braratra.elvatec.ui.cart.contract;

import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

/**
 * Contract of the shopping cart: the list of items, its edit mode (quantities and deletions kept
 * in a backup until OK or cancel) and the summary of the order.
 */
public interface CartContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void setView(View view);

        void initializeActivityvView(ActivityView activityView);

        void requestCartItem();

        void refreshCarItems();

        /**
         * Copies the current items so that a cancel in edit mode can restore them.
         */
        void initItemBackupList();

        List<CartItemBO> getCartItemBackupList();

        String getShippingPrice();

        void onEditButtonClick();

        void onOkButtonClick();

        void onCancelButtonClick();

        void onAddWishButtonClick(CartItemBO cartItem);

        void onDeleteButtonClick(List<Long> itemsIdList);

        void onDeleteItemClick(CartItemBO item, Boolean fromWishcart);

        void onDeleteItem();

        void onAddProductQuantityClick(List<CartItemBO> cartItems);

        void onSubtractProductQuantityClick(List<CartItemBO> cartItems);

        void enableEditMode(Boolean mode);

        Boolean isEditModeEnabled();

        Boolean isTeenPayOrder();

        boolean areExpectedProducts(List<CartItemBO> responseItems);

        void trackPageView();

        void trackDelCartItemEvent(CartItemBO cartItemBO);

        void trackNextClickEvent();

        void trackOkClickEvent();

        void notifyTrackerDeleteItem(CartItemBO cartItemBO);

        void notifyTrackerDeleteItemSlide(CartItemBO cartItemBO);

        void trackAddToWishItem(CartItemBO cartItemBO);

        void notifyEmptyView();
    }

    interface View extends BaseContract.LoadingView {

        /**
         * True when the list should be fetched again from the server; false shows the cart the
         * manager already holds.
         */
        boolean getEditablelist();

        void updateTaxIncluded(boolean taxIncluded, int isNoNexus);

        void onCartItemsReceived(List<CartItemBO> cartItems);

        void onShopCartReceived(ShopCartBO shopCart);

        void onCartItemsMaybeChanged(ShopCartBO shopCart);

        void onCartSummaryChanged(ShopCartBO shopCart);

        void updateCartData(ShopCartBO shopCart);

        void onCartItemRemoved();

        void restoreCartItem(List<CartItemBO> cartItems);

        void updateWishlistSpot(int wishCartItemCount);

        void showEditModeViews(boolean editMode);

        void setNextViewState(boolean enabled);

        void showAddToWishlistMessage();
    }

    /**
     * Screen hosting the cart, whose toolbar switches between normal and edit mode.
     */
    interface ActivityView {

        void enableEditToolbar();

        void disableEditToolbar();
    }
}
