/*
 * Exposes PresenterModule.providePaymentListPresenter() through Dagger's Factory interface, so the
 * graph can get a PaymentListContract.Presenter from an instance or a static call.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.PaymentListContract;

/**
 * Factory for PaymentListContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvidePaymentListPresenterFactory
    implements Factory<PaymentListContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePaymentListPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PaymentListContract.Presenter get() {
    // Hands the stored module to the static helper, which owns the null check.
    return providePaymentListPresenter(module);
  }

  public static PresenterModule_ProvidePaymentListPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvidePaymentListPresenterFactory(module);
  }

  public static PaymentListContract.Presenter providePaymentListPresenter(
      PresenterModule instance) {
    // checkNotNull throws NullPointerException with this text if the module yields null; a
    // non-null presenter is passed back unchanged.
    return Preconditions.checkNotNull(instance.providePaymentListPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
