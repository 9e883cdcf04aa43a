/*
 * Dagger factory that builds GetWsNearbyPhysicalStoresUC with its four field dependencies filled.
 * get() creates a fresh instance through the no-argument constructor. It then pushes one value
 * from each provider into that instance through the members injector's static setters: session
 * data, address service, maps service, cart manager. create() only wraps the providers; nothing is
 * resolved until get() runs.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetWsNearbyPhysicalStoresUC_Factory implements Factory<GetWsNearbyPhysicalStoresUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AddressWs> addressWsProvider;

  private final Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  public GetWsNearbyPhysicalStoresUC_Factory(Provider<SessionData> sessionDataProvider,
      Provider<AddressWs> addressWsProvider, Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider,
      Provider<CartManager> cartManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.addressWsProvider = addressWsProvider;
    this.googleMapsAPIWsProvider = googleMapsAPIWsProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  // Each call asks every provider again, so each returned instance holds whatever the providers
  // yield at that moment.
  @Override
  public GetWsNearbyPhysicalStoresUC get() {
    GetWsNearbyPhysicalStoresUC instance = newInstance();
    GetWsNearbyPhysicalStoresUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetWsNearbyPhysicalStoresUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    GetWsNearbyPhysicalStoresUC_MembersInjector.injectGoogleMapsAPIWs(instance, googleMapsAPIWsProvider.get());
    GetWsNearbyPhysicalStoresUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static GetWsNearbyPhysicalStoresUC_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<AddressWs> addressWsProvider, Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider,
      Provider<CartManager> cartManagerProvider) {
    return new GetWsNearbyPhysicalStoresUC_Factory(sessionDataProvider, addressWsProvider, googleMapsAPIWsProvider, cartManagerProvider);
  }

  // Returns an instance whose injected fields are all still null; they must be set before
  // createCall or onSuccess uses them.
  public static GetWsNearbyPhysicalStoresUC newInstance() {
    return new GetWsNearbyPhysicalStoresUC();
  }
}
