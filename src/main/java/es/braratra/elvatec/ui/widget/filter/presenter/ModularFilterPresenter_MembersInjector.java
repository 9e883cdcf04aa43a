/*
 * Sets ModularFilterPresenter's filter manager from a provider, taking one value per injectMembers
 * call. injectFilterManager writes the package-visible field directly and can be used alone.
 */
package es.braratra.elvatec.ui.widget.filter.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;

import javax.inject.Provider;

public final class ModularFilterPresenter_MembersInjector implements MembersInjector<ModularFilterPresenter> {
  private final Provider<ModularFilterManager> filterManagerProvider;

  public ModularFilterPresenter_MembersInjector(
      Provider<ModularFilterManager> filterManagerProvider) {
    this.filterManagerProvider = filterManagerProvider;
  }

  public static MembersInjector<ModularFilterPresenter> create(
      Provider<ModularFilterManager> filterManagerProvider) {
    return new ModularFilterPresenter_MembersInjector(filterManagerProvider);
  }

  @Override
  public void injectMembers(ModularFilterPresenter instance) {
    // Called once the presenter exists. Until then, filterManager is null and every presenter
    // method that uses it would fail.
    injectFilterManager(instance, filterManagerProvider.get());
  }

  public static void injectFilterManager(ModularFilterPresenter instance,
      ModularFilterManager filterManager) {
    instance.filterManager = filterManager;
  }
}
