/*
 * Fills the single injected field of SelectReturnDropOffPointFragment, the return manager, by
 * asking the provider for a value on each injectMembers call. No base-class field is injected
 * here, unlike the injectors of the date and reason fragments.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.ReturnManager;

import javax.inject.Provider;

/**
 * Injects returnManager into SelectReturnDropOffPointFragment.
 */
public final class SelectReturnDropOffPointFragment_MembersInjector
    implements MembersInjector<SelectReturnDropOffPointFragment> {
  private final Provider<ReturnManager> returnManagerProvider;

  public SelectReturnDropOffPointFragment_MembersInjector(
      Provider<ReturnManager> returnManagerProvider) {
    this.returnManagerProvider = returnManagerProvider;
  }

  public static MembersInjector<SelectReturnDropOffPointFragment> create(
      Provider<ReturnManager> returnManagerProvider) {
    return new SelectReturnDropOffPointFragment_MembersInjector(returnManagerProvider);
  }

  @Override
  public void injectMembers(SelectReturnDropOffPointFragment instance) {
    injectReturnManager(instance, returnManagerProvider.get());
  }

  /**
   * Writes the package-private field directly and needs no injector instance, so it can also be
   * used on its own.
   */
  public static void injectReturnManager(SelectReturnDropOffPointFragment instance,
      ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }
}
