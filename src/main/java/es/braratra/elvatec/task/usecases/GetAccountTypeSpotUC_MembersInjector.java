/*
 * Writes the two injected fields of an existing GetAccountTypeSpotUC. injectMembers takes a value
 * from each provider and passes it to the static setters; the factory calls the same setters
 * directly. The setters assign package-visible fields, so this class must stay in the use case's
 * package.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetAccountTypeSpotUC_MembersInjector implements MembersInjector<GetAccountTypeSpotUC> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SpotWs> spotWsProvider;

  public GetAccountTypeSpotUC_MembersInjector(Provider<Gson> gsonProvider,
      Provider<SpotWs> spotWsProvider) {
    this.gsonProvider = gsonProvider;
    this.spotWsProvider = spotWsProvider;
  }

  public static MembersInjector<GetAccountTypeSpotUC> create(Provider<Gson> gsonProvider,
      Provider<SpotWs> spotWsProvider) {
    return new GetAccountTypeSpotUC_MembersInjector(gsonProvider, spotWsProvider);
  }

  @Override
  public void injectMembers(GetAccountTypeSpotUC instance) {
    injectGson(instance, gsonProvider.get());
    injectSpotWs(instance, spotWsProvider.get());
  }

  /**
   * Overwrites the field with no null check, so passing null leaves the use case without a Gson.
   */
  public static void injectGson(GetAccountTypeSpotUC instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSpotWs(GetAccountTypeSpotUC instance, SpotWs spotWs) {
    instance.spotWs = spotWs;
  }
}
