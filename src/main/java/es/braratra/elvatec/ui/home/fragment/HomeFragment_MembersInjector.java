/*
 * Sets a HomeFragment's dependencies from six Dagger providers held in final fields. injectMembers
 * first passes the tabs presenter to the base class's injector, then takes a value from each
 * remaining provider. It writes each value straight into HomeFragment's package-private fields,
 * which is possible only because both classes share a package. The static inject methods each set
 * a single field from a value the caller already has.
 */
package es.braratra.elvatec.ui.home.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;

import javax.inject.Provider;

/**
 * Fills the injected fields of HomeFragment from the providers, including the tabs presenter
 * declared on QuaravoFragment.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<CategoryListContract.Presenter> presenterProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  public HomeFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<CategoryListContract.Presenter> presenterProvider, Provider<WalletManager> walletManagerProvider,
      Provider<Bus> busProvider, Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.busProvider = busProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<CategoryListContract.Presenter> presenterProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<Bus> busProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new HomeFragment_MembersInjector(
        tabsPresenterProvider,
        presenterProvider,
        walletManagerProvider,
        busProvider,
        sessionDataProvider,
        mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Base-class members are injected before this class's own fields, the order Dagger uses from
    // supertype to subtype.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    // get() is called once per field on each injection; whether it returns a shared or a new
    // object depends on how the provider is bound.
    instance.presenter = presenterProvider.get();
    instance.walletManager = walletManagerProvider.get();
    instance.bus = busProvider.get();
    instance.sessionData = sessionDataProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  /**
   * These setters do what injectMembers does for a single field, without calling any provider, so
   * the caller supplies the value.
   */
  public static void injectPresenter(HomeFragment instance, CategoryListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWalletManager(HomeFragment instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  public static void injectBus(HomeFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectSessionData(HomeFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectMNavigationManager(HomeFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
