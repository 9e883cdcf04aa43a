/*
 * Builds TrackingSearchWsColbensonListUC instances for Dagger. get() first creates the object with
 * its no-argument constructor, then sets its colbensonWs field from the stored provider through
 * the members injector's static helper.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class TrackingSearchWsColbensonListUC_Factory implements Factory<TrackingSearchWsColbensonListUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  public TrackingSearchWsColbensonListUC_Factory(Provider<ColbensonWs> colbensonWsProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
  }

  @Override
  public TrackingSearchWsColbensonListUC get() {
    // Every get() makes a new instance and asks the provider once; colbensonWs stays unset on this
    // object until the next line.
    TrackingSearchWsColbensonListUC instance = newInstance();
    TrackingSearchWsColbensonListUC_MembersInjector.injectColbensonWs(instance, colbensonWsProvider.get());
    return instance;
  }

  public static TrackingSearchWsColbensonListUC_Factory create(
      Provider<ColbensonWs> colbensonWsProvider) {
    return new TrackingSearchWsColbensonListUC_Factory(colbensonWsProvider);
  }

  /**
   * The object returned here still lacks its ColbensonWs; get() is the path that fills it.
   */
  public static TrackingSearchWsColbensonListUC newInstance() {
    return new TrackingSearchWsColbensonListUC();
  }
}
