/*
 * Builds GetOrderByBarcodeUC objects for the injection graph: get makes a bare instance through
 * newInstance, then fills its order web service and session data fields through the matching
 * members injector's static setters. Each get call asks both providers again, so whether those two
 * values are shared or fresh depends only on how the providers are scoped.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetOrderByBarcodeUC_Factory implements Factory<GetOrderByBarcodeUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetOrderByBarcodeUC_Factory(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetOrderByBarcodeUC get() {
    GetOrderByBarcodeUC instance = newInstance();
    // Fields are assigned only after the constructor has returned, so the constructor cannot rely
    // on either of them.
    GetOrderByBarcodeUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    GetOrderByBarcodeUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetOrderByBarcodeUC_Factory create(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetOrderByBarcodeUC_Factory(orderWsProvider, sessionDataProvider);
  }

  public static GetOrderByBarcodeUC newInstance() {
    return new GetOrderByBarcodeUC();
  }
}
