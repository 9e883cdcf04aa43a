/*
 * Produces GetRmaByIdUC objects for Dagger. get() constructs the object with no arguments, then
 * sets orderWs and getWsUserRmasUC through the static setters of GetRmaByIdUC_MembersInjector,
 * each filled from one get() on its stored provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetRmaByIdUC_Factory implements Factory<GetRmaByIdUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<GetWsUserRmasUC> getWsUserRmasUCProvider;

  public GetRmaByIdUC_Factory(Provider<OrderWs> orderWsProvider,
      Provider<GetWsUserRmasUC> getWsUserRmasUCProvider) {
    this.orderWsProvider = orderWsProvider;
    this.getWsUserRmasUCProvider = getWsUserRmasUCProvider;
  }

  @Override
  public GetRmaByIdUC get() {
    // The two fields are set in the same order as in the injector's injectMembers, orderWs first
    // and then getWsUserRmasUC.
    GetRmaByIdUC instance = newInstance();
    GetRmaByIdUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    GetRmaByIdUC_MembersInjector.injectGetWsUserRmasUC(instance, getWsUserRmasUCProvider.get());
    return instance;
  }

  public static GetRmaByIdUC_Factory create(Provider<OrderWs> orderWsProvider,
      Provider<GetWsUserRmasUC> getWsUserRmasUCProvider) {
    return new GetRmaByIdUC_Factory(orderWsProvider, getWsUserRmasUCProvider);
  }

  /**
   * Returns an object whose two dependency fields are still unset.
   */
  public static GetRmaByIdUC newInstance() {
    return new GetRmaByIdUC();
  }
}
