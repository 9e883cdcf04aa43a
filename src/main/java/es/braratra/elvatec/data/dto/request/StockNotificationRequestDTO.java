package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

/**
 * Clase que representa el esquema del body para
 * la petición de aviso de stock
 */

public class StockNotificationRequestDTO {

    @SerializedName("sku")
    private Long sku;
    @SerializedName("quantity")
    private Long quantity;

    // Data regarding person that will receive a notification when product has stock
    @SerializedName("email")
    private String email;
    @SerializedName("name")
    private String name;
    @SerializedName("pushToken")
    private String pushToken;

    /**
     * Setters return this for chaining, except setPushToken, which returns void.
     */
    public StockNotificationRequestDTO setSku(Long sku) {
        this.sku = sku;
        return this;
    }

    public StockNotificationRequestDTO setQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public StockNotificationRequestDTO setEmail(String email) {
        this.email = email;
        return this;
    }

    public StockNotificationRequestDTO setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot end a chain.
     */
    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
