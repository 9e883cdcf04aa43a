/*
 * Fills the injectable fields of PhysicalStoreBookDetailFragment from four providers.
 * injectMembers passes the tabs presenter to the base fragment's injector. It then sets the detail
 * presenter, stock manager and detail adapter through static methods that assign the fragment's
 * package-visible fields. Injection must run before setData, because that method reads both the
 * stock manager and the adapter.
 */
package es.braratra.elvatec.ui.book.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.book.contract.PhysicalStoreBookDetailContract;
import es.braratra.elvatec.ui.order.adapter.PhysicalStoreDetailAdapter;

import javax.inject.Provider;

public final class PhysicalStoreBookDetailFragment_MembersInjector implements MembersInjector<PhysicalStoreBookDetailFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<PhysicalStoreBookDetailContract.Presenter> presenterProvider;

  private final Provider<StockManager> stockManagerProvider;

  private final Provider<PhysicalStoreDetailAdapter> detailAdapterProvider;

  public PhysicalStoreBookDetailFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<PhysicalStoreBookDetailContract.Presenter> presenterProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<PhysicalStoreDetailAdapter> detailAdapterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.stockManagerProvider = stockManagerProvider;
    this.detailAdapterProvider = detailAdapterProvider;
  }

  /**
   * Builds a new injector that holds the providers. No values are fetched until injectMembers
   * runs.
   */
  public static MembersInjector<PhysicalStoreBookDetailFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<PhysicalStoreBookDetailContract.Presenter> presenterProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<PhysicalStoreDetailAdapter> detailAdapterProvider) {
    return new PhysicalStoreBookDetailFragment_MembersInjector(
        tabsPresenterProvider, presenterProvider, stockManagerProvider, detailAdapterProvider);
  }

  /**
   * Every call does one get() per provider, so the adapter and presenter a fragment receives
   * depend on how each provider is scoped. The base field is filled before the subclass fields.
   */
  @Override
  public void injectMembers(PhysicalStoreBookDetailFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectStockManager(instance, stockManagerProvider.get());
    injectDetailAdapter(instance, detailAdapterProvider.get());
  }

  /**
   * These public static setters let the fragment's fields be set without an injector instance.
   * Each one simply overwrites the field, null included.
   */
  public static void injectPresenter(
      PhysicalStoreBookDetailFragment instance, PhysicalStoreBookDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStockManager(
      PhysicalStoreBookDetailFragment instance, StockManager stockManager) {
    instance.stockManager = stockManager;
  }

  public static void injectDetailAdapter(
      PhysicalStoreBookDetailFragment instance, PhysicalStoreDetailAdapter detailAdapter) {
    instance.detailAdapter = detailAdapter;
  }
}
