/*
 * Supplies a WishlistFragment with a SessionData and a NavigationManager taken from two stored
 * Providers, writing them straight into the fragment's fields through static setters that can also
 * be used one at a time.
 */
package es.braratra.elvatec.ui.wishCart.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;

import javax.inject.Provider;

public final class WishlistFragment_MembersInjector implements MembersInjector<WishlistFragment> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public WishlistFragment_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<WishlistFragment> create(
      Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new WishlistFragment_MembersInjector(sessionDataProvider, navigationManagerProvider);
  }

  /**
   * Session data is set before the navigation manager; each provider is asked once per call.
   */
  @Override
  public void injectMembers(WishlistFragment instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * The fragment's field must be reachable from this package, as it is assigned directly.
   */
  public static void injectSessionData(WishlistFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectNavigationManager(WishlistFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
