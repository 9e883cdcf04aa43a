/*
 * Extends ArrayList<Object>, so it is itself a list, and it also carries an order preview as
 * ShopCartDTO, a trusted-shipping value and a wallet card. The three extra fields have plain
 * getters and setters with no checks.
 */
package es.braratra.elvatec.data.dto.response;

import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.data.dto.object.WalletCardDTO;

import java.util.ArrayList;

public class OrderPreviewResponseDTO extends ArrayList<Object>{

    private ShopCartDTO order;
    /**
     * Kept as a String rather than a boolean, so callers must interpret its text.
     */
    private String isTrustedShipping;
    private WalletCardDTO walletCard;

    public ShopCartDTO getOrder() {
        return order;
    }

    public String getIsTrustedShipping() {
        return isTrustedShipping;
    }

    public void setIsTrustedShipping(String isTrustedShipping) {
        this.isTrustedShipping = isTrustedShipping;
    }

    public void setOrder(ShopCartDTO order) {
        this.order = order;
    }

    public WalletCardDTO getWalletCard() {
        return walletCard;
    }

    public void setWalletCard(WalletCardDTO walletCard) {
        this.walletCard = walletCard;
    }

}
