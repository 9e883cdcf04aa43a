/*
 * Sets the single injected field, returnManager, on a SelectReturnDatePresenter that already
 * exists. injectMembers gets the manager from the stored provider each time it runs and passes it
 * to the static injectReturnManager, which the factory also calls directly.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.ReturnManager;

import javax.inject.Provider;

public final class SelectReturnDatePresenter_MembersInjector implements MembersInjector<SelectReturnDatePresenter> {
  private final Provider<ReturnManager> returnManagerProvider;

  public SelectReturnDatePresenter_MembersInjector(Provider<ReturnManager> returnManagerProvider) {
    this.returnManagerProvider = returnManagerProvider;
  }

  public static MembersInjector<SelectReturnDatePresenter> create(Provider<ReturnManager> returnManagerProvider) {
    return new SelectReturnDatePresenter_MembersInjector(returnManagerProvider);
  }

  @Override
  public void injectMembers(SelectReturnDatePresenter instance) {
    injectReturnManager(instance, returnManagerProvider.get());
  }

  /**
   * A plain field write with no check, shared by injectMembers and the factory's get.
   */
  public static void injectReturnManager(SelectReturnDatePresenter instance,
      ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }
}
