/*
 * Dagger members injector for the child adapter. It holds a provider of the filter manager, and on
 * injectMembers takes one manager from it and assigns it to the adapter's package-visible field.
 * create builds an injector for a given provider.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;

import javax.inject.Provider;

public final class DefaultDropDownFilterChildAdapter_MembersInjector
    implements MembersInjector<DefaultDropDownFilterChildAdapter> {
  private final Provider<ModularFilterManager> filterManagerProvider;

  public DefaultDropDownFilterChildAdapter_MembersInjector(
      Provider<ModularFilterManager> filterManagerProvider) {
    this.filterManagerProvider = filterManagerProvider;
  }

  public static MembersInjector<DefaultDropDownFilterChildAdapter> create(
      Provider<ModularFilterManager> filterManagerProvider) {
    return new DefaultDropDownFilterChildAdapter_MembersInjector(filterManagerProvider);
  }

  @Override
  public void injectMembers(DefaultDropDownFilterChildAdapter instance) {
    // Asks the provider on every injection, so the provider decides whether adapters share one
    // manager.
    injectFilterManager(instance, filterManagerProvider.get());
  }

  public static void injectFilterManager(
      DefaultDropDownFilterChildAdapter instance, ModularFilterManager filterManager) {
    instance.filterManager = filterManager;
  }
}
