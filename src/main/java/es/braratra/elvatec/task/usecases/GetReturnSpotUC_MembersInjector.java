/*
 * Assigns the spotWs field of an existing GetReturnSpotUC. injectMembers pulls one SpotWs from the
 * provider on each call and passes it to the static injectSpotWs, which GetReturnSpotUC_Factory
 * also calls directly.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetReturnSpotUC_MembersInjector implements MembersInjector<GetReturnSpotUC> {
  private final Provider<SpotWs> spotWsProvider;

  public GetReturnSpotUC_MembersInjector(Provider<SpotWs> spotWsProvider) {
    this.spotWsProvider = spotWsProvider;
  }

  public static MembersInjector<GetReturnSpotUC> create(Provider<SpotWs> spotWsProvider) {
    return new GetReturnSpotUC_MembersInjector(spotWsProvider);
  }

  @Override
  public void injectMembers(GetReturnSpotUC instance) {
    injectSpotWs(instance, spotWsProvider.get());
  }

  /**
   * Plain assignment; a second call replaces the earlier SpotWs.
   */
  public static void injectSpotWs(GetReturnSpotUC instance, SpotWs spotWs) {
    instance.spotWs = spotWs;
  }
}
