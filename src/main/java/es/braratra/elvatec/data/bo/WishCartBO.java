/*
 * Holds the wish-list cart items plus a flag, false until set, recording whether full stock data
 * has been loaded for them.
 */
package es.braratra.elvatec.data.bo;

import java.util.ArrayList;
import java.util.List;

public class WishCartBO {

    private List<CartItemBO> wishCartItems = new ArrayList<>();
    private boolean fullStockLoaded = false;

    public WishCartBO() {
    }

    /**
     * A null list, which setWishCartItems can store, is replaced by a new stored empty list, so
     * callers can add to the result directly.
     */
    public List<CartItemBO> getWishCartItems() {
        if (wishCartItems == null) {
            wishCartItems = new ArrayList<>();
        }

        return wishCartItems;
    }

    public void setWishCartItems(List<CartItemBO> wishCartItems) {
        this.wishCartItems = wishCartItems;
    }

    public boolean isFullStockLoaded() {
        return fullStockLoaded;
    }

    public void setFullStockLoaded(boolean fullStockLoaded) {
        this.fullStockLoaded = fullStockLoaded;
    }
}
