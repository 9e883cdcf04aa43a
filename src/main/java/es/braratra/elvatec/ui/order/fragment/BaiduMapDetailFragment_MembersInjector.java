/*
 * Injects the map detail fragment's dependencies by taking one value from each of two providers:
 * the tabs presenter, which is set through the base fragment's injector, and the map detail
 * presenter, which is written straight into the package-visible presenter field. Each
 * injectMembers call asks both providers again, so whether instances are shared depends on how the
 * providers are scoped.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.MapDetailContract;

import javax.inject.Provider;

public final class BaiduMapDetailFragment_MembersInjector implements MembersInjector<BaiduMapDetailFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<MapDetailContract.Presenter> presenterProvider;

  public BaiduMapDetailFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<MapDetailContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaiduMapDetailFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<MapDetailContract.Presenter> presenterProvider) {
    return new BaiduMapDetailFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaiduMapDetailFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    // initializeViewModel calls presenter.getPartNumber, so this injection has to run before the
    // view is initialised.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BaiduMapDetailFragment instance,
      MapDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
