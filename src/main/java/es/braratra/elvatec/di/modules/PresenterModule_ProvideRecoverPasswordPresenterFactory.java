/*
 * Exposes the RecoverPasswordContract.Presenter binding: get() delegates to the stored module's
 * provideRecoverPasswordPresenter method, with a null check between the module and the caller.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.RecoverPasswordContract;

public final class PresenterModule_ProvideRecoverPasswordPresenterFactory
    implements Factory<RecoverPasswordContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideRecoverPasswordPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public RecoverPasswordContract.Presenter get() {
    return provideRecoverPasswordPresenter(module);
  }

  public static PresenterModule_ProvideRecoverPasswordPresenterFactory create(
      PresenterModule module) {
    // Does the same as calling the constructor, and no module method runs until get() is called.
    return new PresenterModule_ProvideRecoverPasswordPresenterFactory(module);
  }

  public static RecoverPasswordContract.Presenter provideRecoverPasswordPresenter(
      PresenterModule instance) {
    // A NullPointerException with this message is thrown when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRecoverPasswordPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
