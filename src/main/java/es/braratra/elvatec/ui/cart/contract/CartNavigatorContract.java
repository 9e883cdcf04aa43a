package es.braratra.elvatec.ui.cart.contract;

/**
 * Navigation actions the cart triggers from user events.
 */
public interface CartNavigatorContract {

    /**
     * Checks the cart restrictions and, if they pass, continues to the checkout flow.
     */
    void onNextClick();

    /**
     * Leaving the cart: an edit in progress is cancelled first.
     */
    void onBack();
}
