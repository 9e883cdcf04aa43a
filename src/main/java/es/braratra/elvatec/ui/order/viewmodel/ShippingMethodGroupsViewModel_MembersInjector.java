/*
 * Fills the two injectable fields of a ShippingMethodGroupsViewModel, its shipping repository and
 * analytics manager, from the Provider objects handed in at construction. injectMembers pulls one
 * value from each provider and passes it to a static setter. Each setter writes the field
 * directly, so those fields must stay visible within this package, and either setter can also be
 * called on its own to set a single dependency.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.manager.AnalyticsManager;

import javax.inject.Provider;

public final class ShippingMethodGroupsViewModel_MembersInjector implements MembersInjector<ShippingMethodGroupsViewModel> {
  private final Provider<ShippingRepository> shippingRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ShippingMethodGroupsViewModel_MembersInjector(
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.shippingRepositoryProvider = shippingRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ShippingMethodGroupsViewModel> create(
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ShippingMethodGroupsViewModel_MembersInjector(shippingRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * The repository is set first, then the analytics manager. Each provider is asked again on every
   * call, so whether two view models share an instance depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(ShippingMethodGroupsViewModel instance) {
    injectShippingRepository(instance, shippingRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectShippingRepository(ShippingMethodGroupsViewModel instance,
      ShippingRepository shippingRepository) {
    instance.shippingRepository = shippingRepository;
  }

  public static void injectAnalyticsManager(ShippingMethodGroupsViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
