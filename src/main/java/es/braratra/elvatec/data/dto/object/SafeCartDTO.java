/*
 * Holds a cart snapshot, as read from or written to JSON through Gson: a timestamp plus a shop
 * cart and a wish cart. loadDefaultItems fills in whatever the JSON left out, so callers can read
 * both carts and their item lists without null checks.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;

public class SafeCartDTO {


    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("shopCart")
    private ShopCartDTO shopCart;

    @SerializedName("wishCart")
    private WishCartDTO wishCart;


    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public ShopCartDTO getShopCart() {
        return shopCart;
    }

    public WishCartDTO getWishCart() {
        return wishCart;
    }

    public void setShopCart(ShopCartDTO shopCart) {
        this.shopCart = shopCart;
    }

    public void setWishCart(WishCartDTO wishCart) {
        this.wishCart = wishCart;
    }

    /**
     * Makes sure that both carts and both item lists exist. Each cart is created before its items
     * are checked, so getItems is never called on null. A null or empty list is swapped for a new
     * empty ArrayList, and a non-empty list is kept as it is.
     */
    public void loadDefaultItems() {
        if (shopCart == null) {
            shopCart = new ShopCartDTO();
        }

        if (CollectionExtensions.isNullOrEmpty(shopCart.getItems())) {
            shopCart.setItems(new ArrayList<>());
        }

        if (wishCart == null) {
            wishCart = new WishCartDTO();
        }

        if (CollectionExtensions.isNullOrEmpty(wishCart.getItems())) {
            wishCart.setItems(new ArrayList<>());
        }
    }
}
