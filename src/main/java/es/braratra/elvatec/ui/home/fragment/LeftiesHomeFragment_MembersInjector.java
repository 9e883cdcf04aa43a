/*
 * Supplies a LeftiesHomeFragment with its four injected dependencies for Dagger. The constructor
 * or create stores one Provider per dependency. injectMembers then pulls a value from each
 * Provider and writes it straight into the matching fragment field through the static inject
 * methods. Those static methods also let a caller set a single field without building the
 * injector.
 */
package es.braratra.elvatec.ui.home.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

public final class LeftiesHomeFragment_MembersInjector implements MembersInjector<LeftiesHomeFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again; whether that
   * yields a shared or a fresh instance depends on how each is bound.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  /**
   * Although named for a category manager, this is typed DashboardManager and fills the fragment's
   * categoryManager field.
   */
  private final Provider<DashboardManager> categoryManagerProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public LeftiesHomeFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<DashboardManager> categoryManagerProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<LeftiesHomeFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<DashboardManager> categoryManagerProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new LeftiesHomeFragment_MembersInjector(tabsPresenterProvider, categoryManagerProvider, walletManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(LeftiesHomeFragment instance) {
    // Fields are set in this fixed order before the call returns; a Provider that throws leaves
    // the fields after it unset.
    injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectCategoryManager(instance, categoryManagerProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectTabsPresenter(LeftiesHomeFragment instance,
      TabsContract.Presenter tabsPresenter) {
    instance.tabsPresenter = tabsPresenter;
  }

  public static void injectCategoryManager(LeftiesHomeFragment instance,
      DashboardManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectWalletManager(LeftiesHomeFragment instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  public static void injectSessionData(LeftiesHomeFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
