package es.braratra.elvatec.ui.gift.manager;

import es.braratra.elvatec.data.bo.GiftCardRequestBO;
import es.braratra.elvatec.data.bo.product.SizeBO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Manager that holds the gift card request and its prices. It is scoped as a
 * singleton, so the same data is shared by every user of it.
 *
 */
@Singleton
public class GiftCardManager {

    private GiftCardRequestBO giftCard;

    /**
     * Starts empty, not null, but setPrices accepts any value, null included.
     */
    private List<SizeBO> prices = new ArrayList<>();

    @Inject
    public GiftCardManager() {

    }

    public GiftCardRequestBO getGiftCard() {
        return giftCard;
    }

    public void setGiftCard(GiftCardRequestBO card) {
        this.giftCard = card;
    }

    public List<SizeBO> getPrices() {
        return prices;
    }

    public void setPrices(List<SizeBO> prices) {
        this.prices = prices;
    }
}
