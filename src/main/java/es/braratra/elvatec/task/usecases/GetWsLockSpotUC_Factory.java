/*
 * Supplies GetWsLockSpotUC instances to the dependency graph. Each get creates a new instance
 * through the no-argument constructor, then sets its spot service through the members injector's
 * static method.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetWsLockSpotUC_Factory implements Factory<GetWsLockSpotUC> {
  private final Provider<SpotWs> spotWsProvider;

  public GetWsLockSpotUC_Factory(Provider<SpotWs> spotWsProvider) {
    this.spotWsProvider = spotWsProvider;
  }

  @Override
  public GetWsLockSpotUC get() {
    GetWsLockSpotUC instance = newInstance();
    // The provider is queried on every get, so each instance receives the SpotWs the provider
    // yields at that time.
    GetWsLockSpotUC_MembersInjector.injectSpotWs(instance, spotWsProvider.get());
    return instance;
  }

  public static GetWsLockSpotUC_Factory create(Provider<SpotWs> spotWsProvider) {
    return new GetWsLockSpotUC_Factory(spotWsProvider);
  }

  public static GetWsLockSpotUC newInstance() {
    return new GetWsLockSpotUC();
  }
}
