/*
 * Fills the four injected fields of ProductScanFragment: the tabs presenter declared on the base
 * fragment, the presenter, the fragment provider manager and the navigation manager. Providers are
 * only stored at construction. Each injectMembers call takes one value from every provider, base
 * field first and the others in declaration order. A provider that returns new objects therefore
 * gives each injected fragment its own instances. The static setters write the package-visible
 * fields directly and can be used on their own.
 */
package es.braratra.elvatec.ui.scan.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.scan.presenter.ProductScanPresenter;

import javax.inject.Provider;

public final class ProductScanFragment_MembersInjector implements MembersInjector<ProductScanFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ProductScanPresenter> presenterProvider;

  private final Provider<FragmentProviderManager> fragmentProviderManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public ProductScanFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ProductScanPresenter> presenterProvider,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentProviderManagerProvider = fragmentProviderManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<ProductScanFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ProductScanPresenter> presenterProvider,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new ProductScanFragment_MembersInjector(tabsPresenterProvider, presenterProvider, fragmentProviderManagerProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(ProductScanFragment instance) {
    // The base fragment's setter handles the inherited field, so subclasses of the same base share
    // that step.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFragmentProviderManager(instance, fragmentProviderManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Each setter stores its argument without checks, so a null from a provider becomes a null
   * field.
   */
  public static void injectPresenter(ProductScanFragment instance, ProductScanPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentProviderManager(ProductScanFragment instance,
      FragmentProviderManager fragmentProviderManager) {
    instance.fragmentProviderManager = fragmentProviderManager;
  }

  public static void injectNavigationManager(ProductScanFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
