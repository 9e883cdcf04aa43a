/*
 * Creates GetWsImagesHomeUC instances for Dagger: it calls the no-arg constructor, then sets the
 * spot service field through GetWsImagesHomeUC_MembersInjector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetWsImagesHomeUC_Factory implements Factory<GetWsImagesHomeUC> {
  private final Provider<SpotWs> spotWsProvider;

  public GetWsImagesHomeUC_Factory(Provider<SpotWs> spotWsProvider) {
    this.spotWsProvider = spotWsProvider;
  }

  @Override
  public GetWsImagesHomeUC get() {
    // The spot service comes from a new provider call on each get.
    GetWsImagesHomeUC instance = newInstance();
    GetWsImagesHomeUC_MembersInjector.injectSpotWs(instance, spotWsProvider.get());
    return instance;
  }

  public static GetWsImagesHomeUC_Factory create(Provider<SpotWs> spotWsProvider) {
    return new GetWsImagesHomeUC_Factory(spotWsProvider);
  }

  public static GetWsImagesHomeUC newInstance() {
    return new GetWsImagesHomeUC();
  }
}
