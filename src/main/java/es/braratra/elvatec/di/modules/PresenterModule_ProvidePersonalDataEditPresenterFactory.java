/*
 * Exposes PresenterModule.providePersonalDataEditPresenter() through Dagger's Factory interface,
 * so a PersonalDataContract.EditPresenter can be requested from an instance or through the static
 * helper.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.PersonalDataContract;

/**
 * Factory for PersonalDataContract.EditPresenter; it keeps no instance, so each get() returns what
 * the module returns on that call.
 */
public final class PresenterModule_ProvidePersonalDataEditPresenterFactory
    implements Factory<PersonalDataContract.EditPresenter> {
  /**
   * The module that every get() call reads from.
   */
  private final PresenterModule module;

  public PresenterModule_ProvidePersonalDataEditPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PersonalDataContract.EditPresenter get() {
    // Delegates to the static helper, keeping one null check for both entry points.
    return providePersonalDataEditPresenter(module);
  }

  public static PresenterModule_ProvidePersonalDataEditPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvidePersonalDataEditPresenterFactory(module);
  }

  public static PersonalDataContract.EditPresenter providePersonalDataEditPresenter(
      PresenterModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null; a
    // non-null EditPresenter is returned as is.
    return Preconditions.checkNotNull(instance.providePersonalDataEditPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
