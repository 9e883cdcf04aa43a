/*
 * Fills MyAccountFragment's dependencies, with one provider for each field, all handed in through
 * the constructor or create(). Each injectMembers call asks every provider once, in a fixed order.
 * The tab presenter goes through the base fragment's own injector; the six fields declared for
 * this screen follow. Each public static injectX method assigns a single field, so one dependency
 * can also be set alone. They write the fields directly, so those fields must stay visible from
 * this package.
 */
package es.braratra.elvatec.ui.user.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.AddressRepository;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.MyAccountContract;

import javax.inject.Provider;

/**
 * Injects sessionData, bus, navigationManager, addressRepository, presenter and walletManager into
 * MyAccountFragment, after the fields it inherits from QuaravoFragment.
 */
public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  /**
   * Feeds the field declared on QuaravoFragment. It is handed to that class's injector, which
   * lives in another package.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Bus> busProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<MyAccountContract.Presenter> presenterProvider;

  private final Provider<WalletManager> walletManagerProvider;

  public MyAccountFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SessionData> sessionDataProvider, Provider<Bus> busProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MyAccountContract.Presenter> presenterProvider,
      Provider<WalletManager> walletManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.busProvider = busProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  /**
   * Forwards to the constructor with the arguments in the same order. Providers are stored, not
   * called, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<MyAccountFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SessionData> sessionDataProvider, Provider<Bus> busProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MyAccountContract.Presenter> presenterProvider,
      Provider<WalletManager> walletManagerProvider) {
    return new MyAccountFragment_MembersInjector(tabsPresenterProvider, sessionDataProvider,
        busProvider, navigationManagerProvider, addressRepositoryProvider, presenterProvider,
        walletManagerProvider);
  }

  /**
   * The inherited field is set before this screen's own. get() runs here rather than in the
   * constructor, so each injection keeps whatever the provider returns at that moment.
   */
  @Override
  public void injectMembers(MyAccountFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectBus(instance, busProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
    // Only assigns the presenter. Nothing here connects it to the fragment as its view.
    injectPresenter(instance, presenterProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null argument is stored as is.
   */
  public static void injectSessionData(MyAccountFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectBus(MyAccountFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectNavigationManager(MyAccountFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectAddressRepository(MyAccountFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  public static void injectPresenter(MyAccountFragment instance,
      MyAccountContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWalletManager(MyAccountFragment instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
