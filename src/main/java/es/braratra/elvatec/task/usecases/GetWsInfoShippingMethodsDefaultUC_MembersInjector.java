/*
 * Fills the orderWs and sessionData fields of an already constructed
 * GetWsInfoShippingMethodsDefaultUC. The instance method injectMembers resolves both providers and
 * delegates to the static setters, which the factory also calls directly. The setters can assign
 * the fields because the fields are package-private and this class is in the same package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsInfoShippingMethodsDefaultUC_MembersInjector implements MembersInjector<GetWsInfoShippingMethodsDefaultUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsInfoShippingMethodsDefaultUC_MembersInjector(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsInfoShippingMethodsDefaultUC> create(
      Provider<OrderWs> orderWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsInfoShippingMethodsDefaultUC_MembersInjector(orderWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetWsInfoShippingMethodsDefaultUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectOrderWs(GetWsInfoShippingMethodsDefaultUC instance, OrderWs orderWs) {
    // The reference is stored as given, with no check and no copy, so a later call replaces the
    // earlier value.
    instance.orderWs = orderWs;
  }

  public static void injectSessionData(GetWsInfoShippingMethodsDefaultUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
