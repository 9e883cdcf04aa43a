/*
 * Provides BookingListContract.Presenter: a factory built with a PresenterModule answers each
 * get() by calling provideBookingListPresenter, which delegates to the module and guards against
 * null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.book.contract.BookingListContract;

/**
 * Factory for BookingListContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideBookingListPresenterFactory
    implements Factory<BookingListContract.Presenter> {
  private final PresenterModule module;

  /**
   * No null check on the module here; that shows up only when get() dereferences it.
   */
  public PresenterModule_ProvideBookingListPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public BookingListContract.Presenter get() {
    return provideBookingListPresenter(module);
  }

  public static PresenterModule_ProvideBookingListPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideBookingListPresenterFactory(module);
  }

  /**
   * Static so the checked call works with just a module instance.
   */
  public static BookingListContract.Presenter provideBookingListPresenter(
      PresenterModule instance) {
    // NullPointerException with this message if the module gives null.
    return Preconditions.checkNotNull(instance.provideBookingListPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
