/*
 * Builds TrackingClickProductSearchWsColbensonListUC instances for Dagger. get() first creates the
 * object with its no-argument constructor, then fills its colbensonWs field from the stored
 * provider through the members injector's static helper, so construction always comes before field
 * injection.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class TrackingClickProductSearchWsColbensonListUC_Factory implements Factory<TrackingClickProductSearchWsColbensonListUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  public TrackingClickProductSearchWsColbensonListUC_Factory(
      Provider<ColbensonWs> colbensonWsProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
  }

  @Override
  public TrackingClickProductSearchWsColbensonListUC get() {
    // Each get() makes a new instance and asks the provider once; on this object colbensonWs stays
    // unset until the next line runs.
    TrackingClickProductSearchWsColbensonListUC instance = newInstance();
    TrackingClickProductSearchWsColbensonListUC_MembersInjector.injectColbensonWs(instance, colbensonWsProvider.get());
    return instance;
  }

  public static TrackingClickProductSearchWsColbensonListUC_Factory create(
      Provider<ColbensonWs> colbensonWsProvider) {
    return new TrackingClickProductSearchWsColbensonListUC_Factory(colbensonWsProvider);
  }

  /**
   * The returned object has no ColbensonWs yet, and a caller using it directly must inject one
   * itself.
   */
  public static TrackingClickProductSearchWsColbensonListUC newInstance() {
    return new TrackingClickProductSearchWsColbensonListUC();
  }
}
