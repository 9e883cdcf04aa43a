/*
 * Answers wishlist questions over a WishCartBO held by an injected LegacyWishlistRepository: the
 * total quantity, and whether a product, an sku or a color is saved. It also forwards clear and
 * set calls to that repository. Every read goes through getWishCartBO, so each call sees the
 * repository's current cart, and no cart is cached in this class.
 */
package es.braratra.elvatec.manager;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

public class WishCartManager {
    /**
     * Filled by field injection after construction, so any method called before injection fails
     * with a NullPointerException on the repository.
     */
    @Inject
    LegacyWishlistRepository wishlistRepository;

    public WishCartManager() {
    }

    /**
     * Sums each item's quantity into a long and narrows it to int at the end: items with
     * quantities 2 and 3 give 5, while a total past Integer.MAX_VALUE wraps. Unlike the lookups
     * below, it expects a non-null cart and item list. Being synchronized only serializes callers
     * of this method on the same manager.
     */
    public synchronized int getWishCartItemCount() {

        // Recorremos la lista de Wishlist Items sumando la quantity (long) de cada uno.
        long count = 0;

        for (CartItemBO cartItemBO : getWishCartBO().getWishCartItems()) {
            count += cartItemBO.getQuantity();
        }

        return (int) count;
    }

    public void clear() {
        wishlistRepository.clear();
    }

    public WishCartBO getWishCartBO() {
        return wishlistRepository.getWishCartValue();
    }

    public void setWishCartBO(WishCartBO wishCartBO) {
        wishlistRepository.setWishCart(wishCartBO);
    }

    public boolean isProductInWishlist(CartItemBO cartItemBO) {
        if (cartItemBO != null) {
            Long sku = cartItemBO.getSku();
            // With the wishlist_always_add_the_first_size flag on, a non-null sku is replaced by
            // the first size of the item's selected color before matching. With the flag off, or
            // with a null sku, the item's own sku is used.
            if (sku != null && ResourceUtil.getBoolean(R.bool.wishlist_always_add_the_first_size)) {
                sku = ProductUtils.getFirstSizeofColorSelected(cartItemBO);
            }
            WishCartBO wishCartBO = getWishCartBO();
            if (wishCartBO != null && CollectionExtensions.isNotEmpty(wishCartBO.getWishCartItems())) {
                for (CartItemBO wishCartItem : wishCartBO.getWishCartItems()) {
                    // A wish item matches when its id, not its sku, equals the chosen sku and its
                    // color equals the query's color ignoring case. A null color on either side,
                    // or a null sku, never matches.
                    if (cartItemBO.getColor() != null &&
                            wishCartItem.getId() != null &&
                            wishCartItem.getId().equals(sku) &&
                            wishCartItem.getColor() != null &&
                            wishCartItem.getColor().equalsIgnoreCase(cartItemBO.getColor())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Compares by sku rather than id and ignores color; the primitive argument is boxed for
     * equals. A null cart, an empty list or items without an sku give false.
     */
    public boolean isProductInWishlist(long sku) {
        WishCartBO wishCartBO = getWishCartBO();
        if (wishCartBO != null && CollectionExtensions.isNotEmpty(wishCartBO.getWishCartItems())) {
            for (CartItemBO wishCartItem : wishCartBO.getWishCartItems()) {
                if (wishCartItem.getSku() != null && wishCartItem.getSku().equals(sku)) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isColorInWishlist(ColorBO colorBO) {
        boolean found = false;
        WishCartBO wishCartBO = getWishCartBO();
        // colorBO must be non-null whenever the cart has items, because its sizes are read here.
        // The result is true when any wish item's sku equals the sku of any size of that color.
        if (wishCartBO != null && CollectionExtensions.isNotEmpty(wishCartBO.getWishCartItems()) && CollectionExtensions.isNotEmpty(colorBO.getSizes())) {
            for (CartItemBO wishItem : wishCartBO.getWishCartItems()) {
                for (SizeBO size : colorBO.getSizes()) {
                    if (wishItem.getSku() != null && size.getSku() != null && wishItem.getSku().equals(size.getSku())) {
                        found = true;
                        // This break leaves only the size loop. The outer loop keeps running, but
                        // found cannot go back to false.
                        break;
                    }
                }
            }
        }
        return found;
    }
}
