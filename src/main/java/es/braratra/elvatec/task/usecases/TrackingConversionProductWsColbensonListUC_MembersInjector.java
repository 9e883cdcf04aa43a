/*
 * Writes a ColbensonWs into the package-private colbensonWs field of an existing
 * TrackingConversionProductWsColbensonListUC. injectMembers draws one value from the provider per
 * call and hands it to the static injectColbensonWs, which the factory also calls right after
 * construction, so both paths set the field the same way.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class TrackingConversionProductWsColbensonListUC_MembersInjector implements MembersInjector<TrackingConversionProductWsColbensonListUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  public TrackingConversionProductWsColbensonListUC_MembersInjector(
      Provider<ColbensonWs> colbensonWsProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
  }

  public static MembersInjector<TrackingConversionProductWsColbensonListUC> create(
      Provider<ColbensonWs> colbensonWsProvider) {
    return new TrackingConversionProductWsColbensonListUC_MembersInjector(colbensonWsProvider);
  }

  @Override
  public void injectMembers(TrackingConversionProductWsColbensonListUC instance) {
    injectColbensonWs(instance, colbensonWsProvider.get());
  }

  public static void injectColbensonWs(TrackingConversionProductWsColbensonListUC instance,
      ColbensonWs colbensonWs) {
    // Direct field write with no null check; it depends on the field having no private modifier.
    instance.colbensonWs = colbensonWs;
  }
}
