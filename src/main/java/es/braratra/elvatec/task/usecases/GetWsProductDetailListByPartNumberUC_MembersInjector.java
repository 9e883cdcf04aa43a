/*
 * Fills the one injectable field of a GetWsProductDetailListByPartNumberUC that was created
 * elsewhere. injectMembers reads the provider and delegates to the static setter, which the
 * matching factory also calls directly.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetWsProductDetailListByPartNumberUC_MembersInjector implements MembersInjector<GetWsProductDetailListByPartNumberUC> {
  private final Provider<GetWsProductByPartNumberUC> mGetWsProductByPartNumberUCProvider;

  public GetWsProductDetailListByPartNumberUC_MembersInjector(
      Provider<GetWsProductByPartNumberUC> mGetWsProductByPartNumberUCProvider) {
    this.mGetWsProductByPartNumberUCProvider = mGetWsProductByPartNumberUCProvider;
  }

  public static MembersInjector<GetWsProductDetailListByPartNumberUC> create(
      Provider<GetWsProductByPartNumberUC> mGetWsProductByPartNumberUCProvider) {
    return new GetWsProductDetailListByPartNumberUC_MembersInjector(mGetWsProductByPartNumberUCProvider);
  }

  @Override
  public void injectMembers(GetWsProductDetailListByPartNumberUC instance) {
    injectMGetWsProductByPartNumberUC(instance, mGetWsProductByPartNumberUCProvider.get());
  }

  /**
   * Direct field assignment, so the field must be non-private and visible in this package; any
   * earlier value is overwritten without a check.
   */
  public static void injectMGetWsProductByPartNumberUC(GetWsProductDetailListByPartNumberUC instance,
      GetWsProductByPartNumberUC mGetWsProductByPartNumberUC) {
    instance.mGetWsProductByPartNumberUC = mGetWsProductByPartNumberUC;
  }
}
