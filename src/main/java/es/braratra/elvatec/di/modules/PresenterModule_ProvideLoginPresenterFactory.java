/*
 * Exposes PresenterModule.provideLoginPresenter() through Dagger's Factory interface, both as
 * instance get() and as a static helper taking the module.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.LoginContract;

/**
 * Factory for LoginContract.Presenter; it keeps no instance, so each get() returns what the module
 * returns on that call.
 */
public final class PresenterModule_ProvideLoginPresenterFactory
    implements Factory<LoginContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideLoginPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.Presenter get() {
    // Goes through the static helper so a null presenter is caught on this path as well.
    return provideLoginPresenter(module);
  }

  public static PresenterModule_ProvideLoginPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideLoginPresenterFactory(module);
  }

  public static LoginContract.Presenter provideLoginPresenter(PresenterModule instance) {
    // A null from the module becomes a NullPointerException with this message; otherwise the
    // presenter is returned unchanged.
    return Preconditions.checkNotNull(instance.provideLoginPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
