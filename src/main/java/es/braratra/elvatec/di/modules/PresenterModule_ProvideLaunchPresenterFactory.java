/*
 * Exposes PresenterModule.provideLaunchPresenter() through Dagger's Factory interface, with an
 * instance get() and a static helper for LaunchPresenter.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.splash.presenter.LaunchPresenter;

/**
 * Factory for LaunchPresenter; it keeps no instance, so each get() returns what the module returns
 * on that call.
 */
public final class PresenterModule_ProvideLaunchPresenterFactory
    implements Factory<LaunchPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideLaunchPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public LaunchPresenter get() {
    // Passes the held module to the static helper, so both entry points share one null check.
    return provideLaunchPresenter(module);
  }

  public static PresenterModule_ProvideLaunchPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideLaunchPresenterFactory(module);
  }

  public static LaunchPresenter provideLaunchPresenter(PresenterModule instance) {
    // checkNotNull throws NullPointerException with this message if the module yields null;
    // otherwise its presenter is returned.
    return Preconditions.checkNotNull(instance.provideLaunchPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
