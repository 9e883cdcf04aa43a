/*
 * Produces GetWsMeccanoRelatedsUC instances. get() runs the empty constructor, then sets the
 * MeccanoWs service, the mGetWsProductDetailUC field and the GetWsProductDetailListFromIdsUC use
 * case from the stored Providers, using GetWsMeccanoRelatedsUC_MembersInjector's static setters.
 * Every get() call builds a new object and resolves all three Providers again.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.MeccanoWs;

import javax.inject.Provider;

public final class GetWsMeccanoRelatedsUC_Factory implements Factory<GetWsMeccanoRelatedsUC> {
  private final Provider<MeccanoWs> meccanoWsProvider;

  private final Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider;

  private final Provider<GetWsProductDetailListFromIdsUC> getWsProductDetailListFromIdsUCProvider;

  public GetWsMeccanoRelatedsUC_Factory(Provider<MeccanoWs> meccanoWsProvider,
      Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider,
      Provider<GetWsProductDetailListFromIdsUC> getWsProductDetailListFromIdsUCProvider) {
    this.meccanoWsProvider = meccanoWsProvider;
    this.mGetWsProductDetailUCProvider = mGetWsProductDetailUCProvider;
    this.getWsProductDetailListFromIdsUCProvider = getWsProductDetailListFromIdsUCProvider;
  }

  @Override
  public GetWsMeccanoRelatedsUC get() {
    GetWsMeccanoRelatedsUC instance = newInstance();
    GetWsMeccanoRelatedsUC_MembersInjector.injectMeccanoWs(instance, meccanoWsProvider.get());
    // The setter and the field share the m prefix, so renaming the field in GetWsMeccanoRelatedsUC
    // means renaming this setter and its Provider together.
    GetWsMeccanoRelatedsUC_MembersInjector.injectMGetWsProductDetailUC(instance, mGetWsProductDetailUCProvider.get());
    GetWsMeccanoRelatedsUC_MembersInjector.injectGetWsProductDetailListFromIdsUC(instance, getWsProductDetailListFromIdsUCProvider.get());
    return instance;
  }

  public static GetWsMeccanoRelatedsUC_Factory create(Provider<MeccanoWs> meccanoWsProvider,
      Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider,
      Provider<GetWsProductDetailListFromIdsUC> getWsProductDetailListFromIdsUCProvider) {
    return new GetWsMeccanoRelatedsUC_Factory(meccanoWsProvider, mGetWsProductDetailUCProvider, getWsProductDetailListFromIdsUCProvider);
  }

  /**
   * newInstance only runs the constructor; the returned object keeps all three fields unset until
   * the injections in get() or injectMembers run.
   */
  public static GetWsMeccanoRelatedsUC newInstance() {
    return new GetWsMeccanoRelatedsUC();
  }
}
