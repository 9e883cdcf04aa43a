/*
 * Writes the spot web service into a GetReturnPolicySpotUC that already exists. injectMembers
 * pulls the value from the provider, and the factory calls the static setter directly with a value
 * it fetched itself.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetReturnPolicySpotUC_MembersInjector
    implements MembersInjector<GetReturnPolicySpotUC> {
  private final Provider<SpotWs> spotWsProvider;

  public GetReturnPolicySpotUC_MembersInjector(Provider<SpotWs> spotWsProvider) {
    this.spotWsProvider = spotWsProvider;
  }

  public static MembersInjector<GetReturnPolicySpotUC> create(Provider<SpotWs> spotWsProvider) {
    return new GetReturnPolicySpotUC_MembersInjector(spotWsProvider);
  }

  @Override
  public void injectMembers(GetReturnPolicySpotUC instance) {
    injectSpotWs(instance, spotWsProvider.get());
  }

  public static void injectSpotWs(GetReturnPolicySpotUC instance, SpotWs spotWs) {
    // Plain field assignment with no null check, so the field has to stay visible within this
    // package.
    instance.spotWs = spotWs;
  }
}
