/*
 * Exposes PresenterModule.provideKlarnaPaymentMethodPresenter() through Dagger's Factory
 * interface, so a KlarnaPaymentMethodContract.Presenter can be requested from an instance or
 * through the static helper.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.klarna.contract.KlarnaPaymentMethodContract;

/**
 * Factory for KlarnaPaymentMethodContract.Presenter; it keeps no instance, so each get() returns
 * what the module returns on that call.
 */
public final class PresenterModule_ProvideKlarnaPaymentMethodPresenterFactory
    implements Factory<KlarnaPaymentMethodContract.Presenter> {
  /**
   * The module that each get() call reads from.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideKlarnaPaymentMethodPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public KlarnaPaymentMethodContract.Presenter get() {
    // Calls the static helper instead of the module, so the null check is applied here too.
    return provideKlarnaPaymentMethodPresenter(module);
  }

  public static PresenterModule_ProvideKlarnaPaymentMethodPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideKlarnaPaymentMethodPresenterFactory(module);
  }

  public static KlarnaPaymentMethodContract.Presenter provideKlarnaPaymentMethodPresenter(
      PresenterModule instance) {
    // A null result from the module raises NullPointerException with this message; any other
    // result is returned unchanged.
    return Preconditions.checkNotNull(instance.provideKlarnaPaymentMethodPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
