/*
 * Dagger factory for GetHomeWidgetUC. get creates an instance with the no-argument constructor,
 * then fills its three fields from the providers through the members injector's static setters.
 * Each call to get builds a new use case and asks every provider again.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetHomeWidgetUC_Factory implements Factory<GetHomeWidgetUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<SpotWs> spotWsProvider;

  private final Provider<Gson> gsonProvider;

  public GetHomeWidgetUC_Factory(
      Provider<SessionData> sessionDataProvider,
      Provider<SpotWs> spotWsProvider,
      Provider<Gson> gsonProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.spotWsProvider = spotWsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetHomeWidgetUC get() {
    // The fields are set only after construction, so the constructor body must not use them.
    GetHomeWidgetUC instance = newInstance();
    GetHomeWidgetUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetHomeWidgetUC_MembersInjector.injectSpotWs(instance, spotWsProvider.get());
    GetHomeWidgetUC_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static GetHomeWidgetUC_Factory create(
      Provider<SessionData> sessionDataProvider,
      Provider<SpotWs> spotWsProvider,
      Provider<Gson> gsonProvider) {
    return new GetHomeWidgetUC_Factory(sessionDataProvider, spotWsProvider, gsonProvider);
  }

  public static GetHomeWidgetUC newInstance() {
    return new GetHomeWidgetUC();
  }
}
