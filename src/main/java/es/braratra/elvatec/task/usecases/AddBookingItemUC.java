/*
 * Adds a booking item for the session's current store. createCall sends the BookingRequestDTO from
 * RequestValues through BookingWs.addBooking and returns the call without running it. onSuccess
 * wraps the BookingResponseDTO body in a ResponseValue for the callback. The injected bookingWs
 * and sessionData must be set before createCall.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.request.BookingRequestDTO;
import es.braratra.elvatec.data.dto.response.BookingResponseDTO;
import es.braratra.elvatec.data.ws.BookingWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AddBookingItemUC extends UseCaseWS<AddBookingItemUC.RequestValues, AddBookingItemUC.ResponseValue, BookingResponseDTO> {

    private BookingRequestDTO bookingStoreItemRequest;

    @Inject
    BookingWs bookingWs;

    @Inject
    SessionData sessionData;

    @Inject
    public AddBookingItemUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        Call call = null;

        // The store id is read from the session each time a call is built, so it follows whichever
        // store is current at that moment. A session without a store fails here.
        Long storeId = sessionData.getStore().getId();

        this.bookingStoreItemRequest = requestValues.bookingStoreItemRequest;

        call = bookingWs.addBooking(storeId, bookingStoreItemRequest);


        return call;
    }

    @Override
    public void onSuccess(Response<BookingResponseDTO> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        BookingResponseDTO bookingResponseDTO = response.body();
        ResponseValue responseValue = new ResponseValue(bookingResponseDTO);
        useCaseCallback.onSuccess(responseValue);
    }

    /**
     * ResponseValues
     */
    public static final class ResponseValue implements UseCase.ResponseValue {

        BookingResponseDTO bookingResponseDTO;

        public ResponseValue(BookingResponseDTO bookingResponseDTO) {
            this.bookingResponseDTO = bookingResponseDTO;
        }

        public BookingResponseDTO getBookingResponseDTO() {

            return bookingResponseDTO;
        }
    }


    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * This field is private, but the enclosing class can still read it in createCall, because
         * Java lets a top-level class reach the private members of its nested classes.
         */
        private BookingRequestDTO bookingStoreItemRequest;

        public RequestValues(BookingRequestDTO bookingStoreItemRequest) {
            this.bookingStoreItemRequest = bookingStoreItemRequest;
        }
    }


}
