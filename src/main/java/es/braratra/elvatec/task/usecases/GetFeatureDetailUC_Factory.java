/*
 * Creates GetFeatureDetailUC objects for Dagger. get builds each one with the no-argument
 * constructor, then sets wideEyesWs from the held Provider through the members injector's static
 * setter. Every call returns a new, filled instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.WideEyesWs;

import javax.inject.Provider;

public final class GetFeatureDetailUC_Factory implements Factory<GetFeatureDetailUC> {
  private final Provider<WideEyesWs> wideEyesWsProvider;

  public GetFeatureDetailUC_Factory(Provider<WideEyesWs> wideEyesWsProvider) {
    this.wideEyesWsProvider = wideEyesWsProvider;
  }

  @Override
  public GetFeatureDetailUC get() {
    GetFeatureDetailUC instance = newInstance();
    // The instance lacks a WideEyesWs before this line.
    GetFeatureDetailUC_MembersInjector.injectWideEyesWs(instance, wideEyesWsProvider.get());
    return instance;
  }

  public static GetFeatureDetailUC_Factory create(Provider<WideEyesWs> wideEyesWsProvider) {
    return new GetFeatureDetailUC_Factory(wideEyesWsProvider);
  }

  public static GetFeatureDetailUC newInstance() {
    return new GetFeatureDetailUC();
  }
}
