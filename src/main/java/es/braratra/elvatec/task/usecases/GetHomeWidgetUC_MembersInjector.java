/*
 * Dagger members injector that writes the session data, spot web service and Gson fields of an
 * already built GetHomeWidgetUC. injectMembers pulls one value from each provider and passes it to
 * the matching static setter, and the factory calls those setters directly.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetHomeWidgetUC_MembersInjector implements MembersInjector<GetHomeWidgetUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<SpotWs> spotWsProvider;

  private final Provider<Gson> gsonProvider;

  public GetHomeWidgetUC_MembersInjector(
      Provider<SessionData> sessionDataProvider,
      Provider<SpotWs> spotWsProvider,
      Provider<Gson> gsonProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.spotWsProvider = spotWsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<GetHomeWidgetUC> create(
      Provider<SessionData> sessionDataProvider,
      Provider<SpotWs> spotWsProvider,
      Provider<Gson> gsonProvider) {
    return new GetHomeWidgetUC_MembersInjector(sessionDataProvider, spotWsProvider, gsonProvider);
  }

  @Override
  public void injectMembers(GetHomeWidgetUC instance) {
    // The three assignments are independent, so their order does not matter.
    injectSessionData(instance, sessionDataProvider.get());
    injectSpotWs(instance, spotWsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class is in the same
   * package as the use case.
   */
  public static void injectSessionData(GetHomeWidgetUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectSpotWs(GetHomeWidgetUC instance, SpotWs spotWs) {
    instance.spotWs = spotWs;
  }

  public static void injectGson(GetHomeWidgetUC instance, Gson gson) {
    instance.gson = gson;
  }
}
