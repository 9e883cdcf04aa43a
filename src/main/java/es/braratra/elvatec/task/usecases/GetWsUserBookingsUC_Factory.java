/*
 * Dagger factory for GetWsUserBookingsUC. It constructs the use case with its empty constructor,
 * then writes bookingWs and sessionData from the two providers through the members injector's
 * static methods, so the instance from get() has both fields set.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.BookingWs;

import javax.inject.Provider;

public final class GetWsUserBookingsUC_Factory implements Factory<GetWsUserBookingsUC> {
  private final Provider<BookingWs> bookingWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsUserBookingsUC_Factory(Provider<BookingWs> bookingWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.bookingWsProvider = bookingWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsUserBookingsUC get() {
    // newInstance alone leaves both fields null until the next two lines run.
    GetWsUserBookingsUC instance = newInstance();
    GetWsUserBookingsUC_MembersInjector.injectBookingWs(instance, bookingWsProvider.get());
    GetWsUserBookingsUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static GetWsUserBookingsUC_Factory create(Provider<BookingWs> bookingWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsUserBookingsUC_Factory(bookingWsProvider, sessionDataProvider);
  }

  public static GetWsUserBookingsUC newInstance() {
    return new GetWsUserBookingsUC();
  }
}
