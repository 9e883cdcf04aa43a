// Stand-in for the Criteo Events SDK (not served by Maven Central): a list of products shown.
package com.criteo.events;

import com.criteo.events.product.Product;

import java.util.List;

public class ProductListViewEvent extends Event {
    private final List<Product> products;

    public ProductListViewEvent(List<Product> products) {
        this.products = products;
    }
}
