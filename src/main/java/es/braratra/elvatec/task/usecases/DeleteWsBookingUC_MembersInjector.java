/*
 * Fills the three injectable fields of an already constructed DeleteWsBookingUC (bookingWs,
 * sessionData and stockManager) from three providers held by this injector. injectMembers asks
 * each provider for a value and hands it to the matching static setter, which writes the
 * package-private field directly. The static setters can also be called on their own with ready
 * values, as the use-case factories in this package do, so construction and injection stay
 * separate steps.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.BookingWs;
import es.braratra.elvatec.manager.StockManager;

import javax.inject.Provider;

public final class DeleteWsBookingUC_MembersInjector implements MembersInjector<DeleteWsBookingUC> {
  private final Provider<BookingWs> bookingWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<StockManager> stockManagerProvider;

  public DeleteWsBookingUC_MembersInjector(Provider<BookingWs> bookingWsProvider,
      Provider<SessionData> sessionDataProvider, Provider<StockManager> stockManagerProvider) {
    this.bookingWsProvider = bookingWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.stockManagerProvider = stockManagerProvider;
  }

  /**
   * Static entry point that only wraps the constructor; the providers are stored, not resolved, so
   * nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<DeleteWsBookingUC> create(Provider<BookingWs> bookingWsProvider,
      Provider<SessionData> sessionDataProvider, Provider<StockManager> stockManagerProvider) {
    return new DeleteWsBookingUC_MembersInjector(bookingWsProvider, sessionDataProvider, stockManagerProvider);
  }

  @Override
  public void injectMembers(DeleteWsBookingUC instance) {
    // Every call to injectMembers asks all three providers again, so injecting the same instance
    // twice can replace its fields with whatever the providers return the second time.
    injectBookingWs(instance, bookingWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectStockManager(instance, stockManagerProvider.get());
  }

  /**
   * Writes the field with no null check, so a null argument leaves the use case holding null.
   */
  public static void injectBookingWs(DeleteWsBookingUC instance, BookingWs bookingWs) {
    instance.bookingWs = bookingWs;
  }

  public static void injectSessionData(DeleteWsBookingUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectStockManager(DeleteWsBookingUC instance, StockManager stockManager) {
    instance.stockManager = stockManager;
  }
}
