/*
 * Sets the analytics manager field of a ShippingMethodsAnalyticsViewModel from the Provider given
 * at construction. injectMembers asks the provider once per call and hands the value to the static
 * setter, which can also be used alone.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;

import javax.inject.Provider;

public final class ShippingMethodsAnalyticsViewModel_MembersInjector implements MembersInjector<ShippingMethodsAnalyticsViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ShippingMethodsAnalyticsViewModel_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ShippingMethodsAnalyticsViewModel> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ShippingMethodsAnalyticsViewModel_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ShippingMethodsAnalyticsViewModel instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as it is.
   */
  public static void injectAnalyticsManager(ShippingMethodsAnalyticsViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
