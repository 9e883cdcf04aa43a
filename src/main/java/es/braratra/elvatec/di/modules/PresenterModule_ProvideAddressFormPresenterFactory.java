/*
 * Supplies AddressFormContract.Presenter on request: get() forwards the held PresenterModule to
 * provideAddressFormPresenter, which invokes the module and refuses a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.AddressFormContract;

/**
 * Factory for AddressFormContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideAddressFormPresenterFactory
    implements Factory<AddressFormContract.Presenter> {
  private final PresenterModule module;

  /**
   * Stores the module without checking it; a null module surfaces as a NullPointerException on the
   * first get().
   */
  public PresenterModule_ProvideAddressFormPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public AddressFormContract.Presenter get() {
    return provideAddressFormPresenter(module);
  }

  /**
   * Same as the constructor; either must run before get().
   */
  public static PresenterModule_ProvideAddressFormPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideAddressFormPresenterFactory(module);
  }

  public static AddressFormContract.Presenter provideAddressFormPresenter(
      PresenterModule instance) {
    // Throws NullPointerException with the message below when the module yields null.
    return Preconditions.checkNotNull(instance.provideAddressFormPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
