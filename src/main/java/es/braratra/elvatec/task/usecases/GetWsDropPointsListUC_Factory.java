/*
 * Dagger factory for GetWsDropPointsListUC. get() calls the no-argument constructor and then sets
 * all five injected fields through the members injector's public static setters. Each field gets a
 * value fetched from its provider at that moment. The fields are set in the same order the members
 * injector uses, starting with session data, and no other method of the instance is called.
 * Because the use case is annotated @Singleton, how often get() runs depends on how the Dagger
 * component wraps this factory.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;
import es.braratra.elvatec.manager.ReturnManager;

import javax.inject.Provider;

public final class GetWsDropPointsListUC_Factory implements Factory<GetWsDropPointsListUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AddressWs> addressWsProvider;

  private final Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ReturnManager> returnManagerProvider;

  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public GetWsDropPointsListUC_Factory(Provider<SessionData> sessionDataProvider,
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

  @Override
  public GetWsDropPointsListUC get() {
    // The constructor does nothing, so every injected field stays null until the setters below
    // have run.
    GetWsDropPointsListUC instance = newInstance();
    GetWsDropPointsListUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetWsDropPointsListUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    GetWsDropPointsListUC_MembersInjector.injectGoogleMapsAPIWs(instance, googleMapsAPIWsProvider.get());
    GetWsDropPointsListUC_MembersInjector.injectGson(instance, gsonProvider.get());
    GetWsDropPointsListUC_MembersInjector.injectReturnManager(instance, returnManagerProvider.get());
    return instance;
  }

  public static GetWsDropPointsListUC_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<AddressWs> addressWsProvider,
      Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider,
      Provider<Gson> gsonProvider,
      Provider<ReturnManager> returnManagerProvider) {
    // Returns a new factory on each call; any caching is left to the caller.
    return new GetWsDropPointsListUC_Factory(sessionDataProvider, addressWsProvider, googleMapsAPIWsProvider, gsonProvider, returnManagerProvider);
  }

  /** Proxies the {@link GetWsDropPointsListUC} constructor. */
  public static GetWsDropPointsListUC newInstance() {
    return new GetWsDropPointsListUC();
  }
}
