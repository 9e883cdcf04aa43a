/*
 * Sets the single injected spot service field of an existing GetWsImagesHomeUC, for both
 * injectMembers and the factory.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetWsImagesHomeUC_MembersInjector implements MembersInjector<GetWsImagesHomeUC> {
  private final Provider<SpotWs> spotWsProvider;

  public GetWsImagesHomeUC_MembersInjector(Provider<SpotWs> spotWsProvider) {
    this.spotWsProvider = spotWsProvider;
  }

  public static MembersInjector<GetWsImagesHomeUC> create(Provider<SpotWs> spotWsProvider) {
    return new GetWsImagesHomeUC_MembersInjector(spotWsProvider);
  }

  @Override
  public void injectMembers(GetWsImagesHomeUC instance) {
    injectSpotWs(instance, spotWsProvider.get());
  }

  /**
   * Plain assignment to the package-visible field, with no null check.
   */
  public static void injectSpotWs(GetWsImagesHomeUC instance, SpotWs spotWs) {
    instance.spotWs = spotWs;
  }
}
