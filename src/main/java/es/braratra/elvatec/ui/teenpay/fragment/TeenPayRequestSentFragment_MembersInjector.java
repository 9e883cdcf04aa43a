/*
 * Injects session data and the navigation manager into a TeenPayRequestSentFragment. Both
 * providers are stored at construction. Each injectMembers call resolves session data first, then
 * the navigation manager, and assigns them. No tabs presenter is injected for this fragment, so it
 * does not go through the base fragment's injector.
 */
package es.braratra.elvatec.ui.teenpay.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;

import javax.inject.Provider;

public final class TeenPayRequestSentFragment_MembersInjector implements MembersInjector<TeenPayRequestSentFragment> {
  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  public TeenPayRequestSentFragment_MembersInjector(Provider<SessionData> mSessionDataProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    // The providers are only stored here; failures from them surface only when injectMembers calls
    // get.
    this.mSessionDataProvider = mSessionDataProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  public static MembersInjector<TeenPayRequestSentFragment> create(
      Provider<SessionData> mSessionDataProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new TeenPayRequestSentFragment_MembersInjector(mSessionDataProvider, mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(TeenPayRequestSentFragment instance) {
    // Dagger calls injectMembers with an already constructed fragment, so these fields are null
    // until this point.
    injectMSessionData(instance, mSessionDataProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  public static void injectMSessionData(TeenPayRequestSentFragment instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectMNavigationManager(TeenPayRequestSentFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
