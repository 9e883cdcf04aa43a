/*
 * Requests the bookings of the user in the session's current store and maps the returned DTO list
 * to BookingBO objects. It then orders them with BookingUtils.sortBookingById before passing them
 * to the callback. Only the sorted list ever reaches the callback.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.BookingBO;
import es.braratra.elvatec.data.dto.response.BookingResponseDTO;
import es.braratra.elvatec.data.mapper.BookingMapper;
import es.braratra.elvatec.data.ws.BookingWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.BookingUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Use case that retrieves the bookings of a user.
 *
 * @see UseCase
 */
public class GetWsUserBookingsUC extends UseCaseWS<GetWsUserBookingsUC.RequestValues, GetWsUserBookingsUC.ResponseValue, List<BookingResponseDTO>> {

    @Inject
    BookingWs bookingWs;
    @Inject
    SessionData sessionData;

    @Inject
    public GetWsUserBookingsUC() {
    }

    // region Request and Response Values
    public static final class RequestValues extends UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        List<BookingBO> response;

        public ResponseValue(List<BookingBO> response) {
            this.response = response;
        }

        public List<BookingBO> getBookings() {
            return response;
        }
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // The store id is taken from SessionData when the call is created, not from the request
        // values.
        Long storeId = sessionData.getStore().getId();
        return bookingWs.getUserBookings(storeId);
    }

    @Override
    public void onSuccess(Response<List<BookingResponseDTO>> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        List<BookingResponseDTO> bookings = response.body();
        List<BookingBO> finalBookings = BookingMapper.dtoToBO(bookings);
        // The sorted list replaces the mapped one, so ResponseValue.getBookings returns the sorted
        // order.
        finalBookings = BookingUtils.sortBookingById(finalBookings);
        useCaseCallback.onSuccess(new ResponseValue(finalBookings));
    }

    // endregion
}
