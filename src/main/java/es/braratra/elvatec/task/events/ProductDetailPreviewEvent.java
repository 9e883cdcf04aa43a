/*
 * Wraps one ProductBundleBO, set at construction and returned by getProduct without any copying.
 */
package es.braratra.elvatec.task.events;

import es.braratra.elvatec.data.bo.product.ProductBundleBO;

public class ProductDetailPreviewEvent {

    private ProductBundleBO product;

    public ProductDetailPreviewEvent(ProductBundleBO product) {
        this.product = product;
    }

    public ProductBundleBO getProduct() {
        return product;
    }
}
