/*
 * Supplies ready-to-use GetCountriesByAgrupationUC objects through Dagger's Factory interface. The
 * class keeps one Provider for StoreWs and one for SessionData from construction onward; these are
 * its only state. Each get call builds a bare instance with newInstance. It then passes one value
 * from each provider to the static field setters of GetCountriesByAgrupationUC_MembersInjector,
 * which the injector's own injectMembers also uses.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.StoreWs;

import javax.inject.Provider;

public final class GetCountriesByAgrupationUC_Factory implements Factory<GetCountriesByAgrupationUC> {
  private final Provider<StoreWs> storeWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetCountriesByAgrupationUC_Factory(Provider<StoreWs> storeWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.storeWsProvider = storeWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetCountriesByAgrupationUC get() {
    // The new object's storeWs and sessionData fields stay unset until the two setter calls below
    // run, so it is returned only after both.
    GetCountriesByAgrupationUC instance = newInstance();
    GetCountriesByAgrupationUC_MembersInjector.injectStoreWs(instance, storeWsProvider.get());
    GetCountriesByAgrupationUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static GetCountriesByAgrupationUC_Factory create(Provider<StoreWs> storeWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetCountriesByAgrupationUC_Factory(storeWsProvider, sessionDataProvider);
  }

  public static GetCountriesByAgrupationUC newInstance() {
    return new GetCountriesByAgrupationUC();
  }
}
