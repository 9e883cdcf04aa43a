/*
 * Builds a SelectReturnDatePresenter on request. get creates it with the empty constructor and
 * then sets returnManager through the members injector's static method. Each call therefore
 * returns a new presenter whose field is already filled.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.manager.ReturnManager;

import javax.inject.Provider;

public final class SelectReturnDatePresenter_Factory implements Factory<SelectReturnDatePresenter> {
  private final Provider<ReturnManager> returnManagerProvider;

  public SelectReturnDatePresenter_Factory(Provider<ReturnManager> returnManagerProvider) {
    this.returnManagerProvider = returnManagerProvider;
  }

  @Override
  public SelectReturnDatePresenter get() {
    SelectReturnDatePresenter instance = newInstance();
    SelectReturnDatePresenter_MembersInjector.injectReturnManager(instance, returnManagerProvider.get());
    return instance;
  }

  public static SelectReturnDatePresenter_Factory create(Provider<ReturnManager> returnManagerProvider) {
    return new SelectReturnDatePresenter_Factory(returnManagerProvider);
  }

  /**
   * Returns a bare presenter whose returnManager is still null. It must be injected before
   * onOkClick runs.
   */
  public static SelectReturnDatePresenter newInstance() {
    return new SelectReturnDatePresenter();
  }
}
