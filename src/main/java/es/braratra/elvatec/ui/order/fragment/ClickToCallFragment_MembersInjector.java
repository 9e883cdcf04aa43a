/*
 * Sets the session data and navigation manager fields of a click-to-call fragment from two
 * providers. Each injectMembers call fetches values from both providers again and assigns the
 * session data first, then the navigation manager. The static inject methods set a single field
 * without going through a provider.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;

import javax.inject.Provider;

public final class ClickToCallFragment_MembersInjector implements MembersInjector<ClickToCallFragment> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public ClickToCallFragment_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<ClickToCallFragment> create(
      Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new ClickToCallFragment_MembersInjector(sessionDataProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(ClickToCallFragment instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible within this package and
   * cannot be private.
   */
  public static void injectSessionData(ClickToCallFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectNavigationManager(ClickToCallFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
