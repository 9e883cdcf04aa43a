// Stand-in for the Criteo Events SDK (not served by Maven Central): the basket shown.
package com.criteo.events;

import com.criteo.events.product.BasketProduct;

import java.util.List;

public class BasketViewEvent extends Event {
    private final List<BasketProduct> basketProducts;

    public BasketViewEvent(List<BasketProduct> basketProducts) {
        this.basketProducts = basketProducts;
    }
}
