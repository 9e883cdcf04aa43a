/*
 * Supplies QuaravoContract.Presenter to the Dagger graph. Every get() delegates to the module
 * through the null-checking static method below.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.base.QuaravoContract;

/**
 * Factory for QuaravoContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideQuaravoPresenterFactory
    implements Factory<QuaravoContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideQuaravoPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public QuaravoContract.Presenter get() {
    return provideQuaravoPresenter(module);
  }

  /**
   * Equivalent to the constructor. The factory only holds the module until get() is called.
   */
  public static PresenterModule_ProvideQuaravoPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideQuaravoPresenterFactory(module);
  }

  public static QuaravoContract.Presenter provideQuaravoPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideQuaravoPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
