/*
 * Provides FilterContract.Presenter for injection; get() calls provideFilterPresenter with the
 * held PresenterModule, which asks the module and rejects null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.filter.contract.FilterContract;

/**
 * Factory for FilterContract.Presenter; it keeps no instance, so each get() returns what the module
 * returns on that call.
 */
public final class PresenterModule_ProvideFilterPresenterFactory
    implements Factory<FilterContract.Presenter> {
  /**
   * The module every get() consults; null here makes get() throw NullPointerException.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideFilterPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public FilterContract.Presenter get() {
    return provideFilterPresenter(module);
  }

  public static PresenterModule_ProvideFilterPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideFilterPresenterFactory(module);
  }

  /**
   * Static, so it works with a module alone.
   */
  public static FilterContract.Presenter provideFilterPresenter(PresenterModule instance) {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideFilterPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
