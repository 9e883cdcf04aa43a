/*
 * Builds a GetHomeReturnStepsSpotUC for Dagger by calling its no-argument constructor and then
 * setting spotWs through GetHomeReturnStepsSpotUC_MembersInjector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetHomeReturnStepsSpotUC_Factory implements Factory<GetHomeReturnStepsSpotUC> {
  private final Provider<SpotWs> spotWsProvider;

  public GetHomeReturnStepsSpotUC_Factory(Provider<SpotWs> spotWsProvider) {
    this.spotWsProvider = spotWsProvider;
  }

  /**
   * spotWsProvider is read once per call, and the field is set before the instance is returned,
   * because createCall dereferences spotWs.
   */
  @Override
  public GetHomeReturnStepsSpotUC get() {
    GetHomeReturnStepsSpotUC instance = newInstance();
    GetHomeReturnStepsSpotUC_MembersInjector.injectSpotWs(instance, spotWsProvider.get());
    return instance;
  }

  public static GetHomeReturnStepsSpotUC_Factory create(Provider<SpotWs> spotWsProvider) {
    return new GetHomeReturnStepsSpotUC_Factory(spotWsProvider);
  }

  public static GetHomeReturnStepsSpotUC newInstance() {
    return new GetHomeReturnStepsSpotUC();
  }
}
