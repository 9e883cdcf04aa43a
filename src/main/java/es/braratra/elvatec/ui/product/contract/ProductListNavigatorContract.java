/*
 * Tracks the list being scrolled to its end.
 */
package es.braratra.elvatec.ui.product.contract;

public interface ProductListNavigatorContract {

    void scrollToTheEndAndNotifyTracker ();

}
