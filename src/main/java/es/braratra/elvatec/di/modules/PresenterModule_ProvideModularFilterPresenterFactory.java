/*
 * Exposes PresenterModule.provideModularFilterPresenter() through Dagger's Factory interface,
 * giving the graph an instance get() and a static helper for ModularFilterContract.Presenter.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.widget.filter.base.ModularFilterContract;

/**
 * Factory for ModularFilterContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideModularFilterPresenterFactory
    implements Factory<ModularFilterContract.Presenter> {
  /**
   * The module that every get() on this factory calls back into.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideModularFilterPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ModularFilterContract.Presenter get() {
    // Uses the static helper rather than the module, so the null check applies.
    return provideModularFilterPresenter(module);
  }

  public static PresenterModule_ProvideModularFilterPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideModularFilterPresenterFactory(module);
  }

  public static ModularFilterContract.Presenter provideModularFilterPresenter(
      PresenterModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null; a
    // non-null presenter is passed through.
    return Preconditions.checkNotNull(instance.provideModularFilterPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
