/*
 * Provides GetDetectionsAndFeaturesUC instances for Dagger. get creates one through newInstance
 * and then sets its wideEyesWs field from the held Provider with the members injector's static
 * setter. As a result, each call returns a new object whose web service is already in place.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.WideEyesWs;

import javax.inject.Provider;

public final class GetDetectionsAndFeaturesUC_Factory implements Factory<GetDetectionsAndFeaturesUC> {
  private final Provider<WideEyesWs> wideEyesWsProvider;

  public GetDetectionsAndFeaturesUC_Factory(Provider<WideEyesWs> wideEyesWsProvider) {
    this.wideEyesWsProvider = wideEyesWsProvider;
  }

  @Override
  public GetDetectionsAndFeaturesUC get() {
    GetDetectionsAndFeaturesUC instance = newInstance();
    // Until this runs, the instance has no WideEyesWs.
    GetDetectionsAndFeaturesUC_MembersInjector.injectWideEyesWs(instance, wideEyesWsProvider.get());
    return instance;
  }

  public static GetDetectionsAndFeaturesUC_Factory create(
      Provider<WideEyesWs> wideEyesWsProvider) {
    return new GetDetectionsAndFeaturesUC_Factory(wideEyesWsProvider);
  }

  public static GetDetectionsAndFeaturesUC newInstance() {
    return new GetDetectionsAndFeaturesUC();
  }
}
