/*
 * Dagger members injector that assigns the spotWs field of an existing GetLabelSalesSpotUC.
 * injectMembers takes one value from the provider and passes it to injectSpotWs, which the factory
 * also calls directly.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetLabelSalesSpotUC_MembersInjector
    implements MembersInjector<GetLabelSalesSpotUC> {
  private final Provider<SpotWs> spotWsProvider;

  public GetLabelSalesSpotUC_MembersInjector(Provider<SpotWs> spotWsProvider) {
    this.spotWsProvider = spotWsProvider;
  }

  public static MembersInjector<GetLabelSalesSpotUC> create(Provider<SpotWs> spotWsProvider) {
    return new GetLabelSalesSpotUC_MembersInjector(spotWsProvider);
  }

  @Override
  public void injectMembers(GetLabelSalesSpotUC instance) {
    injectSpotWs(instance, spotWsProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires sharing the use case's package.
   */
  public static void injectSpotWs(GetLabelSalesSpotUC instance, SpotWs spotWs) {
    instance.spotWs = spotWs;
  }
}
