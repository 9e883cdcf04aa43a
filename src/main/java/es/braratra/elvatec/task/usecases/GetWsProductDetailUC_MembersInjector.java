/*
 * Dagger members injector that assigns GetWsProductDetailUC's four @Inject fields. injectMembers
 * pulls one value from each provider and delegates to the static inject methods. The factory also
 * calls those methods directly on freshly built instances. The static setters write the fields
 * directly, which works only because those fields are package-private and this class sits in the
 * same package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

public final class GetWsProductDetailUC_MembersInjector implements MembersInjector<GetWsProductDetailUC> {
  private final Provider<ProductWs> productWsProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<GetWsProductBundleColorsByPartNumberUC> getWsProductBundleColorsByPartNumberUCProvider;

  private final Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  public GetWsProductDetailUC_MembersInjector(Provider<ProductWs> productWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<GetWsProductBundleColorsByPartNumberUC> getWsProductBundleColorsByPartNumberUCProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider) {
    this.productWsProvider = productWsProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.getWsProductBundleColorsByPartNumberUCProvider = getWsProductBundleColorsByPartNumberUCProvider;
    this.getWsProductListWithDetailUCProvider = getWsProductListWithDetailUCProvider;
  }

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<GetWsProductDetailUC> create(
      Provider<ProductWs> productWsProvider, Provider<GetWsProductStockListUC> getWsProductStockListUCProvider, Provider<GetWsProductBundleColorsByPartNumberUC> getWsProductBundleColorsByPartNumberUCProvider, Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider) {
    return new GetWsProductDetailUC_MembersInjector(productWsProvider, getWsProductStockListUCProvider, getWsProductBundleColorsByPartNumberUCProvider, getWsProductListWithDetailUCProvider);
  }

  /**
   * Resolves every provider at injection time, so repeated calls on one instance may replace its
   * dependencies with new objects, depending on provider scope.
   */
  @Override
  public void injectMembers(GetWsProductDetailUC instance) {
    injectProductWs(instance, productWsProvider.get());
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    injectGetWsProductBundleColorsByPartNumberUC(instance, getWsProductBundleColorsByPartNumberUCProvider.get());
    injectGetWsProductListWithDetailUC(instance, getWsProductListWithDetailUCProvider.get());
  }

  /**
   * Each static setter overwrites its field without a null check, so passing null clears that
   * dependency.
   */
  public static void injectProductWs(GetWsProductDetailUC instance, ProductWs productWs) {
    instance.productWs = productWs;
  }

  public static void injectGetWsProductStockListUC(GetWsProductDetailUC instance,
      GetWsProductStockListUC getWsProductStockListUC) {
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }

  public static void injectGetWsProductBundleColorsByPartNumberUC(
      GetWsProductDetailUC instance,
      GetWsProductBundleColorsByPartNumberUC getWsProductBundleColorsByPartNumberUC) {
    instance.getWsProductBundleColorsByPartNumberUC = getWsProductBundleColorsByPartNumberUC;
  }

  public static void injectGetWsProductListWithDetailUC(GetWsProductDetailUC instance,
      GetWsProductListWithDetailUC getWsProductListWithDetailUC) {
    instance.getWsProductListWithDetailUC = getWsProductListWithDetailUC;
  }
}
