/*
 * Declares the view and presenter pair for the booking form: the presenter books with an integer
 * expiration date and exposes a stock manager that may be null, and the view receives data,
 * success or a message whose error may be null.
 */
package es.braratra.elvatec.ui.book.contract;

import es.braratra.elvatec.data.bo.StockManagerBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.ui.base.BaseContract;

import javax.annotation.Nullable;

public interface BookingFormContract {
    interface View extends BaseContract.LoadingView{
        void setData(StockManagerBO stockManager);
        void success();
        void showMessage(@Nullable UseCaseErrorBO useCaseError);
    }

    interface Presenter extends BaseContract.Presenter<View>{
        void booking(int expirationDate);

        @Nullable
        StockManagerBO getStockManager();
    }
}
