/*
 * Sets the spotWs field of an existing GetHomeReturnStepsSpotUC from a Provider. injectMembers
 * forwards to the static injectSpotWs, the same method GetHomeReturnStepsSpotUC_Factory calls
 * after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetHomeReturnStepsSpotUC_MembersInjector implements MembersInjector<GetHomeReturnStepsSpotUC> {
  private final Provider<SpotWs> spotWsProvider;

  public GetHomeReturnStepsSpotUC_MembersInjector(Provider<SpotWs> spotWsProvider) {
    this.spotWsProvider = spotWsProvider;
  }

  public static MembersInjector<GetHomeReturnStepsSpotUC> create(
      Provider<SpotWs> spotWsProvider) {
    return new GetHomeReturnStepsSpotUC_MembersInjector(spotWsProvider);
  }

  @Override
  public void injectMembers(GetHomeReturnStepsSpotUC instance) {
    injectSpotWs(instance, spotWsProvider.get());
  }

  /**
   * Stores the argument as given, null included, in the package-visible field that createCall
   * reads.
   */
  public static void injectSpotWs(GetHomeReturnStepsSpotUC instance, SpotWs spotWs) {
    instance.spotWs = spotWs;
  }
}
