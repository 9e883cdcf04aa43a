/*
 * A Dagger MembersInjector that fills the two @Inject fields of an already constructed
 * SearchWsProductListUC. injectMembers reads each provider once and delegates to the static
 * setters, which the factory also calls directly. The setters write the package-private fields, so
 * this class has to stay in the use case's package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

public final class SearchWsProductListUC_MembersInjector implements MembersInjector<SearchWsProductListUC> {
  private final Provider<ProductWs> productWsProvider;

  private final Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  public SearchWsProductListUC_MembersInjector(
      Provider<ProductWs> productWsProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider) {
    this.productWsProvider = productWsProvider;
    this.getWsProductListWithDetailUCProvider = getWsProductListWithDetailUCProvider;
  }

  public static MembersInjector<SearchWsProductListUC> create(
      Provider<ProductWs> productWsProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider) {
    return new SearchWsProductListUC_MembersInjector(productWsProvider, getWsProductListWithDetailUCProvider);
  }

  @Override
  public void injectMembers(SearchWsProductListUC instance) {
    // The two fields are independent, so the order of these calls carries no dependency.
    injectProductWs(instance, productWsProvider.get());
    injectGetWsProductListWithDetailUC(instance, getWsProductListWithDetailUCProvider.get());
  }

  /**
   * Assigns without checking, so a null argument leaves the field null and the first createCall
   * would fail on it.
   */
  public static void injectProductWs(SearchWsProductListUC instance, ProductWs productWs) {
    instance.productWs = productWs;
  }

  public static void injectGetWsProductListWithDetailUC(SearchWsProductListUC instance,
      GetWsProductListWithDetailUC getWsProductListWithDetailUC) {
    // This is the use case that getWithDetail runs synchronously when the detail flag is on.
    instance.getWsProductListWithDetailUC = getWsProductListWithDetailUC;
  }
}
