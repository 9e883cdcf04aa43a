/*
 * Hands the injector an UpdateEmailContract.Presenter obtained from PresenterModule; get()
 * forwards to the static provider, and the factory holds no other state.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.UpdateEmailContract;

public final class PresenterModule_ProvideUpdateEmailPresenterFactory implements Factory<UpdateEmailContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideUpdateEmailPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public UpdateEmailContract.Presenter get() {
    return provideUpdateEmailPresenter(module);
  }

  public static PresenterModule_ProvideUpdateEmailPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideUpdateEmailPresenterFactory(module);
  }

  /**
   * Each call reaches the module afresh; a null return becomes a NullPointerException, so a
   * missing presenter surfaces at injection rather than at first use.
   */
  public static UpdateEmailContract.Presenter provideUpdateEmailPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideUpdateEmailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
