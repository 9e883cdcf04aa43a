/*
 * Injects the detail and stock use cases into an existing GetWsProductDetailListFromIdsUC, which
 * has to happen after construction because its constructor takes no arguments. injectMembers reads
 * each provider once and calls the matching static setter. The factory calls the same setters, so
 * renaming a field, or changing its visibility, in the use case affects both paths.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetWsProductDetailListFromIdsUC_MembersInjector implements MembersInjector<GetWsProductDetailListFromIdsUC> {
  private final Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider;

  private final Provider<GetWsProductStockListUC> mGetWsProductStockListUCProvider;

  public GetWsProductDetailListFromIdsUC_MembersInjector(
      Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider,
      Provider<GetWsProductStockListUC> mGetWsProductStockListUCProvider) {
    this.mGetWsProductDetailUCProvider = mGetWsProductDetailUCProvider;
    this.mGetWsProductStockListUCProvider = mGetWsProductStockListUCProvider;
  }

  public static MembersInjector<GetWsProductDetailListFromIdsUC> create(
      Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider,
      Provider<GetWsProductStockListUC> mGetWsProductStockListUCProvider) {
    return new GetWsProductDetailListFromIdsUC_MembersInjector(mGetWsProductDetailUCProvider, mGetWsProductStockListUCProvider);
  }

  /**
   * The detail use case is set before the stock use case; if the first provider throws, this call
   * assigns neither field.
   */
  @Override
  public void injectMembers(GetWsProductDetailListFromIdsUC instance) {
    injectMGetWsProductDetailUC(instance, mGetWsProductDetailUCProvider.get());
    injectMGetWsProductStockListUC(instance, mGetWsProductStockListUCProvider.get());
  }

  public static void injectMGetWsProductDetailUC(GetWsProductDetailListFromIdsUC instance,
      GetWsProductDetailUC mGetWsProductDetailUC) {
    instance.mGetWsProductDetailUC = mGetWsProductDetailUC;
  }

  /**
   * Overwrites any value already in the field, with no null check.
   */
  public static void injectMGetWsProductStockListUC(GetWsProductDetailListFromIdsUC instance,
      GetWsProductStockListUC mGetWsProductStockListUC) {
    instance.mGetWsProductStockListUC = mGetWsProductStockListUC;
  }
}
