/*
 * Dagger member injector that sets the fragment's tabs presenter, adapter and presenter from three
 * providers. injectMembers takes a value from each provider, passes the tabs presenter to the base
 * fragment's injector, and assigns the other two through the static helpers, which write the
 * package-visible fields directly.
 */
package es.braratra.elvatec.ui.product.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.product.adapter.ProductStockSizeAdapter;
import es.braratra.elvatec.ui.product.contract.ProductStockSizeContract;

import javax.inject.Provider;

public final class ProductStockSizeFragment_MembersInjector implements MembersInjector<ProductStockSizeFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ProductStockSizeAdapter> adapterProvider;

  private final Provider<ProductStockSizeContract.Presenter> presenterProvider;

  public ProductStockSizeFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ProductStockSizeAdapter> adapterProvider,
      Provider<ProductStockSizeContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory that builds the injector from the same three providers the constructor takes.
   */
  public static MembersInjector<ProductStockSizeFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ProductStockSizeAdapter> adapterProvider,
      Provider<ProductStockSizeContract.Presenter> presenterProvider) {
    return new ProductStockSizeFragment_MembersInjector(tabsPresenterProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductStockSizeFragment instance) {
    // The base-class field is injected first, then this fragment's own fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field cannot be private, because this same-package helper assigns it directly.
   */
  public static void injectAdapter(ProductStockSizeFragment instance,
      ProductStockSizeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(ProductStockSizeFragment instance,
      ProductStockSizeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
