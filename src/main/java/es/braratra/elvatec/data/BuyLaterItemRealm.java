/*
 * Realm-persisted record of an item saved to buy later, keyed by its SKU and carrying name,
 * references, color, size, quantity, price, image, style and return data. Realm builds it through
 * the no-argument constructor and fills it via the plain getters and setters.
 */
package es.braratra.elvatec.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class BuyLaterItemRealm extends RealmObject {

    /**
     * A plain value, not the key, so two stored items may share it.
     */
    private Long id;
    private String name;
    private String reference;
    private String displayReference;
    private String colorId;
    private String size;
    private Long quantity;

    /**
     * Realm's primary key: each stored record needs a distinct, non-null SKU, so two records can
     * never share one.
     */
    @PrimaryKey
    @Required
    private Long sku;


    /**
     * Boxed integer, so it may be null and holds no fractional part.
     */
    private Integer price;
    private String color;
    /**
     * A link to another Realm object rather than an embedded value.
     */
    private ImageRealm image;
    private String style;
    /**
     * Boxed, so it may be null; unboxing a null result of getReturnable into a boolean throws
     * NullPointerException.
     */
    private Boolean isReturnable;
    private Integer returnableRequestQuantity;

    public BuyLaterItemRealm() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public ImageRealm getImage() {
        return image;
    }

    public void setImage(ImageRealm image) {
        this.image = image;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public Boolean getReturnable() {
        return isReturnable;
    }

    public void setReturnable(Boolean returnable) {
        isReturnable = returnable;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public Integer getReturnableRequestQuantity() {
        return returnableRequestQuantity;
    }

    public void setReturnableRequestQuantity(Integer returnableRequestQuantity) {
        this.returnableRequestQuantity = returnableRequestQuantity;
    }
    /**
     * Stored separately from reference; setting one leaves the other unchanged.
     */
    public void setDisplayReference(String displayReference) {

        this.displayReference = displayReference;
    }

    public String getDisplayReference() {
        return displayReference;
    }

    public Long getSku() {
        return sku;
    }

    public void setSku(Long sku) {
        this.sku = sku;
    }
}
