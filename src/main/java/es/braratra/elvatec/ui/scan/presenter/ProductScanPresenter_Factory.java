/*
 * Builds ProductScanPresenter instances for Dagger from eight providers. Each get() call creates a
 * presenter with its empty constructor and then fills its fields one provider at a time through
 * the static methods of ProductScanPresenter_MembersInjector. Nothing is cached here, so every
 * get() returns a new presenter and asks every provider again. The static create method passes the
 * providers in the same order as the constructor.
 */
package es.braratra.elvatec.ui.scan.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.scan.controller.ScanManager;

import javax.inject.Provider;

public final class ProductScanPresenter_Factory implements Factory<ProductScanPresenter> {
  private final Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<ScanManager> scanManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  /**
   * Providers are only stored here; none is asked for a value until get() runs.
   */
  public ProductScanPresenter_Factory(
      Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<ScanManager> scanManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {  
    this.getWsProductByPartNumberUCProvider = getWsProductByPartNumberUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.scanManagerProvider = scanManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  @Override
  public ProductScanPresenter get() {  
    // The presenter's fields are null until the inject calls below run, so the instance is
    // complete only when get() returns.
    ProductScanPresenter instance = newInstance();
    // Each provider's get() runs at this point, so whether a dependency is shared between
    // presenters depends on that provider, not on this factory.
    ProductScanPresenter_MembersInjector.injectGetWsProductByPartNumberUC(
        instance, getWsProductByPartNumberUCProvider.get());
    ProductScanPresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    ProductScanPresenter_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ProductScanPresenter_MembersInjector.injectCategoryManager(instance, categoryManagerProvider.get());
    ProductScanPresenter_MembersInjector.injectProductManager(instance, productManagerProvider.get());
    ProductScanPresenter_MembersInjector.injectScanManager(instance, scanManagerProvider.get());
    ProductScanPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    ProductScanPresenter_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    return instance;
  }

  /**
   * Each provider has a distinct type, so passing them in the wrong order does not compile.
   */
  public static ProductScanPresenter_Factory create(
      Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<ScanManager> scanManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {  
    return new ProductScanPresenter_Factory(getWsProductByPartNumberUCProvider, useCaseHandlerProvider, sessionDataProvider, categoryManagerProvider, productManagerProvider, scanManagerProvider, analyticsManagerProvider, getWsProductStockListUCProvider);
  }

  /**
   * Returns a presenter with no dependencies set; the caller must inject its fields, as get()
   * does.
   */
  public static ProductScanPresenter newInstance() {
    return new ProductScanPresenter();
  }
}
