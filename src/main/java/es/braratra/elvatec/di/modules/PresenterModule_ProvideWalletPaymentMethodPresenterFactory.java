/*
 * Adapts PresenterModule's wallet payment method provider to Dagger's Factory interface. get()
 * passes the stored module to the static helper, which calls the module and rejects a null result,
 * so the graph receives a PaymentMethodBaseContract.Presenter.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;

public final class PresenterModule_ProvideWalletPaymentMethodPresenterFactory implements Factory<PaymentMethodBaseContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideWalletPaymentMethodPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PaymentMethodBaseContract.Presenter get() {
    // Nothing is cached here, so every call runs the module method again.
    return provideWalletPaymentMethodPresenter(module);
  }

  public static PresenterModule_ProvideWalletPaymentMethodPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideWalletPaymentMethodPresenterFactory(module);
  }

  public static PaymentMethodBaseContract.Presenter provideWalletPaymentMethodPresenter(
      PresenterModule instance) {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideWalletPaymentMethodPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
