/*
 * Exposes PresenterModule.providePaymentSummaryPresenter() through Dagger's Factory interface,
 * giving the graph an instance get() and a static helper for PaymentSummaryContract.Presenter.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.PaymentSummaryContract;

/**
 * Factory for PaymentSummaryContract.Presenter; it keeps no instance, so each get() returns what
 * the module returns on that call.
 */
public final class PresenterModule_ProvidePaymentSummaryPresenterFactory
    implements Factory<PaymentSummaryContract.Presenter> {
  /**
   * The module that each get() reads from.
   */
  private final PresenterModule module;

  public PresenterModule_ProvidePaymentSummaryPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PaymentSummaryContract.Presenter get() {
    // Routes through the static helper, so this path rejects a null presenter too.
    return providePaymentSummaryPresenter(module);
  }

  public static PresenterModule_ProvidePaymentSummaryPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvidePaymentSummaryPresenterFactory(module);
  }

  public static PaymentSummaryContract.Presenter providePaymentSummaryPresenter(
      PresenterModule instance) {
    // When the module yields null, checkNotNull throws NullPointerException carrying this message;
    // otherwise the value is returned as is.
    return Preconditions.checkNotNull(instance.providePaymentSummaryPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
