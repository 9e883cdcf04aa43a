/*
 * Dagger Factory that creates a GetWsShippingMethodsUC with its no-argument constructor and then
 * fills cartWs and sessionData through the static setters of
 * GetWsShippingMethodsUC_MembersInjector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class GetWsShippingMethodsUC_Factory implements Factory<GetWsShippingMethodsUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsShippingMethodsUC_Factory(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Each call builds a new object and pulls a value from each provider; fields are set after
   * construction, so the constructor can't use them.
   */
  @Override
  public GetWsShippingMethodsUC get() {
    GetWsShippingMethodsUC instance = newInstance();
    GetWsShippingMethodsUC_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    GetWsShippingMethodsUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetWsShippingMethodsUC_Factory create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsShippingMethodsUC_Factory(cartWsProvider, sessionDataProvider);
  }

  public static GetWsShippingMethodsUC newInstance() {
    return new GetWsShippingMethodsUC();
  }
}
