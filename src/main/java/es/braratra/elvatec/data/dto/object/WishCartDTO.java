package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The wish list, sent and received as a cart of items, with the identity of its owner.
 */
public class WishCartDTO {

    @SerializedName("identity")
    private IdentityDTO identity;

    @SerializedName("items")
    private List<CartItemDTO> items;

    public IdentityDTO getIdentity() {
        return identity;
    }

    public List<CartItemDTO> getItems() {
        return items;
    }

    public void setItems(List<CartItemDTO> items) {
        this.items = items;
    }
}
