/*
 * Exposes PresenterModule.providePaymentsPresenter() through Dagger's Factory interface; the type
 * it yields is PaymentDataContract.Presenter, obtainable by instance get() or statically.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.PaymentDataContract;

/**
 * Factory for PaymentDataContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvidePaymentsPresenterFactory
    implements Factory<PaymentDataContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePaymentsPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PaymentDataContract.Presenter get() {
    // Passes the held module to the static helper, which performs the null check.
    return providePaymentsPresenter(module);
  }

  public static PresenterModule_ProvidePaymentsPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvidePaymentsPresenterFactory(module);
  }

  public static PaymentDataContract.Presenter providePaymentsPresenter(PresenterModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown; otherwise
    // the presenter is returned unchanged.
    return Preconditions.checkNotNull(instance.providePaymentsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
