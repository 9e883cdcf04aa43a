/*
 * Plain holder that bundles a shopping cart and a wish cart with a timestamp, with no checks; the
 * unit of timeStamp is up to the caller.
 */
package es.braratra.elvatec.data.bo;

public class SafeCartBO {

    private long timeStamp;

    private ShopCartBO shopCartBO;

    private WishCartBO wishCartBO;

    //region GET & SET
    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public ShopCartBO getShopCartBO() {
        return shopCartBO;
    }

    public void setShopCartBO(ShopCartBO shopCartBO) {
        this.shopCartBO = shopCartBO;
    }

    public WishCartBO getWishCartBO() {
        return wishCartBO;
    }

    public void setWishCartBO(WishCartBO wishCartBO) {
        this.wishCartBO = wishCartBO;
    }
    //endregion
}
