/*
 * Creates GetWideEyesRelatedProductsUC instances by calling its no-argument constructor and then
 * assigning each injected field from a Provider. Six providers are held, one per field, and get()
 * asks each for a value on every call, so whether instances share collaborators depends on the
 * providers themselves. The static create builds the factory, and newInstance returns a bare,
 * uninjected instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.ws.ProductWs;
import es.braratra.elvatec.data.ws.WideEyesWs;

import javax.inject.Provider;

public final class GetWideEyesRelatedProductsUC_Factory implements Factory<GetWideEyesRelatedProductsUC> {
  private final Provider<ProductWs> productWsProvider;

  private final Provider<WideEyesWs> wideEyesWsProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<RecentProductRepository> recentProductRepositoryProvider;

  private final Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  public GetWideEyesRelatedProductsUC_Factory(Provider<ProductWs> productWsProvider,
      Provider<WideEyesWs> wideEyesWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<RecentProductRepository> recentProductRepositoryProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider) {
    this.productWsProvider = productWsProvider;
    this.wideEyesWsProvider = wideEyesWsProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.recentProductRepositoryProvider = recentProductRepositoryProvider;
    this.getWsProductListWithDetailUCProvider = getWsProductListWithDetailUCProvider;
  }

  /**
   * Returns a new use case on every call; the instance is usable only after all six injections
   * below have run.
   */
  @Override
  public GetWideEyesRelatedProductsUC get() {
    GetWideEyesRelatedProductsUC instance = newInstance();
    GetWideEyesRelatedProductsUC_MembersInjector.injectProductWs(instance, productWsProvider.get());
    GetWideEyesRelatedProductsUC_MembersInjector.injectWideEyesWs(instance, wideEyesWsProvider.get());
    GetWideEyesRelatedProductsUC_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    GetWideEyesRelatedProductsUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetWideEyesRelatedProductsUC_MembersInjector.injectRecentProductRepository(instance, recentProductRepositoryProvider.get());
    GetWideEyesRelatedProductsUC_MembersInjector.injectGetWsProductListWithDetailUC(instance, getWsProductListWithDetailUCProvider.get());
    return instance;
  }

  /**
   * Static builder taking the providers in the constructor's order; passing two of the same type
   * in swapped positions would inject the wrong fields.
   */
  public static GetWideEyesRelatedProductsUC_Factory create(
      Provider<ProductWs> productWsProvider, Provider<WideEyesWs> wideEyesWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<RecentProductRepository> recentProductRepositoryProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider) {
    return new GetWideEyesRelatedProductsUC_Factory(productWsProvider, wideEyesWsProvider, getWsProductStockListUCProvider, sessionDataProvider, recentProductRepositoryProvider, getWsProductListWithDetailUCProvider);
  }

  /**
   * Constructs without injection; any caller using this directly must set all fields before
   * executeUseCase runs.
   */
  public static GetWideEyesRelatedProductsUC newInstance() {
    return new GetWideEyesRelatedProductsUC();
  }
}
