/*
 * Sets MyInfoFragment's injected fields from four providers. injectMembers first has
 * QuaravoFragment_MembersInjector set the tabs presenter, then assigns presenter,
 * mNavigationManager and sessionData directly. Direct assignment works because those fields are
 * not private and this class shares the fragment's package. Each injectMembers call asks every
 * provider for a value, so whether a fragment gets a new or a shared object depends on the
 * provider.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.MyInfoContract;

import javax.inject.Provider;

public final class MyInfoFragment_MembersInjector implements MembersInjector<MyInfoFragment> {
  /**
   * Only handed on to QuaravoFragment_MembersInjector; none of the assignments in this class use
   * it.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<MyInfoContract.Presenter> presenterProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public MyInfoFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<MyInfoContract.Presenter> presenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Equivalent to the constructor. The static inject methods below can also be called on their own
   * to set a single field.
   */
  public static MembersInjector<MyInfoFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<MyInfoContract.Presenter> presenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new MyInfoFragment_MembersInjector(tabsPresenterProvider, presenterProvider, mNavigationManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(MyInfoFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectPresenter(MyInfoFragment instance,
      MyInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMNavigationManager(MyInfoFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectSessionData(MyInfoFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
