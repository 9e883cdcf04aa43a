/*
 * Builds GetMyPurchaseOrdersPaginatingUC with three injected fields: an OrderWs and two other use
 * cases, GetWsUserRmaReqByOrderUC and GetPhysicalStoreDetailUC. get() constructs the instance with
 * its empty constructor, then pulls one value from each provider and sets the matching field
 * through the members injector's static setters. create() and the constructor only store the
 * providers, so nothing is fetched until get() runs.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetMyPurchaseOrdersPaginatingUC_Factory implements Factory<GetMyPurchaseOrdersPaginatingUC> {
  private final Provider<OrderWs> mOrderWsProvider;

  private final Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider;

  private final Provider<GetPhysicalStoreDetailUC> getPhysicalStoreDetailUCProvider;

  public GetMyPurchaseOrdersPaginatingUC_Factory(Provider<OrderWs> mOrderWsProvider,
      Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider,
      Provider<GetPhysicalStoreDetailUC> getPhysicalStoreDetailUCProvider) {
    this.mOrderWsProvider = mOrderWsProvider;
    this.getWsUserRmaReqByOrderUCProvider = getWsUserRmaReqByOrderUCProvider;
    this.getPhysicalStoreDetailUCProvider = getPhysicalStoreDetailUCProvider;
  }

  @Override
  public GetMyPurchaseOrdersPaginatingUC get() {
    GetMyPurchaseOrdersPaginatingUC instance = newInstance();
    // The three setters are independent, each writing its own field. Every get() asks each
    // provider again, so the use case receives whatever the providers return at that call.
    GetMyPurchaseOrdersPaginatingUC_MembersInjector.injectMOrderWs(instance, mOrderWsProvider.get());
    GetMyPurchaseOrdersPaginatingUC_MembersInjector.injectGetWsUserRmaReqByOrderUC(instance, getWsUserRmaReqByOrderUCProvider.get());
    GetMyPurchaseOrdersPaginatingUC_MembersInjector.injectGetPhysicalStoreDetailUC(instance, getPhysicalStoreDetailUCProvider.get());
    return instance;
  }

  public static GetMyPurchaseOrdersPaginatingUC_Factory create(
      Provider<OrderWs> mOrderWsProvider,
      Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider,
      Provider<GetPhysicalStoreDetailUC> getPhysicalStoreDetailUCProvider) {
    return new GetMyPurchaseOrdersPaginatingUC_Factory(mOrderWsProvider, getWsUserRmaReqByOrderUCProvider, getPhysicalStoreDetailUCProvider);
  }

  public static GetMyPurchaseOrdersPaginatingUC newInstance() {
    return new GetMyPurchaseOrdersPaginatingUC();
  }
}
