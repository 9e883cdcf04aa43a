/*
 * Sets the bundle-colours use case's productWs field for Dagger. injectMembers takes one value
 * from the stored provider and passes it to injectProductWs, the same static write the matching
 * factory uses after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

public final class GetWsProductBundleColorsByPartNumberUC_MembersInjector implements MembersInjector<GetWsProductBundleColorsByPartNumberUC> {
	// =========================================================================
	// Fields
	// =========================================================================
	private final Provider<ProductWs> productWsProvider;
	
	// =========================================================================
	// Constructors
	// =========================================================================
	public GetWsProductBundleColorsByPartNumberUC_MembersInjector(Provider<ProductWs> productWsProvider) {
		this.productWsProvider = productWsProvider;
	}
	
	public static MembersInjector<GetWsProductBundleColorsByPartNumberUC> create(Provider<ProductWs> productWsProvider) {
		return new GetWsProductBundleColorsByPartNumberUC_MembersInjector(productWsProvider);
	}
	
	@Override
	public void injectMembers(GetWsProductBundleColorsByPartNumberUC useCase) {
		injectProductWs(useCase, productWsProvider.get());
	}
	/**
	 * A plain field assignment, reaching the field through the shared package.
	 */
	public static void injectProductWs(GetWsProductBundleColorsByPartNumberUC useCase, ProductWs productWs) {
		useCase.productWs = productWs;
	}
}
