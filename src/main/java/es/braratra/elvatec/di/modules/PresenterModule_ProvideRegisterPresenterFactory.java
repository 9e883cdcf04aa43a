/*
 * Turns PresenterModule.provideRegisterPresenter into a Factory of RegisterContract.Presenter that
 * calls the module on each get() and rejects null results.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.RegisterContract;

public final class PresenterModule_ProvideRegisterPresenterFactory
    implements Factory<RegisterContract.Presenter> {
  /**
   * The constructor stores this module without checking it, so a null module fails only once get()
   * calls through it.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideRegisterPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.Presenter get() {
    return provideRegisterPresenter(module);
  }

  public static PresenterModule_ProvideRegisterPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideRegisterPresenterFactory(module);
  }

  public static RegisterContract.Presenter provideRegisterPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRegisterPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
