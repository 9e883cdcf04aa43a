/*
 * Injects the three dependencies of GetWsMeccanoRelatedsUC into an existing instance. The stored
 * Providers are resolved only inside injectMembers, one after another. Each value goes through a
 * static setter that assigns the target's field directly. GetWsMeccanoRelatedsUC_Factory calls the
 * same setters, so objects from either path end up with the same wiring.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.MeccanoWs;

import javax.inject.Provider;

public final class GetWsMeccanoRelatedsUC_MembersInjector implements MembersInjector<GetWsMeccanoRelatedsUC> {
  private final Provider<MeccanoWs> meccanoWsProvider;

  private final Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider;

  private final Provider<GetWsProductDetailListFromIdsUC> getWsProductDetailListFromIdsUCProvider;

  /**
   * The constructor does nothing beyond keeping the Providers, so any failure to supply a
   * dependency surfaces later, in injectMembers.
   */
  public GetWsMeccanoRelatedsUC_MembersInjector(Provider<MeccanoWs> meccanoWsProvider,
      Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider,
      Provider<GetWsProductDetailListFromIdsUC> getWsProductDetailListFromIdsUCProvider) {
    this.meccanoWsProvider = meccanoWsProvider;
    this.mGetWsProductDetailUCProvider = mGetWsProductDetailUCProvider;
    this.getWsProductDetailListFromIdsUCProvider = getWsProductDetailListFromIdsUCProvider;
  }

  public static MembersInjector<GetWsMeccanoRelatedsUC> create(
      Provider<MeccanoWs> meccanoWsProvider,
      Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider,
      Provider<GetWsProductDetailListFromIdsUC> getWsProductDetailListFromIdsUCProvider) {
    return new GetWsMeccanoRelatedsUC_MembersInjector(meccanoWsProvider, mGetWsProductDetailUCProvider, getWsProductDetailListFromIdsUCProvider);
  }

  @Override
  public void injectMembers(GetWsMeccanoRelatedsUC instance) {
    // If one of these Provider calls throws, the fields already set keep their values and the rest
    // stay unset.
    injectMeccanoWs(instance, meccanoWsProvider.get());
    injectMGetWsProductDetailUC(instance, mGetWsProductDetailUCProvider.get());
    injectGetWsProductDetailListFromIdsUC(instance, getWsProductDetailListFromIdsUCProvider.get());
  }

  public static void injectMeccanoWs(GetWsMeccanoRelatedsUC instance, MeccanoWs meccanoWs) {
    instance.meccanoWs = meccanoWs;
  }

  public static void injectMGetWsProductDetailUC(GetWsMeccanoRelatedsUC instance, GetWsProductDetailUC mGetWsProductDetailUC) {
    instance.mGetWsProductDetailUC = mGetWsProductDetailUC;
  }

  public static void injectGetWsProductDetailListFromIdsUC(GetWsMeccanoRelatedsUC instance, GetWsProductDetailListFromIdsUC getWsProductDetailListFromIdsUC) {
    instance.getWsProductDetailListFromIdsUC = getWsProductDetailListFromIdsUC;
  }
}
