/*
 * Exposes PresenterModule.providePaymentModesPresenter() through Dagger's Factory interface, so a
 * PaymentModesContract.Presenter can be obtained by instance get() or statically.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.PaymentModesContract;

/**
 * Factory for PaymentModesContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvidePaymentModesPresenterFactory
    implements Factory<PaymentModesContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePaymentModesPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PaymentModesContract.Presenter get() {
    // Delegates to the static helper so both entry points share the same null check.
    return providePaymentModesPresenter(module);
  }

  public static PresenterModule_ProvidePaymentModesPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvidePaymentModesPresenterFactory(module);
  }

  public static PaymentModesContract.Presenter providePaymentModesPresenter(
      PresenterModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null; a
    // non-null presenter is returned unchanged.
    return Preconditions.checkNotNull(instance.providePaymentModesPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
