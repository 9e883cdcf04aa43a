/*
 * Creates the bundle-colours use case for Dagger. get builds it with the empty constructor through
 * newInstance, then sets its productWs from the provider through the members injector's static
 * method, so each get call yields a separate instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

public final class GetWsProductBundleColorsByPartNumberUC_Factory implements Factory<GetWsProductBundleColorsByPartNumberUC> {
	
	private final Provider<ProductWs> productWsProvider;
	
	public GetWsProductBundleColorsByPartNumberUC_Factory(Provider<ProductWs> productWsProvider) {
		this.productWsProvider = productWsProvider;
	}
	
	@Override
	public GetWsProductBundleColorsByPartNumberUC get() {
		GetWsProductBundleColorsByPartNumberUC useCase = newInstance();
		GetWsProductBundleColorsByPartNumberUC_MembersInjector.injectProductWs(useCase, productWsProvider.get());
		return useCase;
	}

	public static GetWsProductBundleColorsByPartNumberUC_Factory create(Provider<ProductWs> productWsProvider) {
		return new GetWsProductBundleColorsByPartNumberUC_Factory(productWsProvider);
	}
	
	public static GetWsProductBundleColorsByPartNumberUC newInstance() {
		return new GetWsProductBundleColorsByPartNumberUC();
	}

}
