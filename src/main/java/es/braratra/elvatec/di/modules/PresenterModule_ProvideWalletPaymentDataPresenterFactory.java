/*
 * Provides WalletPaymentDataContract.Presenter to the injector by forwarding get() to a static
 * helper that calls the PresenterModule given at construction.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.wallet.contract.WalletPaymentDataContract;

public final class PresenterModule_ProvideWalletPaymentDataPresenterFactory implements Factory<WalletPaymentDataContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideWalletPaymentDataPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public WalletPaymentDataContract.Presenter get() {
    return provideWalletPaymentDataPresenter(module);
  }

  public static PresenterModule_ProvideWalletPaymentDataPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideWalletPaymentDataPresenterFactory(module);
  }

  /**
   * Being static, this can be called with any module instance; it returns the module's presenter
   * unchanged unless null, in which case checkNotNull throws NullPointerException and injection of
   * the presenter stops.
   */
  public static WalletPaymentDataContract.Presenter provideWalletPaymentDataPresenter(
      PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideWalletPaymentDataPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
