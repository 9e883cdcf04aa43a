/*
 * Produces ready-to-use GetWsInfoShippingMethodsByZipCodeUC objects. get constructs one with the
 * no-argument constructor, then fills its orderWs and sessionData fields from the two stored
 * providers through the members injector's static setters. create and the public constructor only
 * capture the providers, and newInstance returns an object with neither field set.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsInfoShippingMethodsByZipCodeUC_Factory implements Factory<GetWsInfoShippingMethodsByZipCodeUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsInfoShippingMethodsByZipCodeUC_Factory(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsInfoShippingMethodsByZipCodeUC get() {
    GetWsInfoShippingMethodsByZipCodeUC instance = newInstance();
    GetWsInfoShippingMethodsByZipCodeUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    // Both fields must be set before the object is used, because createCall dereferences each of
    // them.
    GetWsInfoShippingMethodsByZipCodeUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetWsInfoShippingMethodsByZipCodeUC_Factory create(
      Provider<OrderWs> orderWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsInfoShippingMethodsByZipCodeUC_Factory(orderWsProvider, sessionDataProvider);
  }

  public static GetWsInfoShippingMethodsByZipCodeUC newInstance() {
    return new GetWsInfoShippingMethodsByZipCodeUC();
  }
}
