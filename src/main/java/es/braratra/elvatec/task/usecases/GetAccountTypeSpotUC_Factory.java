/*
 * Creates GetAccountTypeSpotUC instances for Dagger. get() builds a bare instance with the
 * no-argument constructor, then fills its gson and spotWs fields through the static setters of the
 * members injector. Each get() asks both providers again, so whether instances share a Gson or a
 * SpotWs depends on how those providers are scoped.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetAccountTypeSpotUC_Factory implements Factory<GetAccountTypeSpotUC> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SpotWs> spotWsProvider;

  public GetAccountTypeSpotUC_Factory(Provider<Gson> gsonProvider,
      Provider<SpotWs> spotWsProvider) {
    this.gsonProvider = gsonProvider;
    this.spotWsProvider = spotWsProvider;
  }

  @Override
  public GetAccountTypeSpotUC get() {
    // Construction and field injection are separate steps, so the instance's fields stay null
    // until both inject calls below have run.
    GetAccountTypeSpotUC instance = newInstance();
    GetAccountTypeSpotUC_MembersInjector.injectGson(instance, gsonProvider.get());
    GetAccountTypeSpotUC_MembersInjector.injectSpotWs(instance, spotWsProvider.get());
    return instance;
  }

  public static GetAccountTypeSpotUC_Factory create(Provider<Gson> gsonProvider,
      Provider<SpotWs> spotWsProvider) {
    return new GetAccountTypeSpotUC_Factory(gsonProvider, spotWsProvider);
  }

  /**
   * The returned instance has no injected fields; a caller using it directly must inject them
   * before running the use case.
   */
  public static GetAccountTypeSpotUC newInstance() {
    return new GetAccountTypeSpotUC();
  }
}
