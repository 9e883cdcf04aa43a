/*
 * Dagger members injector that fills a CartView's navigation manager and session data fields from
 * providers.
 */
package es.braratra.elvatec.util.common;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;

import javax.inject.Provider;

public final class CartView_MembersInjector implements MembersInjector<CartView> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CartView_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Static factory that just wraps the two providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<CartView> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CartView_MembersInjector(navigationManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(CartView instance) {
    // Each call asks both providers anew, so whether instances are shared depends on how those
    // providers are bound.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectNavigationManager(CartView instance,
      NavigationManager navigationManager) {
    // Assigns the field directly, so CartView's field must be visible within this package rather
    // than private.
    instance.navigationManager = navigationManager;
  }

  public static void injectSessionData(CartView instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
