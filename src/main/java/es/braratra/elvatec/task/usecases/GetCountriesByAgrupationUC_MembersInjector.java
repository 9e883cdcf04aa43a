/*
 * Assigns a StoreWs and a SessionData to the storeWs and sessionData fields of a
 * GetCountriesByAgrupationUC that already exists. injectMembers takes one value from each held
 * Provider and passes it to the two static setters. The factory calls those same setters directly,
 * so both routes fill the fields the same way, StoreWs first.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.StoreWs;

import javax.inject.Provider;

public final class GetCountriesByAgrupationUC_MembersInjector implements MembersInjector<GetCountriesByAgrupationUC> {
  private final Provider<StoreWs> storeWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetCountriesByAgrupationUC_MembersInjector(Provider<StoreWs> storeWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.storeWsProvider = storeWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetCountriesByAgrupationUC> create(
      Provider<StoreWs> storeWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetCountriesByAgrupationUC_MembersInjector(storeWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetCountriesByAgrupationUC instance) {
    // Each injectMembers call asks the providers again, so repeated calls reuse objects only if
    // the providers return the same ones.
    injectStoreWs(instance, storeWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Plain assignment with no null check, which overwrites any earlier value; the target field must
   * be reachable from this package.
   */
  public static void injectStoreWs(GetCountriesByAgrupationUC instance, StoreWs storeWs) {
    instance.storeWs = storeWs;
  }

  public static void injectSessionData(GetCountriesByAgrupationUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
