/*
 * Fills the injectable fields of an existing ProductScanPresenter from eight providers.
 * injectMembers asks each provider for a value and hands it to the matching static inject method,
 * which assigns one field directly. The factory reuses those static methods after constructing a
 * presenter. The methods sit in the presenter's package because they write protected and
 * package-private fields. Calling injectMembers again overwrites every field with fresh provider
 * values.
 */
package es.braratra.elvatec.ui.scan.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.scan.controller.ScanManager;

import javax.inject.Provider;

public final class ProductScanPresenter_MembersInjector implements MembersInjector<ProductScanPresenter> {
  private final Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<ScanManager> scanManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  /**
   * Providers are only stored here; their values are fetched each time injectMembers runs.
   */
  public ProductScanPresenter_MembersInjector(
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

  /**
   * Uses the same argument order as the constructor, and each provider type is distinct, so a
   * swapped order does not compile.
   */
  public static MembersInjector<ProductScanPresenter> create(
      Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<ScanManager> scanManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {  
    return new ProductScanPresenter_MembersInjector(getWsProductByPartNumberUCProvider, useCaseHandlerProvider, sessionDataProvider, categoryManagerProvider, productManagerProvider, scanManagerProvider, analyticsManagerProvider, getWsProductStockListUCProvider);
  }

  @Override
  public void injectMembers(ProductScanPresenter instance) {  
    // The eight assignments do not depend on one another, so their order only decides when each
    // provider is asked.
    injectGetWsProductByPartNumberUC(instance, getWsProductByPartNumberUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectCategoryManager(instance, categoryManagerProvider.get());
    injectProductManager(instance, productManagerProvider.get());
    injectScanManager(instance, scanManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
  }

  /**
   * Each inject method overwrites its field with no null check, so a null from a provider is
   * stored as it is.
   */
  public static void injectGetWsProductByPartNumberUC(
      ProductScanPresenter instance,
      GetWsProductByPartNumberUC getWsProductByPartNumberUC) {  
    instance.getWsProductByPartNumberUC = getWsProductByPartNumberUC;
  }

  public static void injectUseCaseHandler(
      ProductScanPresenter instance, UseCaseHandler useCaseHandler) {  
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectSessionData(
      ProductScanPresenter instance, SessionData sessionData) {  
    instance.sessionData = sessionData;
  }

  public static void injectCategoryManager(
      ProductScanPresenter instance, CategoryManager categoryManager) {  
    instance.categoryManager = categoryManager;
  }

  public static void injectProductManager(
      ProductScanPresenter instance, ProductManager productManager) {  
    instance.productManager = productManager;
  }

  public static void injectScanManager(
      ProductScanPresenter instance, ScanManager scanManager) {  
    instance.scanManager = scanManager;
  }

  /**
   * analyticsManager has no access modifier in the presenter, so this assignment compiles only
   * from the same package.
   */
  public static void injectAnalyticsManager(
      ProductScanPresenter instance, AnalyticsManager analyticsManager) {  
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Like analyticsManager, this field is package-private, which ties this method to the
   * presenter's package.
   */
  public static void injectGetWsProductStockListUC(
      ProductScanPresenter instance,
      GetWsProductStockListUC getWsProductStockListUC) {  
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }
}
