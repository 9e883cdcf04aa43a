/*
 * Fills the injected fields of a SelectPhysicalStoreBookFragment from three Dagger providers. The
 * constructor and create only keep the providers. injectMembers asks each provider for one value
 * per call and writes it onto the fragment. The tabs presenter goes through the base fragment's
 * injector, while the presenter and the stock manager go through this class's static setters.
 * Those static setters can also be called alone to set a single field.
 */
package es.braratra.elvatec.ui.book.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.book.contract.SelectPhysicalStoreBookContract;

import javax.inject.Provider;

public final class SelectPhysicalStoreBookFragment_MembersInjector implements MembersInjector<SelectPhysicalStoreBookFragment> {
  /**
   * Each provider is read only inside injectMembers, so nothing is fetched until a fragment is
   * injected.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SelectPhysicalStoreBookContract.Presenter> presenterProvider;

  private final Provider<StockManager> stockManagerProvider;

  public SelectPhysicalStoreBookFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectPhysicalStoreBookContract.Presenter> presenterProvider,
      Provider<StockManager> stockManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.stockManagerProvider = stockManagerProvider;
  }

  public static MembersInjector<SelectPhysicalStoreBookFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectPhysicalStoreBookContract.Presenter> presenterProvider,
      Provider<StockManager> stockManagerProvider) {
    return new SelectPhysicalStoreBookFragment_MembersInjector(tabsPresenterProvider, presenterProvider, stockManagerProvider);
  }

  @Override
  public void injectMembers(SelectPhysicalStoreBookFragment instance) {
    // The tabs presenter field belongs to the base fragment, so it is set through that class's
    // injector, not here.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectStockManager(instance, stockManagerProvider.get());
  }

  public static void injectPresenter(SelectPhysicalStoreBookFragment instance,
      SelectPhysicalStoreBookContract.Presenter presenter) {
    // Writes the field directly, so the fragment's field must stay visible from this package; no
    // null check is made.
    instance.presenter = presenter;
  }

  public static void injectStockManager(SelectPhysicalStoreBookFragment instance,
      StockManager stockManager) {
    instance.stockManager = stockManager;
  }
}
