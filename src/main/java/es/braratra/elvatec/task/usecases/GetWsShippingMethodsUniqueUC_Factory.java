/*
 * Dagger Factory that creates a GetWsShippingMethodsUniqueUC with its no-argument constructor and
 * then sets mCartWs and mSessionData through the static setters of
 * GetWsShippingMethodsUniqueUC_MembersInjector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class GetWsShippingMethodsUniqueUC_Factory implements Factory<GetWsShippingMethodsUniqueUC> {
  private final Provider<CartWs> mCartWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public GetWsShippingMethodsUniqueUC_Factory(Provider<CartWs> mCartWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.mCartWsProvider = mCartWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  /**
   * Each call returns a new instance with a value pulled from each provider; injection happens
   * after construction, so the constructor can't use those fields.
   */
  @Override
  public GetWsShippingMethodsUniqueUC get() {
    GetWsShippingMethodsUniqueUC instance = newInstance();
    GetWsShippingMethodsUniqueUC_MembersInjector.injectMCartWs(instance, mCartWsProvider.get());
    GetWsShippingMethodsUniqueUC_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    return instance;
  }

  public static GetWsShippingMethodsUniqueUC_Factory create(Provider<CartWs> mCartWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new GetWsShippingMethodsUniqueUC_Factory(mCartWsProvider, mSessionDataProvider);
  }

  public static GetWsShippingMethodsUniqueUC newInstance() {
    return new GetWsShippingMethodsUniqueUC();
  }
}
