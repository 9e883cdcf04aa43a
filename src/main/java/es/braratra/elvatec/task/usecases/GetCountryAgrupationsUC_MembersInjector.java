/*
 * Writes a StoreWs and a SessionData into the matching fields of an existing
 * GetCountryAgrupationsUC. injectMembers asks each held Provider for a value and hands it to the
 * static setters. The factory calls those setters directly after construction, so field assignment
 * happens the same way on both routes.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.StoreWs;

import javax.inject.Provider;

public final class GetCountryAgrupationsUC_MembersInjector implements MembersInjector<GetCountryAgrupationsUC> {
  private final Provider<StoreWs> storeWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetCountryAgrupationsUC_MembersInjector(Provider<StoreWs> storeWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.storeWsProvider = storeWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetCountryAgrupationsUC> create(
      Provider<StoreWs> storeWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetCountryAgrupationsUC_MembersInjector(storeWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetCountryAgrupationsUC instance) {
    // Providers are asked again on every call; whether the same objects come back depends on how
    // they are scoped.
    injectStoreWs(instance, storeWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Plain field write with no null check; an earlier value is replaced.
   */
  public static void injectStoreWs(GetCountryAgrupationsUC instance, StoreWs storeWs) {
    instance.storeWs = storeWs;
  }

  public static void injectSessionData(GetCountryAgrupationsUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
