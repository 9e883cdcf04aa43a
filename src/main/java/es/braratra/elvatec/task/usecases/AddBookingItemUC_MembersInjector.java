/*
 * Fills the bookingWs and sessionData fields of an AddBookingItemUC that already exists.
 * injectMembers takes a fresh value from each provider on every call. The static setters accept
 * ready values and are shared with AddBookingItemUC_Factory.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.BookingWs;

import javax.inject.Provider;

public final class AddBookingItemUC_MembersInjector
    implements MembersInjector<AddBookingItemUC> {
  private final Provider<BookingWs> bookingWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public AddBookingItemUC_MembersInjector(
      Provider<BookingWs> bookingWsProvider, Provider<SessionData> sessionDataProvider) {
    this.bookingWsProvider = bookingWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<AddBookingItemUC> create(
      Provider<BookingWs> bookingWsProvider, Provider<SessionData> sessionDataProvider) {
    return new AddBookingItemUC_MembersInjector(bookingWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(AddBookingItemUC instance) {
    injectBookingWs(instance, bookingWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectBookingWs(AddBookingItemUC instance, BookingWs bookingWs) {
    // This relies on the field being package-private in the same package; a private field could
    // not be assigned from here.
    instance.bookingWs = bookingWs;
  }

  public static void injectSessionData(AddBookingItemUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
