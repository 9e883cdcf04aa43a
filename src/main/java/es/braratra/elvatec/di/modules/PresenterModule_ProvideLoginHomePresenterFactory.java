/*
 * Exposes PresenterModule.provideLoginHomePresenter() through Dagger's Factory interface, letting
 * the graph obtain a LoginHomeContract.Presenter by instance or statically.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.LoginHomeContract;

/**
 * Factory for LoginHomeContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideLoginHomePresenterFactory
    implements Factory<LoginHomeContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideLoginHomePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public LoginHomeContract.Presenter get() {
    // Shares the static helper's null check rather than calling the module itself.
    return provideLoginHomePresenter(module);
  }

  public static PresenterModule_ProvideLoginHomePresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideLoginHomePresenterFactory(module);
  }

  public static LoginHomeContract.Presenter provideLoginHomePresenter(PresenterModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this text; a
    // non-null value is returned as is.
    return Preconditions.checkNotNull(instance.provideLoginHomePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
