/*
 * Supplies the personal-data presenter to the Dagger graph. Each get() asks the held
 * PresenterModule again and caches nothing, so whether callers share one presenter depends on what
 * the module's provide method returns.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.PersonalDataContract;

/**
 * Factory for PersonalDataContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvidePersonalDataPresenterFactory
    implements Factory<PersonalDataContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePersonalDataPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PersonalDataContract.Presenter get() {
    return providePersonalDataPresenter(module);
  }

  public static PresenterModule_ProvidePersonalDataPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvidePersonalDataPresenterFactory(module);
  }

  public static PersonalDataContract.Presenter providePersonalDataPresenter(
      PresenterModule instance) {
    // The module's result is checked before it is handed out. A null presenter fails here with
    // this message rather than later where it would have been injected.
    return Preconditions.checkNotNull(instance.providePersonalDataPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
