/*
 * Builds GetWsMSpotHomeSlidesUC instances. get() runs the no-arg constructor through newInstance,
 * then sets spotWs and gson from the held Providers using the members injector's static setters,
 * so each call yields a new, fully populated object.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetWsMSpotHomeSlidesUC_Factory implements Factory<GetWsMSpotHomeSlidesUC> {
  private final Provider<SpotWs> spotWsProvider;

  private final Provider<Gson> gsonProvider;

  public GetWsMSpotHomeSlidesUC_Factory(Provider<SpotWs> spotWsProvider,
      Provider<Gson> gsonProvider) {
    this.spotWsProvider = spotWsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetWsMSpotHomeSlidesUC get() {
    // Both fields are set after construction, so the constructor must not touch spotWs or gson.
    GetWsMSpotHomeSlidesUC instance = newInstance();
    GetWsMSpotHomeSlidesUC_MembersInjector.injectSpotWs(instance, spotWsProvider.get());
    GetWsMSpotHomeSlidesUC_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static GetWsMSpotHomeSlidesUC_Factory create(Provider<SpotWs> spotWsProvider,
      Provider<Gson> gsonProvider) {
    return new GetWsMSpotHomeSlidesUC_Factory(spotWsProvider, gsonProvider);
  }

  public static GetWsMSpotHomeSlidesUC newInstance() {
    return new GetWsMSpotHomeSlidesUC();
  }
}
