/*
 * Sets PaymentActionsAdapter's presenter field, getting the value from a Provider each time
 * injectMembers is called.
 */
package es.braratra.elvatec.ui.purchase.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract;

import javax.inject.Provider;

public final class PaymentActionsAdapter_MembersInjector implements MembersInjector<PaymentActionsAdapter> {
  private final Provider<PurchaseDetailContract.Presenter> presenterProvider;

  public PaymentActionsAdapter_MembersInjector(Provider<PurchaseDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentActionsAdapter> create(
      Provider<PurchaseDetailContract.Presenter> presenterProvider) {
    return new PaymentActionsAdapter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentActionsAdapter instance) {
    // The provider decides whether the same presenter instance is returned on every call.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set directly with a given presenter without going through the
   * provider. It writes the package-visible field, which this class can reach because it is in the
   * adapter's package.
   */
  public static void injectPresenter(PaymentActionsAdapter instance, PurchaseDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
