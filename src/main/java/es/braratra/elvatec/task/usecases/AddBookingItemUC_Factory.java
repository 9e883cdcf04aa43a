/*
 * Creates AddBookingItemUC by calling its no-argument constructor and then setting BookingWs and
 * SessionData through the static setters of AddBookingItemUC_MembersInjector. Every get() returns
 * a new instance and asks both providers again.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.BookingWs;

import javax.inject.Provider;

public final class AddBookingItemUC_Factory implements Factory<AddBookingItemUC> {
  private final Provider<BookingWs> bookingWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public AddBookingItemUC_Factory(
      Provider<BookingWs> bookingWsProvider, Provider<SessionData> sessionDataProvider) {
    this.bookingWsProvider = bookingWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public AddBookingItemUC get() {
    // Both fields are null right after construction; the two inject calls must run before the
    // instance is returned.
    AddBookingItemUC instance = newInstance();
    AddBookingItemUC_MembersInjector.injectBookingWs(instance, bookingWsProvider.get());
    AddBookingItemUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static AddBookingItemUC_Factory create(
      Provider<BookingWs> bookingWsProvider, Provider<SessionData> sessionDataProvider) {
    return new AddBookingItemUC_Factory(bookingWsProvider, sessionDataProvider);
  }

  public static AddBookingItemUC newInstance() {
    return new AddBookingItemUC();
  }
}
