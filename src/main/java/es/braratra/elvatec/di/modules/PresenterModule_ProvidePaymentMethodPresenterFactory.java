/*
 * Exposes PresenterModule.providePaymentMethodPresenter() through Dagger's Factory interface; the
 * type it yields is PaymentMethodBaseContract.Presenter, available by instance get() or through
 * the static helper.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;

/**
 * Factory for PaymentMethodBaseContract.Presenter; it keeps no instance, so each get() returns what
 * the module returns on that call.
 */
public final class PresenterModule_ProvidePaymentMethodPresenterFactory
    implements Factory<PaymentMethodBaseContract.Presenter> {
  /**
   * The module that every get() call reads from.
   */
  private final PresenterModule module;

  public PresenterModule_ProvidePaymentMethodPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PaymentMethodBaseContract.Presenter get() {
    // Uses the static helper so null is rejected on this path as well.
    return providePaymentMethodPresenter(module);
  }

  public static PresenterModule_ProvidePaymentMethodPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvidePaymentMethodPresenterFactory(module);
  }

  public static PaymentMethodBaseContract.Presenter providePaymentMethodPresenter(
      PresenterModule instance) {
    // A null presenter from the module raises NullPointerException with this message; any other
    // value is returned as is.
    return Preconditions.checkNotNull(instance.providePaymentMethodPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
