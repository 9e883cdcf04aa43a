/*
 * Builds GetWsValueMSpotUC for Dagger. newInstance runs the empty constructor, then get sets
 * spotWs and sessionData through the static setters of GetWsValueMSpotUC_MembersInjector. Each
 * provider is read on every get call, and create only stores the providers.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetWsValueMSpotUC_Factory implements Factory<GetWsValueMSpotUC> {
  private final Provider<SpotWs> spotWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsValueMSpotUC_Factory(
      Provider<SpotWs> spotWsProvider, Provider<SessionData> sessionDataProvider) {
    this.spotWsProvider = spotWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsValueMSpotUC get() {
    GetWsValueMSpotUC instance = newInstance();
    // Both fields must be set before the instance is handed out, because executeUseCase reads
    // sessionData.getStore() and calls spotWs.getMSpot.
    GetWsValueMSpotUC_MembersInjector.injectSpotWs(instance, spotWsProvider.get());
    GetWsValueMSpotUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetWsValueMSpotUC_Factory create(
      Provider<SpotWs> spotWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsValueMSpotUC_Factory(spotWsProvider, sessionDataProvider);
  }

  public static GetWsValueMSpotUC newInstance() {
    return new GetWsValueMSpotUC();
  }
}
