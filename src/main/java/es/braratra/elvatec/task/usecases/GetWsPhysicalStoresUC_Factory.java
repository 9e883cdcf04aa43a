package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

/**
 * Dagger factory that creates the use case with its no-argument constructor and then sets each
 * injected field from its provider.
 */
public final class GetWsPhysicalStoresUC_Factory implements Factory<GetWsPhysicalStoresUC> {

	// =========================================================================
	// Fields
	// =========================================================================
	private final Provider<SessionData> sessionDataProvider;
	private final Provider<AddressWs> addressWsProvider;
	private final Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider;
	private final Provider<CartManager> cartManagerProvider;

	// =========================================================================
	// Constructors
	// =========================================================================

	/**
   * Instantiates a new Get ws physical stores uc factory.
   *
   * @param sessionDataProvider the session data provider
   * @param addressWsProvider the address ws provider
   * @param googleMapsAPIWsProvider the google maps api ws provider
   * @param cartManagerProvider the cart manager provider
   */
  public GetWsPhysicalStoresUC_Factory(Provider<SessionData> sessionDataProvider,
                                        Provider<AddressWs> addressWsProvider,
                                        Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider,
                                        Provider<CartManager> cartManagerProvider) {
        this.sessionDataProvider = sessionDataProvider;
        this.addressWsProvider = addressWsProvider;
        this.googleMapsAPIWsProvider = googleMapsAPIWsProvider;
        this.cartManagerProvider = cartManagerProvider;
    }

	@Override
	public GetWsPhysicalStoresUC get() {
		// Fields are set after construction because the use case uses field injection, not
		// constructor arguments.
		GetWsPhysicalStoresUC useCase = newInstance();
		GetWsPhysicalStoresUC_MembersInjector.injectSessionData(useCase, sessionDataProvider.get());
		GetWsPhysicalStoresUC_MembersInjector.injectAddressWs(useCase, addressWsProvider.get());
		GetWsPhysicalStoresUC_MembersInjector.injectGoogleMapsAPIWs(useCase, googleMapsAPIWsProvider.get());
		GetWsPhysicalStoresUC_MembersInjector.injectCartManager(useCase, cartManagerProvider.get());
		return useCase;
	}

	/**
   * Create get ws physical stores uc factory.
   *
   * @param sessionDataProvider the session data provider
   * @param addressWsProvider the address ws provider
   * @param googleMapsAPIWsProvider the google maps api ws provider
   * @param cartManagerProvider the cart manager provider
   * @return the get ws physical stores uc factory
   */
  public static GetWsPhysicalStoresUC_Factory create(Provider<SessionData> sessionDataProvider,
                                                      Provider<AddressWs> addressWsProvider,
                                                      Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider, Provider<CartManager> cartManagerProvider) {
		return new GetWsPhysicalStoresUC_Factory(sessionDataProvider, addressWsProvider, googleMapsAPIWsProvider, cartManagerProvider);
	}
	
	/**
	 * Returns a bare instance whose injected fields are still null until the injector sets them.
	 */
	public static GetWsPhysicalStoresUC newInstance() {
		return new GetWsPhysicalStoresUC();
	}

}
