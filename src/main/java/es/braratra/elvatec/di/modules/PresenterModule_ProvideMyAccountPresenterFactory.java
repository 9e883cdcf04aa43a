/*
 * Exposes PresenterModule.provideMyAccountPresenter() through Dagger's Factory interface, so a
 * MyAccountContract.Presenter can be requested by instance or statically.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.MyAccountContract;

/**
 * Factory for MyAccountContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideMyAccountPresenterFactory
    implements Factory<MyAccountContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMyAccountPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MyAccountContract.Presenter get() {
    // Delegates to the static helper so both entry points share one null check.
    return provideMyAccountPresenter(module);
  }

  public static PresenterModule_ProvideMyAccountPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideMyAccountPresenterFactory(module);
  }

  public static MyAccountContract.Presenter provideMyAccountPresenter(PresenterModule instance) {
    // A null presenter from the module raises NullPointerException with this message; otherwise
    // the value is returned unchanged.
    return Preconditions.checkNotNull(instance.provideMyAccountPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
