package es.braratra.elvatec.ui.wishCart.contract;

import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

/**
 * Contract of the wish list: the items saved for later, moved to the cart one by one or all at once.
 */
public interface WishCartContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void deteleWishCartItem(CartItemBO cartItem);

        void deteleAllWishCartItem(List<CartItemBO> listCartItems);

        /**
         * Moves an item to the cart; cartItemSelected is the item with the size the user picked.
         */
        void addWishCartItemToCart(CartItemBO cartItem, CartItemBO cartItemSelected);

        void addAllWishCartItemToCart(List<CartItemBO> listCartItems);

        void requestWishCartItem();

        void updateWishList();

        /**
         * Refreshes the view from the wish list the manager holds.
         */
        void onWishCartReceivedEvent();

        void trackPageView();

        void shareWishlistEventClick();

        void trackDeleteProductEvent(CartItemBO cartItem);

        void trackAddAllToCart();

        void trackOnScroll(int elementIndex);

        void onStartShoppingClick();
    }

    interface View extends BaseContract.LoadingView {

        void updateWishCartButtons(List<CartItemBO> wishCartItems);

        void updateWishCartItemList(List<CartItemBO> wishCartItems);

        void updateWishCartTabBadge(boolean isBadgetVisible, String badgetValue);

        void updateTotalPrice(double totalPrice);

        void updateWishCartItemCount(int wishCartItemsCount);

        void notifyOnScroll(int position);

        void startAddToCartAnimation();

        void startRemoveFromWishListAnimation();

        void addItemToWishList(CartItemBO itemBO);

        void addAllItemsToWishList(List<CartItemBO> list);

        void goBack();
    }

    /**
     * Screen hosting the wish list, which shows the share button only while there are items.
     */
    interface ActivityView {

        void updateWishCartItemList(List<CartItemBO> wishItemBOList);
    }
}
