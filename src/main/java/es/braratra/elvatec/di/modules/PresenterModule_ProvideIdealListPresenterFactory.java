/*
 * Exposes PresenterModule.provideIdealListPresenter() through Dagger's Factory interface, so the
 * graph can ask for an IdealListContract.Presenter by instance or statically.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.IdealListContract;

/**
 * Factory for IdealListContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideIdealListPresenterFactory
    implements Factory<IdealListContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideIdealListPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IdealListContract.Presenter get() {
    // Delegates to the static helper, keeping the null check in one place for both entry points.
    return provideIdealListPresenter(module);
  }

  public static PresenterModule_ProvideIdealListPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideIdealListPresenterFactory(module);
  }

  public static IdealListContract.Presenter provideIdealListPresenter(PresenterModule instance) {
    // If the module hands back null, checkNotNull throws NullPointerException with this text;
    // otherwise its value goes straight through.
    return Preconditions.checkNotNull(instance.provideIdealListPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
