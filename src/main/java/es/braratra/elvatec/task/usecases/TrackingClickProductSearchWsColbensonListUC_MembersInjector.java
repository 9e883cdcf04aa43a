/*
 * Writes a ColbensonWs into the colbensonWs field of an existing
 * TrackingClickProductSearchWsColbensonListUC. injectMembers draws one value from the provider per
 * call and hands it to the static injectColbensonWs, the same helper the factory calls right after
 * construction, so both paths set the field the same way.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class TrackingClickProductSearchWsColbensonListUC_MembersInjector implements MembersInjector<TrackingClickProductSearchWsColbensonListUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  public TrackingClickProductSearchWsColbensonListUC_MembersInjector(
      Provider<ColbensonWs> colbensonWsProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
  }

  public static MembersInjector<TrackingClickProductSearchWsColbensonListUC> create(
      Provider<ColbensonWs> colbensonWsProvider) {
    return new TrackingClickProductSearchWsColbensonListUC_MembersInjector(colbensonWsProvider);
  }

  @Override
  public void injectMembers(TrackingClickProductSearchWsColbensonListUC instance) {
    injectColbensonWs(instance, colbensonWsProvider.get());
  }

  public static void injectColbensonWs(TrackingClickProductSearchWsColbensonListUC instance,
      ColbensonWs colbensonWs) {
    // Direct field write with no null check, so the field must stay reachable from this package.
    instance.colbensonWs = colbensonWs;
  }
}
