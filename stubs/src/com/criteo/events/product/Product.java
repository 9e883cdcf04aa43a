// Stand-in for the Criteo Events SDK (not served by Maven Central): a product id and price.
package com.criteo.events.product;

public class Product {
    private final String productId;
    private final double price;

    public Product(String productId, double price) {
        this.productId = productId;
        this.price = price;
    }
}
