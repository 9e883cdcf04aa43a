/*
 * Dagger members injector that writes the five @Inject fields of GetWsDropPointsListUC on an
 * instance that already exists. injectMembers fetches one value from each provider per call and
 * passes it to the matching public static setter. The factory calls these same setters right after
 * construction, so both paths fill the fields the same way. The setters assign package-visible
 * fields directly, which is why this class must share the use case's package.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;
import es.braratra.elvatec.manager.ReturnManager;

import javax.inject.Provider;

public final class GetWsDropPointsListUC_MembersInjector implements MembersInjector<GetWsDropPointsListUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AddressWs> addressWsProvider;

  private final Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ReturnManager> returnManagerProvider;

  /**
   * Only stores the providers; each provider's get() is deferred until injectMembers runs.
   */
  public GetWsDropPointsListUC_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<AddressWs> addressWsProvider,
      Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider,
      Provider<Gson> gsonProvider,
      Provider<ReturnManager> returnManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.addressWsProvider = addressWsProvider;
    this.googleMapsAPIWsProvider = googleMapsAPIWsProvider;
    this.gsonProvider = gsonProvider;
    this.returnManagerProvider = returnManagerProvider;
  }

  public static MembersInjector<GetWsDropPointsListUC> create(
      Provider<SessionData> sessionDataProvider,
      Provider<AddressWs> addressWsProvider,
      Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider,
      Provider<Gson> gsonProvider,
      Provider<ReturnManager> returnManagerProvider) {
    return new GetWsDropPointsListUC_MembersInjector(sessionDataProvider, addressWsProvider, googleMapsAPIWsProvider, gsonProvider, returnManagerProvider);
  }

  @Override
  public void injectMembers(GetWsDropPointsListUC instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectAddressWs(instance, addressWsProvider.get());
    injectGoogleMapsAPIWs(instance, googleMapsAPIWsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectReturnManager(instance, returnManagerProvider.get());
  }

  public static void injectSessionData(GetWsDropPointsListUC instance,
      SessionData sessionData) {
    // Each setter stores its value as given, with no null check, and overwrites any value already
    // there.
    instance.sessionData = sessionData;
  }

  public static void injectAddressWs(GetWsDropPointsListUC instance,
      AddressWs addressWs) {
    instance.addressWs = addressWs;
  }

  public static void injectGoogleMapsAPIWs(GetWsDropPointsListUC instance,
      GoogleMapsAPIWs googleMapsAPIWs) {
    instance.googleMapsAPIWs = googleMapsAPIWs;
  }

  public static void injectGson(GetWsDropPointsListUC instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectReturnManager(GetWsDropPointsListUC instance,
      ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }
}
