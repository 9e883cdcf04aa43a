/*
 * Exposes PresenterModule.provideInfoShippingMethodPresenter() through Dagger's Factory interface,
 * giving both an instance get() and a static provider call for
 * InfoShippingMethodContract.Presenter.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.InfoShippingMethodContract;

/**
 * Factory for InfoShippingMethodContract.Presenter; it keeps no instance, so each get() returns
 * what the module returns on that call.
 */
public final class PresenterModule_ProvideInfoShippingMethodPresenterFactory
    implements Factory<InfoShippingMethodContract.Presenter> {
  /**
   * The module that every get() on this factory reads from.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideInfoShippingMethodPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoShippingMethodContract.Presenter get() {
    // Reuses the static helper, so both paths reject null in the same way.
    return provideInfoShippingMethodPresenter(module);
  }

  public static PresenterModule_ProvideInfoShippingMethodPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideInfoShippingMethodPresenterFactory(module);
  }

  public static InfoShippingMethodContract.Presenter provideInfoShippingMethodPresenter(
      PresenterModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null; a
    // non-null presenter is returned as is.
    return Preconditions.checkNotNull(instance.provideInfoShippingMethodPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
