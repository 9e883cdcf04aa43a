package es.braratra.elvatec.data.bo;

import es.braratra.elvatec.util.NumberUtils;

import java.io.Serializable;

/**
 * A discount, tax or shipping line of the cart; the amount is kept as the string the backend sends.
 */
public class AdjustmentCartBO implements Serializable {

    private String description;
    private String amount;
    private boolean shipping;
    private String type;
    private String cartNumber;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isShipping() {
        return shipping;
    }

    public void setShipping(boolean shipping) {
        this.shipping = shipping;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCartNumber() {
        return cartNumber;
    }

    public void setCartNumber(String cartNumber) {
        this.cartNumber = cartNumber;
    }

    /**
     * The amount as a number; 0 when it is missing or not numeric.
     */
    public long getLongAmount() {
        return NumberUtils.asLong(amount, 0L);
    }
}
