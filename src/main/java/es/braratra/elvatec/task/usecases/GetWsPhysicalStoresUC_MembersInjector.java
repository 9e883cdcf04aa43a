/*
 * Assigns the four dependencies of the physical-store use case into its package-visible fields.
 * The constructor, or create, stores one provider per dependency. injectMembers takes a value from
 * each provider and hands it to the matching static inject method, which is a plain field write.
 * GetWsPhysicalStoresUC_Factory.get calls the same static methods after newInstance, so both paths
 * set the same fields in the same order.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class GetWsPhysicalStoresUC_MembersInjector implements MembersInjector<GetWsPhysicalStoresUC> {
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
	public GetWsPhysicalStoresUC_MembersInjector(Provider<SessionData> sessionDataProvider,
	                                             Provider<AddressWs> addressWsProvider,
	                                             Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider,
	                                             Provider<CartManager> cartManagerProvider) {
		this.sessionDataProvider = sessionDataProvider;
		this.addressWsProvider = addressWsProvider;
		this.googleMapsAPIWsProvider = googleMapsAPIWsProvider;
		this.cartManagerProvider = cartManagerProvider;
	}

	public static MembersInjector<GetWsPhysicalStoresUC> create(Provider<SessionData> sessionDataProvider,
	                                                            Provider<AddressWs> addressWsProvider,
	                                                            Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider,
	                                                            Provider<CartManager> cartManagerProvider) {
		return new GetWsPhysicalStoresUC_MembersInjector(sessionDataProvider, addressWsProvider, googleMapsAPIWsProvider, cartManagerProvider);
	}
	
	/**
	 * Order is session data, address service, maps service, then cart manager, with each provider
	 * queried once per call.
	 */
	@Override
	public void injectMembers(GetWsPhysicalStoresUC useCase) {
		injectSessionData(useCase, sessionDataProvider.get());
		injectAddressWs(useCase, addressWsProvider.get());
		injectGoogleMapsAPIWs(useCase, googleMapsAPIWsProvider.get());
		injectCartManager(useCase, cartManagerProvider.get());
	}
	
	/**
	 * A direct field assignment, which works because this class shares the use case's package.
	 */
	public static void injectSessionData(GetWsPhysicalStoresUC useCase, SessionData sessionData) {
		useCase.sessionData = sessionData;
	}

	public static void injectAddressWs(GetWsPhysicalStoresUC useCase, AddressWs addressWs) {
		useCase.addressWs = addressWs;
	}

	public static void injectGoogleMapsAPIWs(GetWsPhysicalStoresUC useCase, GoogleMapsAPIWs googleMapsAPIWs) {
		useCase.googleMapsAPIWs = googleMapsAPIWs;
	}

	public static void injectCartManager(GetWsPhysicalStoresUC useCase, CartManager cartManager) {
		useCase.cartManager = cartManager;
	}
}
