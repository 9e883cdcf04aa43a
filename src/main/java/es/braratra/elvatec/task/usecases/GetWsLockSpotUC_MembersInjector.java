/*
 * Fills the spotWs field of an already built GetWsLockSpotUC. injectMembers takes one SpotWs from
 * the held Provider at injection time and passes it to the static injectSpotWs setter, which other
 * code can also call with a ready value.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetWsLockSpotUC_MembersInjector implements MembersInjector<GetWsLockSpotUC> {
  private final Provider<SpotWs> spotWsProvider;

  public GetWsLockSpotUC_MembersInjector(Provider<SpotWs> spotWsProvider) {
    this.spotWsProvider = spotWsProvider;
  }

  public static MembersInjector<GetWsLockSpotUC> create(Provider<SpotWs> spotWsProvider) {
    return new GetWsLockSpotUC_MembersInjector(spotWsProvider);
  }

  @Override
  public void injectMembers(GetWsLockSpotUC instance) {
    injectSpotWs(instance, spotWsProvider.get());
  }

  public static void injectSpotWs(GetWsLockSpotUC instance, SpotWs spotWs) {
    instance.spotWs = spotWs;
  }
}
