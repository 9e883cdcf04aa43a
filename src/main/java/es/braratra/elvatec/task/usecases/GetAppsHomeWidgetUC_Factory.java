/*
 * Dagger factory for GetAppsHomeWidgetUC. The subclass declares no injected fields of its own, so
 * get() fills the sessionData, spotWs and gson fields it inherits from GetHomeWidgetUC. It does
 * this through GetHomeWidgetUC_MembersInjector's static setters rather than a setter class of its
 * own. Each provider is asked once per get() call.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetAppsHomeWidgetUC_Factory implements Factory<GetAppsHomeWidgetUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<SpotWs> spotWsProvider;

  private final Provider<Gson> gsonProvider;

  public GetAppsHomeWidgetUC_Factory(Provider<SessionData> sessionDataProvider,
      Provider<SpotWs> spotWsProvider, Provider<Gson> gsonProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.spotWsProvider = spotWsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetAppsHomeWidgetUC get() {
    GetAppsHomeWidgetUC instance = newInstance();
    // The three inherited fields are set in a fixed order, and all three must be present before
    // createCall, which reads spotWs, can run.
    GetHomeWidgetUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetHomeWidgetUC_MembersInjector.injectSpotWs(instance, spotWsProvider.get());
    GetHomeWidgetUC_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static GetAppsHomeWidgetUC_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<SpotWs> spotWsProvider, Provider<Gson> gsonProvider) {
    return new GetAppsHomeWidgetUC_Factory(sessionDataProvider, spotWsProvider, gsonProvider);
  }

  /**
   * Builds through the subclass constructor, which just calls super(); nothing is injected here.
   */
  public static GetAppsHomeWidgetUC newInstance() {
    return new GetAppsHomeWidgetUC();
  }
}
