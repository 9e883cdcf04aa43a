/*
 * Injects cartWs and sessionData into an existing GetWsShippingMethodsUC from stored providers.
 * Its static setters are also called on their own by the factory right after it constructs the
 * object.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class GetWsShippingMethodsUC_MembersInjector implements MembersInjector<GetWsShippingMethodsUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsShippingMethodsUC_MembersInjector(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsShippingMethodsUC> create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsShippingMethodsUC_MembersInjector(cartWsProvider, sessionDataProvider);
  }

  /**
   * Resolves cartWs first and then sessionData, writing each value straight into the
   * package-visible field.
   */
  @Override
  public void injectMembers(GetWsShippingMethodsUC instance) {
    injectCartWs(instance, cartWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * No null check, so a null value is stored as is.
   */
  public static void injectCartWs(GetWsShippingMethodsUC instance, CartWs cartWs) {
    instance.cartWs = cartWs;
  }

  public static void injectSessionData(GetWsShippingMethodsUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
