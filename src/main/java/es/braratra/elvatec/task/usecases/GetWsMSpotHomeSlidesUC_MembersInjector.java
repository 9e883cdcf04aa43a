/*
 * Sets the two injected fields, spotWs and gson, on an existing GetWsMSpotHomeSlidesUC.
 * injectMembers resolves each Provider once per call and passes the values to static setters; the
 * factory reuses those setters after it constructs an instance.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetWsMSpotHomeSlidesUC_MembersInjector 
					implements MembersInjector<GetWsMSpotHomeSlidesUC> {
  private final Provider<SpotWs> spotWsProvider;

  private final Provider<Gson> gsonProvider;

  public GetWsMSpotHomeSlidesUC_MembersInjector(Provider<SpotWs> spotWsProvider,
      Provider<Gson> gsonProvider) {
    this.spotWsProvider = spotWsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<GetWsMSpotHomeSlidesUC> create(Provider<SpotWs> spotWsProvider,
      Provider<Gson> gsonProvider) {
    return new GetWsMSpotHomeSlidesUC_MembersInjector(spotWsProvider, gsonProvider);
  }

  @Override
  public void injectMembers(GetWsMSpotHomeSlidesUC instance) {
    // Both fields are needed before the use case runs: createCall reads spotWs and syncSlides
    // reads gson.
    injectSpotWs(instance, spotWsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectSpotWs(GetWsMSpotHomeSlidesUC instance, SpotWs spotWs) {
    instance.spotWs = spotWs;
  }
  
  public static void injectGson(GetWsMSpotHomeSlidesUC instance, Gson gson) {
    instance.gson = gson;
  }
}
