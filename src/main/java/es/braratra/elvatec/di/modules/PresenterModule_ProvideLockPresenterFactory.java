/*
 * Exposes PresenterModule.provideLockPresenter() through Dagger's Factory interface, via instance
 * get() or a static call that needs no factory.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.lock.contract.LockContract;

/**
 * Factory for LockContract.Presenter; it keeps no instance, so each get() returns what the module
 * returns on that call.
 */
public final class PresenterModule_ProvideLockPresenterFactory
    implements Factory<LockContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideLockPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public LockContract.Presenter get() {
    // Hands the stored module to the static helper, which does the null check.
    return provideLockPresenter(module);
  }

  public static PresenterModule_ProvideLockPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideLockPresenterFactory(module);
  }

  public static LockContract.Presenter provideLockPresenter(PresenterModule instance) {
    // Throws NullPointerException carrying this message when the module returns null; any non-null
    // presenter passes through unchanged.
    return Preconditions.checkNotNull(instance.provideLockPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
