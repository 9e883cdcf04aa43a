package es.braratra.elvatec.interfaces;

/**
 * A line that counts some units of a product, as cart and wishlist items do.
 */
public interface ItemQuantity {

    long getTotalQuantity();
}
