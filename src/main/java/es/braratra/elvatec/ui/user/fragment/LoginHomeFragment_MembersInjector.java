/*
 * Fills the six dependencies of a LoginHomeFragment from providers held since construction.
 * injectMembers first sets the tabs presenter declared by the base QuaravoFragment, through that
 * class's injector, and then the fragment's own fields in declaration order. Each call takes a
 * fresh get() from every provider, so whether the presenter, bus or session data are shared
 * depends on how those providers are scoped. The static inject methods each write one
 * package-visible field and can be used on their own.
 */
package es.braratra.elvatec.ui.user.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.LoginHomeContract;

import javax.inject.Provider;

/**
 * Injects navigationManager, presenter, walletManager, mSessionData and bus into LoginHomeFragment,
 * after the fields it inherits from QuaravoFragment.
 */
public final class LoginHomeFragment_MembersInjector implements MembersInjector<LoginHomeFragment> {
  /**
   * Source for the field that QuaravoFragment declares; the other five providers match fields of
   * LoginHomeFragment.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<LoginHomeContract.Presenter> presenterProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<Bus> busProvider;

  public LoginHomeFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LoginHomeContract.Presenter> presenterProvider,
      Provider<WalletManager> walletManagerProvider, Provider<SessionData> mSessionDataProvider,
      Provider<Bus> busProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.presenterProvider = presenterProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.busProvider = busProvider;
  }

  /**
   * Gives the same result as the constructor with the same providers in the same order.
   */
  public static MembersInjector<LoginHomeFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LoginHomeContract.Presenter> presenterProvider,
      Provider<WalletManager> walletManagerProvider, Provider<SessionData> mSessionDataProvider,
      Provider<Bus> busProvider) {
    return new LoginHomeFragment_MembersInjector(tabsPresenterProvider, navigationManagerProvider,
        presenterProvider, walletManagerProvider, mSessionDataProvider, busProvider);
  }

  @Override
  public void injectMembers(LoginHomeFragment instance) {
    // The base class field is set first, then the subclass fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    // The bus is only stored here; the fragment registers on it later, when it resumes.
    injectBus(instance, busProvider.get());
  }

  public static void injectNavigationManager(LoginHomeFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPresenter(LoginHomeFragment instance,
      LoginHomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWalletManager(LoginHomeFragment instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  public static void injectMSessionData(LoginHomeFragment instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  /**
   * Assigns the bus without registering the fragment on it.
   */
  public static void injectBus(LoginHomeFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
