/*
 * Sets OpeningHoursDropOffFilterFragment's return manager, the only field this class injects. It
 * has no base class step. injectMembers asks the provider for one instance per call and assigns it
 * through the static injectReturnManager, which can also be used on its own.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.ReturnManager;

import javax.inject.Provider;

public final class OpeningHoursDropOffFilterFragment_MembersInjector implements
    MembersInjector<OpeningHoursDropOffFilterFragment> {
  private final Provider<ReturnManager> returnManagerProvider;

  public OpeningHoursDropOffFilterFragment_MembersInjector(
      Provider<ReturnManager> returnManagerProvider) {
    this.returnManagerProvider = returnManagerProvider;
  }

  public static MembersInjector<OpeningHoursDropOffFilterFragment> create(
      Provider<ReturnManager> returnManagerProvider) {
    return new OpeningHoursDropOffFilterFragment_MembersInjector(returnManagerProvider);
  }

  @Override
  public void injectMembers(OpeningHoursDropOffFilterFragment instance) {
    // A new provider lookup happens on every injectMembers call.
    injectReturnManager(instance, returnManagerProvider.get());
  }

  public static void injectReturnManager(OpeningHoursDropOffFilterFragment instance,
      ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }
}
