/*
 * Declares two tracking calls, a page view and a shipping-method selection.
 */
package es.braratra.elvatec.ui.order.contract;

public interface ShippingMethodsNavigatorContract {

    void trackPageView();

    void trackSelectShippingMethod(String shippingMethod);

}
