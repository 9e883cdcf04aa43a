/*
 * Fills the dependency fields of ProductListFragment from nine Dagger providers. The constructor
 * and the create factory only store the providers; nothing is resolved until injectMembers runs,
 * which calls get on each provider once per injection and writes the result into the fragment. The
 * tabs presenter is assigned through the static helper of QuaravoFragment_MembersInjector, and the
 * other eight fields through this class's static inject methods, which can also be called one at a
 * time. Whether get returns a fresh or a shared object depends on how each binding is scoped in
 * the component, not on this class.
 */
package es.braratra.elvatec.ui.product.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.product.adapter.ProductListAdapter;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;

import javax.inject.Provider;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<ProductListAdapter> adapterProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<FragmentProviderManager> mFragmentProviderManagerProvider;

  private final Provider<ModularFilterManager> mFilterManagerProvider;

  /**
   * Providers are stored without null checks, so a null one fails only when injectMembers calls
   * get on it.
   */
  public ProductListFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<Bus> busProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<ProductListAdapter> adapterProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<FragmentProviderManager> mFragmentProviderManagerProvider,
      Provider<ModularFilterManager> mFilterManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.busProvider = busProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.adapterProvider = adapterProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.mFragmentProviderManagerProvider = mFragmentProviderManagerProvider;
    this.mFilterManagerProvider = mFilterManagerProvider;
  }

  public static MembersInjector<ProductListFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<Bus> busProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<ProductListAdapter> adapterProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<FragmentProviderManager> mFragmentProviderManagerProvider,
      Provider<ModularFilterManager> mFilterManagerProvider) {
    // Returns a new injector over the given providers; no injector instance is cached here.
    return new ProductListFragment_MembersInjector(tabsPresenterProvider, busProvider, sessionDataProvider, walletManagerProvider, mNavigationManagerProvider, adapterProvider, wishCartManagerProvider, mFragmentProviderManagerProvider, mFilterManagerProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    // The presenter is injected first, then the remaining fields in declaration order; each value
    // is fetched at this moment, so an injector reused for several fragments calls every provider
    // again for each one.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectBus(instance, busProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectWishCartManager(instance, wishCartManagerProvider.get());
    injectMFragmentProviderManager(instance, mFragmentProviderManagerProvider.get());
    injectMFilterManager(instance, mFilterManagerProvider.get());
  }

  /**
   * Each static helper writes the field directly, so the field must be visible from this package,
   * and a single dependency can be set this way without touching the others.
   */
  public static void injectBus(ProductListFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectSessionData(ProductListFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectWalletManager(ProductListFragment instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  public static void injectMNavigationManager(ProductListFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  /**
   * The adapter comes from its own provider, so an unscoped binding gives each fragment its own
   * ProductListAdapter, while a scoped one shares it.
   */
  public static void injectAdapter(ProductListFragment instance, ProductListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectWishCartManager(ProductListFragment instance,
      WishCartManager wishCartManager) {
    instance.wishCartManager = wishCartManager;
  }

  public static void injectMFragmentProviderManager(ProductListFragment instance,
      FragmentProviderManager mFragmentProviderManager) {
    instance.mFragmentProviderManager = mFragmentProviderManager;
  }

  public static void injectMFilterManager(ProductListFragment instance,
      ModularFilterManager mFilterManager) {
    instance.mFilterManager = mFilterManager;
  }
}
