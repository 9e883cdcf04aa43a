/*
 * Builds GetWsNonGrouppedShippingMethodsUniqueUC objects for Dagger. get() makes a bare instance
 * with the no-argument constructor, then fills its CartWs and SessionData fields through the
 * static setters of the matching members injector. Each get() call yields a new object and asks
 * each provider once.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class GetWsNonGrouppedShippingMethodsUniqueUC_Factory implements Factory<GetWsNonGrouppedShippingMethodsUniqueUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsNonGrouppedShippingMethodsUniqueUC_Factory(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsNonGrouppedShippingMethodsUniqueUC get() {
    // The instance has no dependencies until the two inject calls below run, so newInstance()
    // alone gives an object with unset fields.
    GetWsNonGrouppedShippingMethodsUniqueUC instance = newInstance();
    GetWsNonGrouppedShippingMethodsUniqueUC_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    GetWsNonGrouppedShippingMethodsUniqueUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetWsNonGrouppedShippingMethodsUniqueUC_Factory create(
      Provider<CartWs> cartWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsNonGrouppedShippingMethodsUniqueUC_Factory(cartWsProvider, sessionDataProvider);
  }

  public static GetWsNonGrouppedShippingMethodsUniqueUC newInstance() {
    return new GetWsNonGrouppedShippingMethodsUniqueUC();
  }
}
