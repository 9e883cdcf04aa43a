/*
 * Builds GetCountryAgrupationsUC objects for Dagger. get creates a bare instance through
 * newInstance, then sets storeWs and then sessionData. Each value is drawn fresh from its held
 * Provider and passed through the static setters of GetCountryAgrupationsUC_MembersInjector. The
 * instance is returned only after both fields are set, since createCall needs storeWs.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.StoreWs;

import javax.inject.Provider;

public final class GetCountryAgrupationsUC_Factory implements Factory<GetCountryAgrupationsUC> {
  private final Provider<StoreWs> storeWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetCountryAgrupationsUC_Factory(Provider<StoreWs> storeWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.storeWsProvider = storeWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetCountryAgrupationsUC get() {
    GetCountryAgrupationsUC instance = newInstance();
    GetCountryAgrupationsUC_MembersInjector.injectStoreWs(instance, storeWsProvider.get());
    GetCountryAgrupationsUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor with the same two providers.
   */
  public static GetCountryAgrupationsUC_Factory create(Provider<StoreWs> storeWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetCountryAgrupationsUC_Factory(storeWsProvider, sessionDataProvider);
  }

  public static GetCountryAgrupationsUC newInstance() {
    return new GetCountryAgrupationsUC();
  }
}
