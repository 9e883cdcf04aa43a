/*
 * Creates GetWsInfoShippingMethodsUC objects for Dagger and injects their two fields right after
 * construction. get calls newInstance, then hands one value from each stored provider to the
 * members injector's static setters, orderWs first and sessionData second, before returning the
 * object.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsInfoShippingMethodsUC_Factory implements Factory<GetWsInfoShippingMethodsUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsInfoShippingMethodsUC_Factory(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsInfoShippingMethodsUC get() {
    GetWsInfoShippingMethodsUC instance = newInstance();
    GetWsInfoShippingMethodsUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    GetWsInfoShippingMethodsUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetWsInfoShippingMethodsUC_Factory create(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsInfoShippingMethodsUC_Factory(orderWsProvider, sessionDataProvider);
  }

  /**
   * Builds the object without setting any field, so both fields stay null until they are injected.
   */
  public static GetWsInfoShippingMethodsUC newInstance() {
    return new GetWsInfoShippingMethodsUC();
  }
}
