/*
 * Bundles what an order preview needs: a trusted-shipping flag, the wallet card to use and the
 * cart as the order.
 */
package es.braratra.elvatec.data.bo;

public class OrderPreviewBO {

    /**
     * Primitive, so it is false unless setTrustedShipping is called.
     */
    private boolean isTrustedShipping;
    private WalletCardBO walletCard;
    private ShopCartBO order;

    public boolean isTrustedShipping() {
        return isTrustedShipping;
    }

    public void setTrustedShipping(boolean isTrustedShipping) {
        this.isTrustedShipping = isTrustedShipping;
    }

    public WalletCardBO getWalletCard() {
        return walletCard;
    }

    public void setWalletCard(WalletCardBO walletCard) {
        this.walletCard = walletCard;
    }

    public ShopCartBO getOrder() {
        return order;
    }

    public void setOrder(ShopCartBO order) {
        this.order = order;
    }
}
