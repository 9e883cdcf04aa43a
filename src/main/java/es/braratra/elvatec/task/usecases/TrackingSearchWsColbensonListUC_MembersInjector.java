/*
 * Writes a ColbensonWs into the colbensonWs field of an existing TrackingSearchWsColbensonListUC.
 * injectMembers draws one value from the provider per call and passes it to the static
 * injectColbensonWs, which the factory also calls right after construction, so both paths set the
 * field the same way.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class TrackingSearchWsColbensonListUC_MembersInjector implements MembersInjector<TrackingSearchWsColbensonListUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  public TrackingSearchWsColbensonListUC_MembersInjector(
      Provider<ColbensonWs> colbensonWsProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
  }

  public static MembersInjector<TrackingSearchWsColbensonListUC> create(
      Provider<ColbensonWs> colbensonWsProvider) {
    return new TrackingSearchWsColbensonListUC_MembersInjector(colbensonWsProvider);
  }

  @Override
  public void injectMembers(TrackingSearchWsColbensonListUC instance) {
    injectColbensonWs(instance, colbensonWsProvider.get());
  }

  public static void injectColbensonWs(TrackingSearchWsColbensonListUC instance,
      ColbensonWs colbensonWs) {
    // Direct write to the package-private field, with no null check.
    instance.colbensonWs = colbensonWs;
  }
}
