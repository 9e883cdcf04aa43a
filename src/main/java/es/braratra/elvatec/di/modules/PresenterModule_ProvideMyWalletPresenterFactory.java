/*
 * Exposes PresenterModule.provideMyWalletPresenter() through Dagger's Factory interface, so the
 * graph gets a MyWalletContract.Presenter from an instance or a static call.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.wallet.contract.MyWalletContract;

/**
 * Factory for MyWalletContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideMyWalletPresenterFactory
    implements Factory<MyWalletContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMyWalletPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MyWalletContract.Presenter get() {
    // Goes through the static helper, so this path applies the same null check.
    return provideMyWalletPresenter(module);
  }

  public static PresenterModule_ProvideMyWalletPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideMyWalletPresenterFactory(module);
  }

  public static MyWalletContract.Presenter provideMyWalletPresenter(PresenterModule instance) {
    // When the module returns null, a NullPointerException with this message is thrown; otherwise
    // its presenter is returned unchanged.
    return Preconditions.checkNotNull(instance.provideMyWalletPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
