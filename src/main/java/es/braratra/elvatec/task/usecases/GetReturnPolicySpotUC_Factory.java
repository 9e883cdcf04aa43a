/*
 * Supplies GetReturnPolicySpotUC objects: get builds one with the no-argument constructor and then
 * sets its spot web service through the members injector, asking the provider again on each call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetReturnPolicySpotUC_Factory implements Factory<GetReturnPolicySpotUC> {
  private final Provider<SpotWs> spotWsProvider;

  public GetReturnPolicySpotUC_Factory(Provider<SpotWs> spotWsProvider) {
    this.spotWsProvider = spotWsProvider;
  }

  @Override
  public GetReturnPolicySpotUC get() {
    // The spot web service is set after construction, so createCall only works on instances that
    // come out of get.
    GetReturnPolicySpotUC instance = newInstance();
    GetReturnPolicySpotUC_MembersInjector.injectSpotWs(instance, spotWsProvider.get());
    return instance;
  }

  public static GetReturnPolicySpotUC_Factory create(Provider<SpotWs> spotWsProvider) {
    return new GetReturnPolicySpotUC_Factory(spotWsProvider);
  }

  public static GetReturnPolicySpotUC newInstance() {
    return new GetReturnPolicySpotUC();
  }
}
