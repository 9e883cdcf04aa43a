// Stand-in for the Criteo Events SDK (not served by Maven Central): a product in the basket.
package com.criteo.events.product;

public class BasketProduct extends Product {
    private final int quantity;

    public BasketProduct(String productId, double price, int quantity) {
        super(productId, price);
        this.quantity = quantity;
    }
}
