/*
 * Fills the three injectable fields of a CallWsBookingConfirmationUC (its BookingWs, SessionData
 * and StockManager) from Dagger providers. A caller can build an injector with create and call
 * injectMembers on an existing instance. It can also call the static inject methods directly with
 * values it already holds. Either way the work ends in plain field assignments on the instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.BookingWs;
import es.braratra.elvatec.manager.StockManager;

import javax.inject.Provider;

public final class CallWsBookingConfirmationUC_MembersInjector implements MembersInjector<CallWsBookingConfirmationUC> {
  private final Provider<BookingWs> bookingWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<StockManager> stockManagerProvider;

  public CallWsBookingConfirmationUC_MembersInjector(Provider<BookingWs> bookingWsProvider,
      Provider<SessionData> sessionDataProvider, Provider<StockManager> stockManagerProvider) {
    this.bookingWsProvider = bookingWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.stockManagerProvider = stockManagerProvider;
  }

  public static MembersInjector<CallWsBookingConfirmationUC> create(
      Provider<BookingWs> bookingWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<StockManager> stockManagerProvider) {
    return new CallWsBookingConfirmationUC_MembersInjector(bookingWsProvider, sessionDataProvider,
        stockManagerProvider);
  }

  @Override
  public void injectMembers(CallWsBookingConfirmationUC instance) {
    injectBookingWs(instance, bookingWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectStockManager(instance, stockManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works because this class sits in the same
   * package as the use case. A null argument is stored as is.
   */
  public static void injectBookingWs(CallWsBookingConfirmationUC instance, BookingWs bookingWs) {
    instance.bookingWs = bookingWs;
  }

  public static void injectSessionData(CallWsBookingConfirmationUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectStockManager(CallWsBookingConfirmationUC instance,
      StockManager stockManager) {
    instance.stockManager = stockManager;
  }
}
