/*
 * Fills spotWs and sessionData on a GetWsValueMSpotUC that already exists. injectMembers takes one
 * value from each stored provider and passes it to the static setters. The factory also uses those
 * setters directly right after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetWsValueMSpotUC_MembersInjector implements MembersInjector<GetWsValueMSpotUC> {
  private final Provider<SpotWs> spotWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsValueMSpotUC_MembersInjector(
      Provider<SpotWs> spotWsProvider, Provider<SessionData> sessionDataProvider) {
    this.spotWsProvider = spotWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public void injectMembers(GetWsValueMSpotUC instance) {
    injectSpotWs(instance, spotWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static MembersInjector<GetWsValueMSpotUC> create(
      Provider<SpotWs> spotWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsValueMSpotUC_MembersInjector(spotWsProvider, sessionDataProvider);
  }

  public static void injectSpotWs(GetWsValueMSpotUC instance, SpotWs spotWs) {
    // This is a plain assignment that overwrites any earlier value. If both the factory and
    // injectMembers run on one instance, the later provider result is the one kept.
    instance.spotWs = spotWs;
  }

  public static void injectSessionData(
      GetWsValueMSpotUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
