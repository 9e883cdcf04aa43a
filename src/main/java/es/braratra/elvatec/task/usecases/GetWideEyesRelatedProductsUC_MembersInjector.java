/*
 * Fills the six injectable fields of an existing GetWideEyesRelatedProductsUC, taking one value
 * from each stored Provider. The constructor and create only keep the providers, so nothing is
 * fetched until injectMembers runs. Each injectMembers call asks every provider for a value once,
 * in field order, and hands it to the matching static setter. The static inject methods write the
 * use case's package-visible fields directly, so code in this package can set one dependency
 * without a provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.ws.ProductWs;
import es.braratra.elvatec.data.ws.WideEyesWs;

import javax.inject.Provider;

public final class GetWideEyesRelatedProductsUC_MembersInjector implements MembersInjector<GetWideEyesRelatedProductsUC> {
  /**
   * Providers are kept instead of values so that each injectMembers call asks for its values
   * again; whether get returns a new or a shared object depends on how the provider is bound.
   */
  private final Provider<ProductWs> productWsProvider;

  private final Provider<WideEyesWs> wideEyesWsProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<RecentProductRepository> recentProductRepositoryProvider;

  private final Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  public GetWideEyesRelatedProductsUC_MembersInjector(
      Provider<ProductWs> productWsProvider, Provider<WideEyesWs> wideEyesWsProvider,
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
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * depend only on that interface.
   */
  public static MembersInjector<GetWideEyesRelatedProductsUC> create(
      Provider<ProductWs> productWsProvider, Provider<WideEyesWs> wideEyesWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<RecentProductRepository> recentProductRepositoryProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider) {
    return new GetWideEyesRelatedProductsUC_MembersInjector(productWsProvider, wideEyesWsProvider, getWsProductStockListUCProvider, sessionDataProvider, recentProductRepositoryProvider, getWsProductListWithDetailUCProvider);
  }

  @Override
  public void injectMembers(GetWideEyesRelatedProductsUC instance) {
    // Each get runs just before its setter, so a provider that throws leaves the earlier fields
    // set and the later ones unchanged.
    injectProductWs(instance, productWsProvider.get());
    injectWideEyesWs(instance, wideEyesWsProvider.get());
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectRecentProductRepository(instance, recentProductRepositoryProvider.get());
    injectGetWsProductListWithDetailUC(instance, getWsProductListWithDetailUCProvider.get());
  }

  public static void injectProductWs(GetWideEyesRelatedProductsUC instance, ProductWs productWs) {
    // A plain field write: a later call replaces the earlier value, and a null argument is stored
    // as null without any check.
    instance.productWs = productWs;
  }

  public static void injectWideEyesWs(GetWideEyesRelatedProductsUC instance,
      WideEyesWs wideEyesWs) {
    instance.wideEyesWs = wideEyesWs;
  }

  public static void injectGetWsProductStockListUC(GetWideEyesRelatedProductsUC instance,
      GetWsProductStockListUC getWsProductStockListUC) {
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }

  public static void injectSessionData(GetWideEyesRelatedProductsUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectRecentProductRepository(GetWideEyesRelatedProductsUC instance,
      RecentProductRepository recentProductRepository) {
    instance.recentProductRepository = recentProductRepository;
  }

  public static void injectGetWsProductListWithDetailUC(GetWideEyesRelatedProductsUC instance,
      GetWsProductListWithDetailUC getWsProductListWithDetailUC) {
    instance.getWsProductListWithDetailUC = getWsProductListWithDetailUC;
  }
}
