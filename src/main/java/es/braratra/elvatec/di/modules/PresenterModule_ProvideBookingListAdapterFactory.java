/*
 * Yields BookingListAdapter objects for injection by routing get() through the static
 * provideBookingListAdapter, which calls the bound PresenterModule and checks the result for null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.book.adapter.BookingListAdapter;

/**
 * Factory for BookingListAdapter; it keeps no instance, so each get() returns what the module
 * returns on that call.
 */
public final class PresenterModule_ProvideBookingListAdapterFactory
    implements Factory<BookingListAdapter> {
  /**
   * The module consulted on every get(); null here leads to NullPointerException at get().
   */
  private final PresenterModule module;

  public PresenterModule_ProvideBookingListAdapterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public BookingListAdapter get() {
    return provideBookingListAdapter(module);
  }

  /**
   * Equivalent to the constructor.
   */
  public static PresenterModule_ProvideBookingListAdapterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideBookingListAdapterFactory(module);
  }

  public static BookingListAdapter provideBookingListAdapter(PresenterModule instance) {
    // Turns a null adapter into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBookingListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
