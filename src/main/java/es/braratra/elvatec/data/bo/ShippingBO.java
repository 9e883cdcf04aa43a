/*
 * Holds one shipping method as a plain mutable bean with no logic of its own. Every field is a
 * String or a boxed number, so each starts null and stays null until its setter runs.
 */
package es.braratra.elvatec.data.bo;

/**
 * A shipping method as the shipping data returns it.
 */
public class ShippingBO {

    private String identifier;
    private String name;
    private String description;
    private String kind;
    /**
     * Boxed so an absent limit can be null; unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer maxDeliveryDays;
    /**
     * Long rather than long, for the same reason.
     */
    private Long shippingMethodId;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public Integer getMaxDeliveryDays() {
        return maxDeliveryDays;
    }

    public void setMaxDeliveryDays(Integer maxDeliveryDays) {
        this.maxDeliveryDays = maxDeliveryDays;
    }

    public Long getShippingMethodId() {
        return shippingMethodId;
    }

    public void setShippingMethodId(Long shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }
}
