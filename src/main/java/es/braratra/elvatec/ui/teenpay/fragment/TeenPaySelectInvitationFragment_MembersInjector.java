/*
 * Fills the injected fields of a TeenPaySelectInvitationFragment from three Dagger providers. The
 * providers are stored at construction. Each injectMembers call then assigns the tabs presenter
 * through the base fragment's injector, followed by the navigation manager and the session data.
 * Here the session field is named sessionData, not mSessionData, so its static setter is
 * injectSessionData.
 */
package es.braratra.elvatec.ui.teenpay.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

public final class TeenPaySelectInvitationFragment_MembersInjector implements MembersInjector<TeenPaySelectInvitationFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  /**
   * Named sessionData, to match the fragment field it feeds, which differs in prefix from the
   * other fragments' mSessionData.
   */
  private final Provider<SessionData> sessionDataProvider;

  public TeenPaySelectInvitationFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<TeenPaySelectInvitationFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new TeenPaySelectInvitationFragment_MembersInjector(tabsPresenterProvider, mNavigationManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(TeenPaySelectInvitationFragment instance) {
    // The base-class field is set first through QuaravoFragment_MembersInjector, then this
    // fragment's own fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectMNavigationManager(TeenPaySelectInvitationFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  /**
   * Writes the field directly, so the fragment's sessionData must be visible to this package.
   */
  public static void injectSessionData(TeenPaySelectInvitationFragment instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
