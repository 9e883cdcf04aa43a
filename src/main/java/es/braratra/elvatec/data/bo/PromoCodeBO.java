package es.braratra.elvatec.data.bo;

import java.io.Serializable;

/**
 * A promotion code applied to the cart and its description.
 */
public class PromoCodeBO implements Serializable {

    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
