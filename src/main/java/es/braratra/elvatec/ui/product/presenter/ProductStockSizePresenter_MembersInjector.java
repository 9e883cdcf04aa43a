/*
 * Fills the three injected fields of a ProductStockSizePresenter from javax.inject providers, as a
 * Dagger MembersInjector: the providers are stored at construction, and injectMembers takes one
 * value from each and assigns it through the matching static method.
 */
package es.braratra.elvatec.ui.product.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ProductStockSizePresenter_MembersInjector implements MembersInjector<ProductStockSizePresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<StockManager> stockManagerProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  /**
   * Stores the providers only; none is called until injectMembers.
   */
  public ProductStockSizePresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.stockManagerProvider = stockManagerProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  /**
   * Static factory with the constructor's argument order.
   */
  public static MembersInjector<ProductStockSizePresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new ProductStockSizePresenter_MembersInjector(
        useCaseHandlerProvider, stockManagerProvider, getWsProductStockListUCProvider);
  }

  /**
   * The order differs from the presenter's field order: the handler is set first, then the stock
   * manager and the use case, and a throwing provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(ProductStockSizePresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectStockManager(instance, stockManagerProvider.get());
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
  }

  /**
   * Like the other two, a plain assignment to a package-visible presenter field.
   */
  public static void injectUseCaseHandler(
      ProductStockSizePresenter instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * Sets the StockManager that showStoresWhereAvailable fills with size records.
   */
  public static void injectStockManager(
      ProductStockSizePresenter instance, StockManager stockManager) {
    instance.stockManager = stockManager;
  }

  public static void injectGetWsProductStockListUC(
      ProductStockSizePresenter instance, GetWsProductStockListUC getWsProductStockListUC) {
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }
}
