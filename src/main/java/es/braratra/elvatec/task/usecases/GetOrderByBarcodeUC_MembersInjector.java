/*
 * Writes the order web service and session data into a GetOrderByBarcodeUC that already exists.
 * injectMembers takes one value from each provider and passes it to the static setters; the
 * factory calls those same setters directly with values it fetched itself. The setters assign
 * package-visible fields, so this class has to stay in the use case's package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetOrderByBarcodeUC_MembersInjector
    implements MembersInjector<GetOrderByBarcodeUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetOrderByBarcodeUC_MembersInjector(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetOrderByBarcodeUC> create(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetOrderByBarcodeUC_MembersInjector(orderWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetOrderByBarcodeUC instance) {
    // The order web service is set before the session data, and neither setter checks its argument
    // for null.
    injectOrderWs(instance, orderWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectOrderWs(GetOrderByBarcodeUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectSessionData(
      GetOrderByBarcodeUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
