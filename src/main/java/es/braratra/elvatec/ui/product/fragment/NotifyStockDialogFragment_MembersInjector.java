/*
 * Supplies NotifyStockDialogFragment with its presenter under Dagger's MembersInjector contract.
 * The injector keeps a Provider, and each injectMembers call asks it for a presenter and writes
 * that presenter into the fragment's field through the static helper. Callers can also use the
 * helper to set the field directly.
 */
package es.braratra.elvatec.ui.product.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.product.contract.NotifyProductStockContract;

import javax.inject.Provider;

public final class NotifyStockDialogFragment_MembersInjector implements MembersInjector<NotifyStockDialogFragment> {
  private final Provider<NotifyProductStockContract.Presenter> notifyProductStockPresenterProvider;

  public NotifyStockDialogFragment_MembersInjector(
      Provider<NotifyProductStockContract.Presenter> notifyProductStockPresenterProvider) {
    this.notifyProductStockPresenterProvider = notifyProductStockPresenterProvider;
  }

  public static MembersInjector<NotifyStockDialogFragment> create(
      Provider<NotifyProductStockContract.Presenter> notifyProductStockPresenterProvider) {
    return new NotifyStockDialogFragment_MembersInjector(notifyProductStockPresenterProvider);
  }

  @Override
  public void injectMembers(NotifyStockDialogFragment instance) {
    // get() is called once per injection. Whether two fragments share one presenter therefore
    // depends on how that binding is scoped.
    injectNotifyProductStockPresenter(instance, notifyProductStockPresenterProvider.get());
  }

  public static void injectNotifyProductStockPresenter(NotifyStockDialogFragment instance,
      NotifyProductStockContract.Presenter notifyProductStockPresenter) {
    instance.notifyProductStockPresenter = notifyProductStockPresenter;
  }
}
