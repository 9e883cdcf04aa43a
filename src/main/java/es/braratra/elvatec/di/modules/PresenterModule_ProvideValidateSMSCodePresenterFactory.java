/*
 * Supplies ValidateSMSCodeContract.Presenter by calling the module's
 * provideValidateSMSCodePresenter each time get() runs; no result is cached.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.ValidateSMSCodeContract;

public final class PresenterModule_ProvideValidateSMSCodePresenterFactory implements Factory<ValidateSMSCodeContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideValidateSMSCodePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ValidateSMSCodeContract.Presenter get() {
    return provideValidateSMSCodePresenter(module);
  }

  /**
   * Does the same as the public constructor, building the factory through a static method and
   * storing the module without checks.
   */
  public static PresenterModule_ProvideValidateSMSCodePresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideValidateSMSCodePresenterFactory(module);
  }

  public static ValidateSMSCodeContract.Presenter provideValidateSMSCodePresenter(
      PresenterModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideValidateSMSCodePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
