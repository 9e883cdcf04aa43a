/*
 * Fills bookingWs and sessionData on an existing GetWsUserBookingsUC. injectMembers takes one
 * value from each provider per call. The static inject methods are shared with
 * GetWsUserBookingsUC_Factory, which calls them right after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.BookingWs;

import javax.inject.Provider;

public final class GetWsUserBookingsUC_MembersInjector implements MembersInjector<GetWsUserBookingsUC> {
  private final Provider<BookingWs> bookingWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsUserBookingsUC_MembersInjector(Provider<BookingWs> bookingWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.bookingWsProvider = bookingWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsUserBookingsUC> create(Provider<BookingWs> bookingWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsUserBookingsUC_MembersInjector(bookingWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetWsUserBookingsUC instance) {
    // Both fields must be set before createCall runs, since it reads sessionData for the store and
    // calls bookingWs.
    injectBookingWs(instance, bookingWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectBookingWs(GetWsUserBookingsUC instance, BookingWs bookingWs) {
    instance.bookingWs = bookingWs;
  }

  /**
   * The field is package-visible, so this direct assignment compiles only from the same package.
   */
  public static void injectSessionData(GetWsUserBookingsUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
