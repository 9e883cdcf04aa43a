/*
 * Builds GetWsProductByPartNumberUC instances for Dagger. get() creates an empty instance with the
 * no-argument constructor, then sets its ProductWs and GetWsProductStockListUC fields through the
 * members injector's static setters, so both injection paths write the fields the same way.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

public final class GetWsProductByPartNumberUC_Factory implements Factory<GetWsProductByPartNumberUC> {
  /**
   * Read once per get() call; whether each instance shares one ProductWs depends on how this
   * provider is scoped.
   */
  private final Provider<ProductWs> productWsProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  public GetWsProductByPartNumberUC_Factory(
      Provider<ProductWs> productWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.productWsProvider = productWsProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  @Override
  public GetWsProductByPartNumberUC get() {
    // The instance exists before this factory assigns its fields, so its constructor cannot rely
    // on productWs or getWsProductStockListUC.
    GetWsProductByPartNumberUC instance = newInstance();
    GetWsProductByPartNumberUC_MembersInjector.injectProductWs(instance, productWsProvider.get());
    GetWsProductByPartNumberUC_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    return instance;
  }

  /**
   * Only wraps the two providers; no dependency is resolved until get() is called.
   */
  public static GetWsProductByPartNumberUC_Factory create(
      Provider<ProductWs> productWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new GetWsProductByPartNumberUC_Factory(productWsProvider, getWsProductStockListUCProvider);
  }

  public static GetWsProductByPartNumberUC newInstance() {
    return new GetWsProductByPartNumberUC();
  }
}
