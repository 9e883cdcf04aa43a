/*
 * Exposes PresenterModule.provideMicrositePresenter() through Dagger's Factory interface,
 * reachable via instance get() or a static call with the module.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.base.contract.MicrositeContract;

/**
 * Factory for MicrositeContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideMicrositePresenterFactory
    implements Factory<MicrositeContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMicrositePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MicrositeContract.Presenter get() {
    // Routes through the static helper, so this path also refuses a null presenter.
    return provideMicrositePresenter(module);
  }

  public static PresenterModule_ProvideMicrositePresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideMicrositePresenterFactory(module);
  }

  public static MicrositeContract.Presenter provideMicrositePresenter(PresenterModule instance) {
    // If the module yields null, checkNotNull throws NullPointerException carrying this text; any
    // other value is returned as is.
    return Preconditions.checkNotNull(instance.provideMicrositePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
