/*
 * Assigns the two injected fields of a GetWsInfoShippingMethodsByZipCodeUC that already exists.
 * injectMembers draws one value from each stored provider and passes it to the matching static
 * setter. The factory calls those same setters directly after construction, so both paths leave
 * the use case in the same state.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsInfoShippingMethodsByZipCodeUC_MembersInjector implements MembersInjector<GetWsInfoShippingMethodsByZipCodeUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsInfoShippingMethodsByZipCodeUC_MembersInjector(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsInfoShippingMethodsByZipCodeUC> create(
      Provider<OrderWs> orderWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsInfoShippingMethodsByZipCodeUC_MembersInjector(orderWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetWsInfoShippingMethodsByZipCodeUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
    // The order of these two calls has no effect, because each setter writes a separate field and
    // neither reads the other.
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectOrderWs(GetWsInfoShippingMethodsByZipCodeUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectSessionData(GetWsInfoShippingMethodsByZipCodeUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
