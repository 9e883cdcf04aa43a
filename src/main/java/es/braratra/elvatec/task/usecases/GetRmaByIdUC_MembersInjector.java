/*
 * Fills the orderWs and getWsUserRmasUC fields of an existing GetRmaByIdUC. injectMembers asks
 * each stored provider once and passes the results to the two static setters. GetRmaByIdUC_Factory
 * calls those same setters right after construction, so both paths leave the object in the same
 * state.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetRmaByIdUC_MembersInjector implements MembersInjector<GetRmaByIdUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<GetWsUserRmasUC> getWsUserRmasUCProvider;

  public GetRmaByIdUC_MembersInjector(Provider<OrderWs> orderWsProvider,
      Provider<GetWsUserRmasUC> getWsUserRmasUCProvider) {
    this.orderWsProvider = orderWsProvider;
    this.getWsUserRmasUCProvider = getWsUserRmasUCProvider;
  }

  public static MembersInjector<GetRmaByIdUC> create(Provider<OrderWs> orderWsProvider,
      Provider<GetWsUserRmasUC> getWsUserRmasUCProvider) {
    return new GetRmaByIdUC_MembersInjector(orderWsProvider, getWsUserRmasUCProvider);
  }

  @Override
  public void injectMembers(GetRmaByIdUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
    injectGetWsUserRmasUC(instance, getWsUserRmasUCProvider.get());
  }

  /**
   * Direct field write with no null check; whatever the provider returns is stored.
   */
  public static void injectOrderWs(GetRmaByIdUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectGetWsUserRmasUC(GetRmaByIdUC instance,
      GetWsUserRmasUC getWsUserRmasUC) {
    instance.getWsUserRmasUC = getWsUserRmasUC;
  }
}
