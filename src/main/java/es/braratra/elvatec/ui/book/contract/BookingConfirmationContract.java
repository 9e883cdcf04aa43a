/*
 * Declares the view and presenter pair for the booking confirmation screen: the presenter formats
 * prices and totals, cancels the booking and fetches the confirmation, and the view receives the
 * booking, cancel errors and the cancel success.
 */
package es.braratra.elvatec.ui.book.contract;

import es.braratra.elvatec.data.bo.BookingBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.ui.base.BaseContract;

public interface BookingConfirmationContract {

    interface View extends BaseContract.LoadingView {

        void setData(BookingBO booking);

        void obtainUseCaseError(UseCaseErrorBO errorBO);

        void showCancelOkMessage();
    }

    interface ActivityView {
    }

    interface Presenter extends BaseContract.Presenter<View> {

        String getFormattedPrice(Float price);

        String getTotalAmount(Long quantity, Float price);

        void cancel();

        void getConfirmation();
    }
}
