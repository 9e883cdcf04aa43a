/*
 * Builds TrackingConversionProductWsColbensonListUC instances for Dagger. get() first creates the
 * object with its no-argument constructor, then fills its colbensonWs field from the stored
 * provider through the members injector's static helper, so construction always comes before field
 * injection.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class TrackingConversionProductWsColbensonListUC_Factory implements Factory<TrackingConversionProductWsColbensonListUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  public TrackingConversionProductWsColbensonListUC_Factory(
      Provider<ColbensonWs> colbensonWsProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
  }

  @Override
  public TrackingConversionProductWsColbensonListUC get() {
    // Each get() makes a new instance and asks the provider once; on this object colbensonWs stays
    // unset until the next line runs.
    TrackingConversionProductWsColbensonListUC instance = newInstance();
    TrackingConversionProductWsColbensonListUC_MembersInjector.injectColbensonWs(instance, colbensonWsProvider.get());
    return instance;
  }

  public static TrackingConversionProductWsColbensonListUC_Factory create(
      Provider<ColbensonWs> colbensonWsProvider) {
    return new TrackingConversionProductWsColbensonListUC_Factory(colbensonWsProvider);
  }

  /**
   * The returned object has no ColbensonWs yet, so createCall would have no service to call until
   * one is injected.
   */
  public static TrackingConversionProductWsColbensonListUC newInstance() {
    return new TrackingConversionProductWsColbensonListUC();
  }
}
