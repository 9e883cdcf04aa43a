/*
 * Lets the checkout redirect screen ask the cart repository for the shopping cart again.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.di.DIManager;

import javax.inject.Inject;

public class WebViewCheckoutRedirectViewModel extends ViewModel {
    @Inject
    CartRepository mCartRepository;

    public WebViewCheckoutRedirectViewModel() {
        DIManager.getAppComponent().inject(this);
    }

    /**
     * Passes true and discards the returned LiveData, so only the repository call itself has any
     * effect.
     */
    public void updateShopCart() {
        mCartRepository.getShoppingCart(true);
    }
}
