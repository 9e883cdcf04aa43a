/*
 * Supplies GetWsProductDetailListByPartNumberUC to Dagger with a single dependency. get()
 * constructs the use case through its empty constructor and then sets its
 * GetWsProductByPartNumberUC field through the members injector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWsProductDetailListByPartNumberUC_Factory implements Factory<GetWsProductDetailListByPartNumberUC> {
  private final Provider<GetWsProductByPartNumberUC> mGetWsProductByPartNumberUCProvider;

  public GetWsProductDetailListByPartNumberUC_Factory(
      Provider<GetWsProductByPartNumberUC> mGetWsProductByPartNumberUCProvider) {
    this.mGetWsProductByPartNumberUCProvider = mGetWsProductByPartNumberUCProvider;
  }

  @Override
  public GetWsProductDetailListByPartNumberUC get() {
    // Each get() call builds a new use case and queries the provider again, so instances share the
    // injected dependency only if the provider itself returns the same object.
    GetWsProductDetailListByPartNumberUC instance = newInstance();
    GetWsProductDetailListByPartNumberUC_MembersInjector.injectMGetWsProductByPartNumberUC(instance, mGetWsProductByPartNumberUCProvider.get());
    return instance;
  }

  public static GetWsProductDetailListByPartNumberUC_Factory create(
      Provider<GetWsProductByPartNumberUC> mGetWsProductByPartNumberUCProvider) {
    return new GetWsProductDetailListByPartNumberUC_Factory(mGetWsProductByPartNumberUCProvider);
  }

  public static GetWsProductDetailListByPartNumberUC newInstance() {
    return new GetWsProductDetailListByPartNumberUC();
  }
}
