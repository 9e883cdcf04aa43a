/*
 * Injects an existing GetAppsHomeWidgetUC. All three fields belong to the parent GetHomeWidgetUC,
 * so injectMembers reads each provider and writes through the parent's static setters. This
 * injector adds no setters of its own.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetAppsHomeWidgetUC_MembersInjector implements MembersInjector<GetAppsHomeWidgetUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<SpotWs> spotWsProvider;

  private final Provider<Gson> gsonProvider;

  public GetAppsHomeWidgetUC_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<SpotWs> spotWsProvider, Provider<Gson> gsonProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.spotWsProvider = spotWsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<GetAppsHomeWidgetUC> create(Provider<SessionData> sessionDataProvider,
      Provider<SpotWs> spotWsProvider, Provider<Gson> gsonProvider) {
    return new GetAppsHomeWidgetUC_MembersInjector(sessionDataProvider, spotWsProvider, gsonProvider);
  }

  @Override
  public void injectMembers(GetAppsHomeWidgetUC instance) {
    // Reusing the parent's setters keeps one place that knows the field names; any new field on
    // GetHomeWidgetUC needs a matching call here and in the factory.
    GetHomeWidgetUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetHomeWidgetUC_MembersInjector.injectSpotWs(instance, spotWsProvider.get());
    GetHomeWidgetUC_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
