/*
 * Exposes PresenterModule's wallet PIN presenter provider as a Dagger Factory. get() hands the
 * stored module to the static helper, which calls the module method and rejects a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.wallet.contract.WalletPinContract;

public final class PresenterModule_ProvideWalletPinPresenterFactory implements Factory<WalletPinContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideWalletPinPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public WalletPinContract.Presenter get() {
    // No instance is kept here, so whether callers share one presenter depends on the module
    // method and any scoping applied around this factory.
    return provideWalletPinPresenter(module);
  }

  public static PresenterModule_ProvideWalletPinPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideWalletPinPresenterFactory(module);
  }

  public static WalletPinContract.Presenter provideWalletPinPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWalletPinPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
