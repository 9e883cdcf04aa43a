// Stand-in for the Criteo Events SDK (not served by Maven Central): one product shown.
package com.criteo.events;

public class ProductViewEvent extends Event {
    private final String productId;
    private final double price;

    public ProductViewEvent(String productId, double price) {
        this.productId = productId;
        this.price = price;
    }
}
