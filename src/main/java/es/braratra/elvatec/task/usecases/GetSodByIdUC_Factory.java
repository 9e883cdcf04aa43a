/*
 * Builds GetSodByIdUC objects for Dagger. The no-argument constructor runs first, then orderWs is
 * set through GetSodByIdUC_MembersInjector from one get() on the stored provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetSodByIdUC_Factory implements Factory<GetSodByIdUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetSodByIdUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetSodByIdUC get() {
    GetSodByIdUC instance = newInstance();
    GetSodByIdUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetSodByIdUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new GetSodByIdUC_Factory(orderWsProvider);
  }

  /**
   * The object returned here still has orderWs unset.
   */
  public static GetSodByIdUC newInstance() {
    return new GetSodByIdUC();
  }
}
