/*
 * Dagger factory that constructs GetWsUserRmaReqByOrderUC with its empty constructor and sets
 * mOrderWs from the held provider before handing out the instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsUserRmaReqByOrderUC_Factory implements Factory<GetWsUserRmaReqByOrderUC> {
  private final Provider<OrderWs> mOrderWsProvider;

  public GetWsUserRmaReqByOrderUC_Factory(Provider<OrderWs> mOrderWsProvider) {
    this.mOrderWsProvider = mOrderWsProvider;
  }

  @Override
  public GetWsUserRmaReqByOrderUC get() {
    GetWsUserRmaReqByOrderUC instance = newInstance();
    // Without this step mOrderWs stays null, and createCall would throw on its first use.
    GetWsUserRmaReqByOrderUC_MembersInjector.injectMOrderWs(instance, mOrderWsProvider.get());
    return instance;
  }

  public static GetWsUserRmaReqByOrderUC_Factory create(Provider<OrderWs> mOrderWsProvider) {
    return new GetWsUserRmaReqByOrderUC_Factory(mOrderWsProvider);
  }

  public static GetWsUserRmaReqByOrderUC newInstance() {
    return new GetWsUserRmaReqByOrderUC();
  }
}
