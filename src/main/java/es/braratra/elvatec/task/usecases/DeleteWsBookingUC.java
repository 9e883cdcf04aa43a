/*
 * Deletes the current booking through BookingWs. The request carries no data: createCall reads the
 * store id from SessionData and the booking id from StockManager at the moment the call is built,
 * and onSuccess reports an empty ResponseValue because the response has no body.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.BookingWs;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class DeleteWsBookingUC extends UseCaseWS<DeleteWsBookingUC.RequestValues, DeleteWsBookingUC.ResponseValue, Void> {

    public static final class ResponseValue implements UseCase.ResponseValue {
    }

    public static final class RequestValues extends UseCase.RequestValues {
    }

    @Inject
    BookingWs bookingWs;

    @Inject
    SessionData sessionData;

    @Inject
    StockManager stockManager;

    @Inject
    public DeleteWsBookingUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {

        // Both ids are read when the call is created; a missing store or stock manager object
        // throws on these chained calls, while a null book id is passed through to deleteBooking.
        Long storeId = sessionData.getStore().getId();
        Long bookId = stockManager.getStockManagerBO().getBookId();

        return bookingWs.deleteBooking(storeId, bookId);
    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> callback) {
        // The Void body is ignored and success is reported with no data.
        ResponseValue responseValue = new ResponseValue();
        callback.onSuccess(responseValue);
    }
}
