/*
 * Exposes PresenterModule.provideMapDetailPresenter() through Dagger's Factory interface, so a
 * MapDetailContract.Presenter can come from an instance get() or a static call.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.MapDetailContract;

/**
 * Factory for MapDetailContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideMapDetailPresenterFactory
    implements Factory<MapDetailContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMapDetailPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MapDetailContract.Presenter get() {
    // Delegates to the static helper, so both paths apply the same null check.
    return provideMapDetailPresenter(module);
  }

  public static PresenterModule_ProvideMapDetailPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideMapDetailPresenterFactory(module);
  }

  public static MapDetailContract.Presenter provideMapDetailPresenter(PresenterModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null;
    // otherwise the value is returned as is.
    return Preconditions.checkNotNull(instance.provideMapDetailPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
