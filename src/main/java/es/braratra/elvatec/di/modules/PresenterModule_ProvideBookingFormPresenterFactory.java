/*
 * Wraps PresenterModule's booking form provider as a Dagger Factory: get() calls the static
 * provideBookingFormPresenter with the bound module, and that method rejects null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.book.contract.BookingFormContract;

/**
 * Factory for BookingFormContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideBookingFormPresenterFactory
    implements Factory<BookingFormContract.Presenter> {
  /**
   * Bound once; get() fails with NullPointerException if it is null.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideBookingFormPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public BookingFormContract.Presenter get() {
    return provideBookingFormPresenter(module);
  }

  /**
   * Static shortcut for the constructor.
   */
  public static PresenterModule_ProvideBookingFormPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideBookingFormPresenterFactory(module);
  }

  public static BookingFormContract.Presenter provideBookingFormPresenter(
      PresenterModule instance) {
    // A null presenter from the module raises NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideBookingFormPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
