/*
 * Supplies a ProductSlideFilterSelectionAdapter with its ModularFilterManager through Dagger's
 * MembersInjector contract: create wraps a provider, and injectMembers asks that provider for an
 * instance and writes it into the adapter's filterManager field.
 */
package es.braratra.elvatec.ui.product.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;

import javax.inject.Provider;

public final class ProductSlideFilterSelectionAdapter_MembersInjector
    implements MembersInjector<ProductSlideFilterSelectionAdapter> {
  /**
   * This provider is queried once per injectMembers call, so what each adapter receives depends on
   * how the provider is scoped.
   */
  private final Provider<ModularFilterManager> filterManagerProvider;

  public ProductSlideFilterSelectionAdapter_MembersInjector(
      Provider<ModularFilterManager> filterManagerProvider) {
    this.filterManagerProvider = filterManagerProvider;
  }

  public static MembersInjector<ProductSlideFilterSelectionAdapter> create(
      Provider<ModularFilterManager> filterManagerProvider) {
    return new ProductSlideFilterSelectionAdapter_MembersInjector(filterManagerProvider);
  }

  @Override
  public void injectMembers(ProductSlideFilterSelectionAdapter instance) {
    injectFilterManager(instance, filterManagerProvider.get());
  }

  /**
   * Being static, this can also set the field directly, with no provider involved.
   */
  public static void injectFilterManager(
      ProductSlideFilterSelectionAdapter instance, ModularFilterManager filterManager) {
    instance.filterManager = filterManager;
  }
}
