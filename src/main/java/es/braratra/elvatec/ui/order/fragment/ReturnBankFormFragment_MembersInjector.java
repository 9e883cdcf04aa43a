/*
 * Fills the returnManager field of ReturnBankFormFragment from a provider on each injectMembers
 * call. Unlike the other fragment injectors here, it sets no field of a superclass.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.ReturnManager;

import javax.inject.Provider;

/**
 * Injects returnManager into ReturnBankFormFragment.
 */
public final class ReturnBankFormFragment_MembersInjector
    implements MembersInjector<ReturnBankFormFragment> {
  private final Provider<ReturnManager> returnManagerProvider;

  public ReturnBankFormFragment_MembersInjector(Provider<ReturnManager> returnManagerProvider) {
    this.returnManagerProvider = returnManagerProvider;
  }

  public static MembersInjector<ReturnBankFormFragment> create(
      Provider<ReturnManager> returnManagerProvider) {
    return new ReturnBankFormFragment_MembersInjector(returnManagerProvider);
  }

  @Override
  public void injectMembers(ReturnBankFormFragment instance) {
    // A new get on every injection; whether every fragment receives the same ReturnManager depends
    // on the provider.
    injectReturnManager(instance, returnManagerProvider.get());
  }

  public static void injectReturnManager(ReturnBankFormFragment instance,
      ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }
}
