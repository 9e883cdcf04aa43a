/*
 * Writes a WideEyesWs into the wideEyesWs field of an existing GetFeatureDetailUC. injectMembers
 * obtains one from the held Provider on every call and delegates to injectWideEyesWs, the static
 * setter the factory uses too.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.WideEyesWs;

import javax.inject.Provider;

public final class GetFeatureDetailUC_MembersInjector implements MembersInjector<GetFeatureDetailUC> {
  private final Provider<WideEyesWs> wideEyesWsProvider;

  public GetFeatureDetailUC_MembersInjector(Provider<WideEyesWs> wideEyesWsProvider) {
    this.wideEyesWsProvider = wideEyesWsProvider;
  }

  public static MembersInjector<GetFeatureDetailUC> create(
      Provider<WideEyesWs> wideEyesWsProvider) {
    return new GetFeatureDetailUC_MembersInjector(wideEyesWsProvider);
  }

  @Override
  public void injectMembers(GetFeatureDetailUC instance) {
    injectWideEyesWs(instance, wideEyesWsProvider.get());
  }

  /**
   * No null check; any earlier value is overwritten.
   */
  public static void injectWideEyesWs(GetFeatureDetailUC instance, WideEyesWs wideEyesWs) {
    instance.wideEyesWs = wideEyesWs;
  }
}
