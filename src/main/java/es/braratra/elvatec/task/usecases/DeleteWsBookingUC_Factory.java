/*
 * Builds DeleteWsBookingUC instances for dependency injection. get() creates the object with its
 * no-argument constructor, then sets the booking service, session data and stock manager through
 * the static helpers of DeleteWsBookingUC_MembersInjector, each from its own provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.BookingWs;
import es.braratra.elvatec.manager.StockManager;

import javax.inject.Provider;

public final class DeleteWsBookingUC_Factory implements Factory<DeleteWsBookingUC> {
    private final Provider<BookingWs> bookingWsProvider;

    private final Provider<SessionData> sessionDataProvider;

    private final Provider<StockManager> stockManagerProvider;

    /**
     * Only stores the providers; none is queried until get() runs.
     */
    public DeleteWsBookingUC_Factory(Provider<BookingWs> bookingWsProvider, Provider<SessionData> sessionDataProvider, Provider<StockManager> stockManagerProvider) {
        this.bookingWsProvider = bookingWsProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.stockManagerProvider = stockManagerProvider;
    }

    @Override
    public DeleteWsBookingUC get() {
        // Every get() returns a new instance whose fields are set after construction.
        DeleteWsBookingUC instance = newInstance();
        // All three fields must be set before createCall runs, since it reads each of them.
        DeleteWsBookingUC_MembersInjector.injectBookingWs(instance, bookingWsProvider.get());
        DeleteWsBookingUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
        DeleteWsBookingUC_MembersInjector.injectStockManager(instance, stockManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static DeleteWsBookingUC_Factory create(Provider<BookingWs> bookingWsProvider, Provider<SessionData> sessionDataProvider, Provider<StockManager> stockManagerProvider) {
        return new DeleteWsBookingUC_Factory(bookingWsProvider, sessionDataProvider, stockManagerProvider);
    }

    /**
     * Bypasses the providers; the returned instance has all three fields null until injected.
     */
    public static DeleteWsBookingUC newInstance() {
        return new DeleteWsBookingUC();
    }
}
