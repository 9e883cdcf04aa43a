/*
 * Sets mOrderWs on an existing GetWsUserRmaReqByOrderUC in one of two ways. injectMembers takes a
 * value from the held provider on each call, while the static injectMOrderWs is called by the
 * factory after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsUserRmaReqByOrderUC_MembersInjector implements MembersInjector<GetWsUserRmaReqByOrderUC> {
  private final Provider<OrderWs> mOrderWsProvider;

  public GetWsUserRmaReqByOrderUC_MembersInjector(Provider<OrderWs> mOrderWsProvider) {
    this.mOrderWsProvider = mOrderWsProvider;
  }

  public static MembersInjector<GetWsUserRmaReqByOrderUC> create(
      Provider<OrderWs> mOrderWsProvider) {
    return new GetWsUserRmaReqByOrderUC_MembersInjector(mOrderWsProvider);
  }

  @Override
  public void injectMembers(GetWsUserRmaReqByOrderUC instance) {
    injectMOrderWs(instance, mOrderWsProvider.get());
  }

  /**
   * The field is package-visible, so this direct write compiles only from the same package.
   */
  public static void injectMOrderWs(GetWsUserRmaReqByOrderUC instance, OrderWs mOrderWs) {
    instance.mOrderWs = mOrderWs;
  }
}
