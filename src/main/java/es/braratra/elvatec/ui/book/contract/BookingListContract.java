/*
 * Declares the view and presenter pair for the booking list: the presenter loads the list, and the
 * view receives the bookings and changes the visibility of its no-booking state.
 */
package es.braratra.elvatec.ui.book.contract;

import es.braratra.elvatec.data.bo.BookingBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface BookingListContract {

    interface View extends BaseContract.LoadingView {
        void setData(List<BookingBO> bookings);
        void changeNotBookingVisibility();
    }

    interface ActivityView {
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getBookingList();
    }
}
