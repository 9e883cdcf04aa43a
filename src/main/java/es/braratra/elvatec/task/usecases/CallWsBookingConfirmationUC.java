/*
 * Asks the booking web service for the confirmation of the current booking and returns the reply
 * body unchanged. createCall combines the user's store id from the session with the booking id
 * held by StockManager. The UseCaseWS base runs the call and passes the reply to onSuccess, which
 * wraps it in ResponseValue. RequestValues carries nothing, since both ids come from injected
 * state.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.response.BookingResponseDTO;
import es.braratra.elvatec.data.ws.BookingWs;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsBookingConfirmationUC extends UseCaseWS<CallWsBookingConfirmationUC.RequestValues, CallWsBookingConfirmationUC.ResponseValue, BookingResponseDTO> {

    // Injects
    @Inject
    BookingWs bookingWs;

    @Inject
    StockManager stockManager;

    @Inject
    SessionData sessionData;

    @Inject
    public CallWsBookingConfirmationUC() {
    }

    @Override
    public Call createCall(CallWsBookingConfirmationUC.RequestValues values) {
        Long userStoreId = sessionData.getStore().getId();
        // The booking id must already be set on the StockManager's BO; this use case only reads
        // it.
        Long bookingStoreId = stockManager.getStockManagerBO().getBookId();
        return bookingWs.getBookConfirmation(userStoreId, bookingStoreId);
    }

    /**
     * The body is passed through without mapping, so a null body reaches the caller as a null
     * booking.
     */
    @Override
    public void onSuccess(Response<BookingResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        BookingResponseDTO bookingResponseDTO = response.body();
        callback.onSuccess(new CallWsBookingConfirmationUC.ResponseValue(bookingResponseDTO));
    }

    public static final class RequestValues extends UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        BookingResponseDTO response;

        public ResponseValue(BookingResponseDTO response) {
            this.response = response;
        }

        /**
         * Despite its name, this getter returns the whole BookingResponseDTO from the reply.
         */
        public BookingResponseDTO getBookingStoreItem() {
            return this.response;
        }
    }
}
