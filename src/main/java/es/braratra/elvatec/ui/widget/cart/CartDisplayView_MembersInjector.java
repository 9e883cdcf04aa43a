/*
 * Fills the two injected fields of CartDisplayView: it holds one provider per dependency, and
 * injectMembers asks each provider for an instance and writes it straight into the view's
 * package-visible field. The static inject methods do the actual assignment, so they can also be
 * called without an injector instance.
 */
package es.braratra.elvatec.ui.widget.cart;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class CartDisplayView_MembersInjector implements MembersInjector<CartDisplayView> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public CartDisplayView_MembersInjector(
      Provider<SessionData> sessionDataProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  public static MembersInjector<CartDisplayView> create(
      Provider<SessionData> sessionDataProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new CartDisplayView_MembersInjector(
        sessionDataProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(CartDisplayView instance) {
    // Each call takes a fresh get() from the provider; whether that is a shared or new object
    // depends on how the provider is bound.
    injectSessionData(instance, sessionDataProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  public static void injectSessionData(CartDisplayView instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectFormatManager(CartDisplayView instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
