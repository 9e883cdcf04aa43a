/*
 * Injects a ModularFilterManager into a SubcategoriesAdapter through Dagger. injectMembers takes
 * one instance from the provider per call and writes it straight into the adapter's filterManager
 * field, which must therefore be visible within this package.
 */
package es.braratra.elvatec.ui.product.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;

import javax.inject.Provider;

public final class SubcategoriesAdapter_MembersInjector implements MembersInjector<SubcategoriesAdapter> {
  private final Provider<ModularFilterManager> filterManagerProvider;

  public SubcategoriesAdapter_MembersInjector(Provider<ModularFilterManager> filterManagerProvider) {
    this.filterManagerProvider = filterManagerProvider;
  }

  public static MembersInjector<SubcategoriesAdapter> create(
      Provider<ModularFilterManager> filterManagerProvider) {
    return new SubcategoriesAdapter_MembersInjector(filterManagerProvider);
  }

  @Override
  public void injectMembers(SubcategoriesAdapter instance) {
    // Whether each call yields a new manager or a shared one depends on the provider's binding.
    injectFilterManager(instance, filterManagerProvider.get());
  }

  public static void injectFilterManager(SubcategoriesAdapter instance,
      ModularFilterManager filterManager) {
    instance.filterManager = filterManager;
  }
}
