/*
 * Sets the three injected fields of an existing GetMyPurchaseOrdersPaginatingUC: mOrderWs,
 * getWsUserRmaReqByOrderUC and getPhysicalStoreDetailUC. injectMembers fetches one value from each
 * stored provider and writes them in that order. The static setters each write a single field from
 * a given value, which lets the factory call them without building an injector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetMyPurchaseOrdersPaginatingUC_MembersInjector implements MembersInjector<GetMyPurchaseOrdersPaginatingUC> {
  private final Provider<OrderWs> mOrderWsProvider;

  private final Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider;

  private final Provider<GetPhysicalStoreDetailUC> getPhysicalStoreDetailUCProvider;

  public GetMyPurchaseOrdersPaginatingUC_MembersInjector(Provider<OrderWs> mOrderWsProvider,
      Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider,
      Provider<GetPhysicalStoreDetailUC> getPhysicalStoreDetailUCProvider) {
    this.mOrderWsProvider = mOrderWsProvider;
    this.getWsUserRmaReqByOrderUCProvider = getWsUserRmaReqByOrderUCProvider;
    this.getPhysicalStoreDetailUCProvider = getPhysicalStoreDetailUCProvider;
  }

  public static MembersInjector<GetMyPurchaseOrdersPaginatingUC> create(
      Provider<OrderWs> mOrderWsProvider,
      Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider,
      Provider<GetPhysicalStoreDetailUC> getPhysicalStoreDetailUCProvider) {
    return new GetMyPurchaseOrdersPaginatingUC_MembersInjector(mOrderWsProvider, getWsUserRmaReqByOrderUCProvider, getPhysicalStoreDetailUCProvider);
  }

  @Override
  public void injectMembers(GetMyPurchaseOrdersPaginatingUC instance) {
    // Each provider is queried once per injectMembers call; the three writes do not depend on each
    // other.
    injectMOrderWs(instance, mOrderWsProvider.get());
    injectGetWsUserRmaReqByOrderUC(instance, getWsUserRmaReqByOrderUCProvider.get());
    injectGetPhysicalStoreDetailUC(instance, getPhysicalStoreDetailUCProvider.get());
  }

  public static void injectMOrderWs(GetMyPurchaseOrdersPaginatingUC instance, OrderWs mOrderWs) {
    // Direct writes like this one and the two below need the target fields to be non-private and
    // in this package; none checks for null.
    instance.mOrderWs = mOrderWs;
  }

  public static void injectGetWsUserRmaReqByOrderUC(GetMyPurchaseOrdersPaginatingUC instance,
      GetWsUserRmaReqByOrderUC getWsUserRmaReqByOrderUC) {
    // The use case receives another use case instance here, not a web service.
    instance.getWsUserRmaReqByOrderUC = getWsUserRmaReqByOrderUC;
  }

  public static void injectGetPhysicalStoreDetailUC(GetMyPurchaseOrdersPaginatingUC instance,
      GetPhysicalStoreDetailUC getPhysicalStoreDetailUC) {
    instance.getPhysicalStoreDetailUC = getPhysicalStoreDetailUC;
  }
}
