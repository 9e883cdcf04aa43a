/*
 * Builds GetReturnSpotUC objects for Dagger. get() calls the no-argument constructor and then sets
 * the spotWs field through GetReturnSpotUC_MembersInjector, using one value from the stored
 * provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetReturnSpotUC_Factory implements Factory<GetReturnSpotUC> {
  private final Provider<SpotWs> spotWsProvider;

  public GetReturnSpotUC_Factory(Provider<SpotWs> spotWsProvider) {
    this.spotWsProvider = spotWsProvider;
  }

  @Override
  public GetReturnSpotUC get() {
    GetReturnSpotUC instance = newInstance();
    GetReturnSpotUC_MembersInjector.injectSpotWs(instance, spotWsProvider.get());
    return instance;
  }

  public static GetReturnSpotUC_Factory create(Provider<SpotWs> spotWsProvider) {
    return new GetReturnSpotUC_Factory(spotWsProvider);
  }

  /**
   * spotWs is unset on this object, so createCall would throw a NullPointerException until it is
   * injected.
   */
  public static GetReturnSpotUC newInstance() {
    return new GetReturnSpotUC();
  }
}
