/*
 * Sets the three @Inject fields of ProductDetailMainFragment from Dagger providers. Each
 * injectMembers call asks every provider for a value, so whether the fragment gets a fresh or a
 * shared instance depends on that provider's scope. Each static inject method assigns one field
 * and can also be called on its own.
 */
package es.braratra.elvatec.ui.product.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.product.controller.ProductDetailActivityControllerContract;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so nothing is fetched until injectMembers runs.
 */
public final class ProductDetailMainFragment_MembersInjector implements MembersInjector<ProductDetailMainFragment> {
  private final Provider<ProductDetailActivityControllerContract> detailControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  public ProductDetailMainFragment_MembersInjector(
      Provider<ProductDetailActivityControllerContract> detailControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    this.detailControllerProvider = detailControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  /**
   * Only wraps the constructor. The argument order must match the field each provider feeds.
   */
  public static MembersInjector<ProductDetailMainFragment> create(
      Provider<ProductDetailActivityControllerContract> detailControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new ProductDetailMainFragment_MembersInjector(detailControllerProvider, analyticsManagerProvider, mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(ProductDetailMainFragment instance) {
    // The controller is fetched and set first, then analytics, then navigation.
    injectDetailController(instance, detailControllerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  public static void injectDetailController(ProductDetailMainFragment instance,
      ProductDetailActivityControllerContract detailController) {
    // Writes the package-private field directly, which works because this class shares the
    // fragment's package.
    instance.detailController = detailController;
  }

  public static void injectAnalyticsManager(ProductDetailMainFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMNavigationManager(ProductDetailMainFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
