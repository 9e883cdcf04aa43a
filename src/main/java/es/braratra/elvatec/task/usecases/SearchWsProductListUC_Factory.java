/*
 * A Dagger Factory that builds a SearchWsProductListUC by calling its empty constructor and then
 * setting both injected fields through the members injector's static setters. Each get() call
 * returns a new instance and asks each provider for a value again, so whether the dependencies are
 * shared depends on how those providers are bound.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

public final class SearchWsProductListUC_Factory implements Factory<SearchWsProductListUC> {
  private final Provider<ProductWs> productWsProvider;

  private final Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  public SearchWsProductListUC_Factory(
      Provider<ProductWs> productWsProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider) {
    this.productWsProvider = productWsProvider;
    this.getWsProductListWithDetailUCProvider = getWsProductListWithDetailUCProvider;
  }

  @Override
  public SearchWsProductListUC get() {
    // The fields are set after construction because the class uses field injection; the instance
    // is incomplete until both setters below have run.
    SearchWsProductListUC instance = newInstance();
    SearchWsProductListUC_MembersInjector.injectProductWs(instance, productWsProvider.get());
    SearchWsProductListUC_MembersInjector.injectGetWsProductListWithDetailUC(instance, getWsProductListWithDetailUCProvider.get());
    return instance;
  }

  public static SearchWsProductListUC_Factory create(
      Provider<ProductWs> productWsProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider) {
    // The argument order must match the constructor: the product service first, then the detail
    // use case.
    return new SearchWsProductListUC_Factory(productWsProvider, getWsProductListWithDetailUCProvider);
  }

  public static SearchWsProductListUC newInstance() {
    return new SearchWsProductListUC();
  }
}
