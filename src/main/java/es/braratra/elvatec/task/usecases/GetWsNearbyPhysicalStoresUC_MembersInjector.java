/*
 * Dagger members injector that fills the four package-visible @Inject fields of
 * GetWsNearbyPhysicalStoresUC. An instance holds one provider per field, and injectMembers reads
 * each provider once and assigns the result. The static inject methods do the single assignments,
 * and the factory calls them after construction, so both paths set fields the same way. This class
 * must stay in the use case's package because the fields it writes have package access.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetWsNearbyPhysicalStoresUC_MembersInjector implements MembersInjector<GetWsNearbyPhysicalStoresUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AddressWs> addressWsProvider;

  private final Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  public GetWsNearbyPhysicalStoresUC_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<AddressWs> addressWsProvider, Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider,
      Provider<CartManager> cartManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.addressWsProvider = addressWsProvider;
    this.googleMapsAPIWsProvider = googleMapsAPIWsProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<GetWsNearbyPhysicalStoresUC> create(
      Provider<SessionData> sessionDataProvider, Provider<AddressWs> addressWsProvider,
      Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider,
      Provider<CartManager> cartManagerProvider) {
    return new GetWsNearbyPhysicalStoresUC_MembersInjector(sessionDataProvider, addressWsProvider, googleMapsAPIWsProvider, cartManagerProvider);
  }

  // Overwrites all four fields, including any already set, with fresh provider values.
  @Override
  public void injectMembers(GetWsNearbyPhysicalStoresUC instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectAddressWs(instance, addressWsProvider.get());
    injectGoogleMapsAPIWs(instance, googleMapsAPIWsProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  // Plain field assignment with no null check; passing null leaves the field null.
  public static void injectSessionData(GetWsNearbyPhysicalStoresUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectAddressWs(GetWsNearbyPhysicalStoresUC instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }

  public static void injectGoogleMapsAPIWs(GetWsNearbyPhysicalStoresUC instance,
      GoogleMapsAPIWs googleMapsAPIWs) {
    instance.googleMapsAPIWs = googleMapsAPIWs;
  }

  public static void injectCartManager(GetWsNearbyPhysicalStoresUC instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
