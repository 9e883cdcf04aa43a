/*
 * Supplies GetWsInfoShippingMethodsDefaultUC objects with both injected fields set. get builds the
 * object through newInstance, then writes orderWs and sessionData with the members injector's
 * static setters, taking one value from each provider per call. create is the static entry point
 * that wraps the two providers in a new factory.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsInfoShippingMethodsDefaultUC_Factory implements Factory<GetWsInfoShippingMethodsDefaultUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsInfoShippingMethodsDefaultUC_Factory(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsInfoShippingMethodsDefaultUC get() {
    GetWsInfoShippingMethodsDefaultUC instance = newInstance();
    GetWsInfoShippingMethodsDefaultUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    GetWsInfoShippingMethodsDefaultUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetWsInfoShippingMethodsDefaultUC_Factory create(
      Provider<OrderWs> orderWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsInfoShippingMethodsDefaultUC_Factory(orderWsProvider, sessionDataProvider);
  }

  public static GetWsInfoShippingMethodsDefaultUC newInstance() {
    // Returns an object whose orderWs and sessionData are still null; any caller other than get
    // must inject both before createCall runs.
    return new GetWsInfoShippingMethodsDefaultUC();
  }
}
