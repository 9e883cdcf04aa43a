/*
 * Provides BookingConfirmationContract.Presenter instances: create(module) or the constructor
 * binds a PresenterModule, and each get() runs the static provider, which asks the module for a
 * presenter and stops on null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.book.contract.BookingConfirmationContract;

/**
 * Factory for BookingConfirmationContract.Presenter; it keeps no instance, so each get() returns
 * what the module returns on that call.
 */
public final class PresenterModule_ProvideBookingConfirmationContractPresenterFactory
    implements Factory<BookingConfirmationContract.Presenter> {
  /**
   * Fixed at construction and shared by all get() calls.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideBookingConfirmationContractPresenterFactory(
      PresenterModule module) {
    this.module = module;
  }

  @Override
  public BookingConfirmationContract.Presenter get() {
    return provideBookingConfirmationContractPresenter(module);
  }

  public static PresenterModule_ProvideBookingConfirmationContractPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideBookingConfirmationContractPresenterFactory(module);
  }

  /**
   * Usable without a factory instance; it does the module call and the null check in one step.
   */
  public static BookingConfirmationContract.Presenter provideBookingConfirmationContractPresenter(
      PresenterModule instance) {
    // NullPointerException with this text if the module returns null.
    return Preconditions.checkNotNull(instance.provideBookingConfirmationContractPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
