/*
 * Builds GetWsProductDetailListFromIdsUC for Dagger. get() constructs it through the @Inject
 * no-argument constructor, then sets the detail and stock use cases through the members injector's
 * static setters, in that order. Both providers are called on every get(), so each instance
 * receives whatever the providers return at that moment.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWsProductDetailListFromIdsUC_Factory implements Factory<GetWsProductDetailListFromIdsUC> {
  private final Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider;

  private final Provider<GetWsProductStockListUC> mGetWsProductStockListUCProvider;

  public GetWsProductDetailListFromIdsUC_Factory(
      Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider,
      Provider<GetWsProductStockListUC> mGetWsProductStockListUCProvider) {
    this.mGetWsProductDetailUCProvider = mGetWsProductDetailUCProvider;
    this.mGetWsProductStockListUCProvider = mGetWsProductStockListUCProvider;
  }

  @Override
  public GetWsProductDetailListFromIdsUC get() {
    // Fields are assigned only after construction, so the constructor body cannot rely on either
    // use case.
    GetWsProductDetailListFromIdsUC instance = newInstance();
    GetWsProductDetailListFromIdsUC_MembersInjector.injectMGetWsProductDetailUC(instance, mGetWsProductDetailUCProvider.get());
    GetWsProductDetailListFromIdsUC_MembersInjector.injectMGetWsProductStockListUC(instance, mGetWsProductStockListUCProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static GetWsProductDetailListFromIdsUC_Factory create(
      Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider,
      Provider<GetWsProductStockListUC> mGetWsProductStockListUCProvider) {
    return new GetWsProductDetailListFromIdsUC_Factory(mGetWsProductDetailUCProvider, mGetWsProductStockListUCProvider);
  }

  public static GetWsProductDetailListFromIdsUC newInstance() {
    return new GetWsProductDetailListFromIdsUC();
  }
}
