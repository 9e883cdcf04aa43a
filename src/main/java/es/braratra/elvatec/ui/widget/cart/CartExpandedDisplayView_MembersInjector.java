/*
 * Fills CartExpandedDisplayView's injected fields: it keeps a provider for SessionData and one for
 * FormatManager, and injectMembers takes an instance from each and assigns it to the view's
 * package-visible field. The static inject methods perform the assignments, so they also work on
 * their own.
 */
package es.braratra.elvatec.ui.widget.cart;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class CartExpandedDisplayView_MembersInjector implements MembersInjector<CartExpandedDisplayView> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public CartExpandedDisplayView_MembersInjector(
      Provider<SessionData> sessionDataProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  public static MembersInjector<CartExpandedDisplayView> create(
      Provider<SessionData> sessionDataProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new CartExpandedDisplayView_MembersInjector(
        sessionDataProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(CartExpandedDisplayView instance) {
    // The session data is set first and the format manager second; each value comes from a
    // separate get() call on its provider.
    injectSessionData(instance, sessionDataProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  public static void injectSessionData(CartExpandedDisplayView instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectFormatManager(CartExpandedDisplayView instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
