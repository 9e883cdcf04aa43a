/*
 * Dagger factory that creates a new GetLabelSalesSpotUC with its no-argument constructor on each
 * get call. It then sets the spotWs field from the provider through the members injector's static
 * setter.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetLabelSalesSpotUC_Factory implements Factory<GetLabelSalesSpotUC> {
  private final Provider<SpotWs> spotWsProvider;

  public GetLabelSalesSpotUC_Factory(Provider<SpotWs> spotWsProvider) {
    this.spotWsProvider = spotWsProvider;
  }

  @Override
  public GetLabelSalesSpotUC get() {
    // The field is set after construction, so createCall works only on instances that went through
    // get.
    GetLabelSalesSpotUC instance = newInstance();
    GetLabelSalesSpotUC_MembersInjector.injectSpotWs(instance, spotWsProvider.get());
    return instance;
  }

  public static GetLabelSalesSpotUC_Factory create(Provider<SpotWs> spotWsProvider) {
    return new GetLabelSalesSpotUC_Factory(spotWsProvider);
  }

  public static GetLabelSalesSpotUC newInstance() {
    return new GetLabelSalesSpotUC();
  }
}
