/*
 * Fills the wideEyesWs field of a GetDetectionsAndFeaturesUC that already exists. injectMembers
 * fetches a WideEyesWs from the held Provider each time it runs and passes it to the static
 * injectWideEyesWs. The factory also calls that setter directly after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.WideEyesWs;

import javax.inject.Provider;

public final class GetDetectionsAndFeaturesUC_MembersInjector implements MembersInjector<GetDetectionsAndFeaturesUC> {
  private final Provider<WideEyesWs> wideEyesWsProvider;

  public GetDetectionsAndFeaturesUC_MembersInjector(Provider<WideEyesWs> wideEyesWsProvider) {
    this.wideEyesWsProvider = wideEyesWsProvider;
  }

  public static MembersInjector<GetDetectionsAndFeaturesUC> create(
      Provider<WideEyesWs> wideEyesWsProvider) {
    return new GetDetectionsAndFeaturesUC_MembersInjector(wideEyesWsProvider);
  }

  @Override
  public void injectMembers(GetDetectionsAndFeaturesUC instance) {
    injectWideEyesWs(instance, wideEyesWsProvider.get());
  }

  /**
   * Plain assignment with no null check; it replaces any earlier value.
   */
  public static void injectWideEyesWs(GetDetectionsAndFeaturesUC instance,
      WideEyesWs wideEyesWs) {
    instance.wideEyesWs = wideEyesWs;
  }
}
