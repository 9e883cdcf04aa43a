/*
 * Hands out EditAddressContract.Presenter objects; each get() calls provideEditAddressPresenter on
 * the stored PresenterModule, which delegates to the module and refuses null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.EditAddressContract;

/**
 * Factory for EditAddressContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideEditAddressPresenterFactory
    implements Factory<EditAddressContract.Presenter> {
  private final PresenterModule module;

  /**
   * Takes the module as given; a null one only fails on get().
   */
  public PresenterModule_ProvideEditAddressPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public EditAddressContract.Presenter get() {
    return provideEditAddressPresenter(module);
  }

  public static PresenterModule_ProvideEditAddressPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideEditAddressPresenterFactory(module);
  }

  /**
   * Lets callers with a module do the checked call without a factory.
   */
  public static EditAddressContract.Presenter provideEditAddressPresenter(
      PresenterModule instance) {
    // Raises NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideEditAddressPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
