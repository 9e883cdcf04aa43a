/*
 * Creates CallWsBookingConfirmationUC objects for Dagger, each with its BookingWs, SessionData and
 * StockManager fields set from the providers held here. get builds a new instance every time and
 * fills it through the members injector's static setters. create and the constructor only store
 * the three providers, so nothing is fetched until get runs.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.BookingWs;
import es.braratra.elvatec.manager.StockManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallWsBookingConfirmationUC_Factory implements Factory<CallWsBookingConfirmationUC> {
  private final Provider<BookingWs> bookingWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<StockManager> stockManagerProvider;

  // The parameter order is booking service, session, stock manager; create passes its arguments
  // through in that same order.
  public CallWsBookingConfirmationUC_Factory(
      Provider<BookingWs> bookingWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<StockManager> stockManagerProvider) {
    this.bookingWsProvider = bookingWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.stockManagerProvider = stockManagerProvider;
  }

  // Fetches one value per provider on each call; sessionData is set before stockManager, but
  // createCall reads both only later, so that order does not affect it.
  @Override
  public CallWsBookingConfirmationUC get() {
    CallWsBookingConfirmationUC instance = newInstance();
    CallWsBookingConfirmationUC_MembersInjector.injectBookingWs(instance, bookingWsProvider.get());
    CallWsBookingConfirmationUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    CallWsBookingConfirmationUC_MembersInjector.injectStockManager(instance, stockManagerProvider.get());
    return instance;
  }

  public static CallWsBookingConfirmationUC_Factory create(
      Provider<BookingWs> bookingWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<StockManager> stockManagerProvider) {
    return new CallWsBookingConfirmationUC_Factory(bookingWsProvider, sessionDataProvider, stockManagerProvider);
  }

  // Plain construction; the three fields stay null until they are injected.
  public static CallWsBookingConfirmationUC newInstance() {
    return new CallWsBookingConfirmationUC();
  }
}
