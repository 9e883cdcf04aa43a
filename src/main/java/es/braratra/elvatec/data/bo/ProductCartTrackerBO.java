/*
 * Extends ProductBO with a cart line as analytics sees it: product and tracker ids, a fit
 * reference, a price, a quantity, a size and a colour, all as plain fields with getters and
 * setters. Customizable has only a getter.
 */
package es.braratra.elvatec.data.bo;

import es.braratra.elvatec.data.bo.product.ProductBO;

/**
 * A cart or wish list line as the analytics see it: the product with the tracked id, unit price, quantity, size and colour.
 */
public class ProductCartTrackerBO extends ProductBO {

    /**
     * idProduct and idProductTracker are two separate strings; neither is derived from the other
     * here.
     */
    private String idProduct;
    private String idProductTracker;
    private String fitReference;
    /**
     * The price is text, kept exactly as set and never converted to a number.
     */
    private String price;
    /**
     * Boxed Integer, so the quantity is null until set.
     */
    private Integer quantity;
    private String size;
    private String color;
    /**
     * Has no setter in this class; as a primitive boolean it reads false unless assigned some
     * other way.
     */
    private boolean customizable;

    public String getIdProduct() {
        return idProduct;
    }

    public void setIdProduct(String idProduct) {
        this.idProduct = idProduct;
    }

    public String getIdProductTracker() {
        return idProductTracker;
    }

    public void setIdProductTracker(String idProductTracker) {
        this.idProductTracker = idProductTracker;
    }

    public String getFitReference() {
        return fitReference;
    }

    public void setFitReference(String fitReference) {
        this.fitReference = fitReference;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isCustomizable() {
        return customizable;
    }
}
