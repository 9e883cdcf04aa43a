/*
 * Fills the injected fields of a TeenPayFormInvitationFragment from three Dagger providers. The
 * providers are only stored at construction. Each injectMembers call then resolves them in the
 * order tabs presenter, navigation manager, session data, and writes each result into the
 * fragment. The static inject methods allow a single field to be set by hand, for example in a
 * test, without going through a provider.
 */
package es.braratra.elvatec.ui.teenpay.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

public final class TeenPayFormInvitationFragment_MembersInjector implements MembersInjector<TeenPayFormInvitationFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public TeenPayFormInvitationFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SessionData> mSessionDataProvider) {
    // Nothing is resolved here; a provider that fails only fails later, inside injectMembers.
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<TeenPayFormInvitationFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new TeenPayFormInvitationFragment_MembersInjector(tabsPresenterProvider, mNavigationManagerProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(TeenPayFormInvitationFragment instance) {
    // The tabs presenter goes through the base fragment's injector, so that field is assigned by
    // the same code for every fragment derived from that base.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  /**
   * The fragment's mNavigationManager must be at least package-visible for this assignment to
   * compile.
   */
  public static void injectMNavigationManager(TeenPayFormInvitationFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectMSessionData(TeenPayFormInvitationFragment instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
