/*
 * Sets the sessionData field of a CartCheckoutTopSlidePanelView from a Dagger provider, either
 * through injectMembers or directly through the static helper.
 */
package es.braratra.elvatec.ui.widget.cart;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;

import javax.inject.Provider;

public final class CartCheckoutTopSlidePanelView_MembersInjector implements
    MembersInjector<CartCheckoutTopSlidePanelView> {
  private final Provider<SessionData> sessionDataProvider;

  public CartCheckoutTopSlidePanelView_MembersInjector(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<CartCheckoutTopSlidePanelView> create(
      Provider<SessionData> sessionDataProvider) {
    return new CartCheckoutTopSlidePanelView_MembersInjector(sessionDataProvider);
  }

  @Override
  public void injectMembers(CartCheckoutTopSlidePanelView instance) {
    // Takes a value from the provider on each call rather than caching one in this injector.
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectSessionData(CartCheckoutTopSlidePanelView instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
