/*
 * Declares the payment list screen. The presenter is set up with its view, a mode and the
 * RecyclerView, requests the data for a mode, handles selection and deletion and reports the
 * chosen mode to analytics. The view gets the method list, removal results and NFC visibility.
 */
package es.braratra.elvatec.ui.order.contract;

import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;

import java.util.List;

public interface PaymentListContract {

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * Takes the RecyclerView as well as the view, so the presenter works on the list directly.
         */
        void initializeView(View paymentListView, PaymentListPresenter.PaymentMode paymentMode, RecyclerView recyclerView);

        void navigateToPaymentDataList();

        void onDeleteClick(String paymentId);

        void onPaymentMethodSelected(PaymentDataBO paymentDataBO);

        PaymentListPresenter.PaymentMode getPaymentMode();

        void setPaymentMode(PaymentListPresenter.PaymentMode paymentMode);

        /**
         * Takes the mode as an argument apart from setPaymentMode, so one request can use a mode
         * other than the stored one.
         */
        void requestData(PaymentListPresenter.PaymentMode paymentSelectionMode);

        ProcedenceAnalyticsPayment getProcedence();

        void setProcedence(ProcedenceAnalyticsPayment procedence);

        /**
         * Same parameters as PaymentListNavigatorContract.trackEventPaymentSelected.
         */
        void notifyEventPaymentModeSelected(String paymentModeName, String actionName, boolean isPinned);
    }

    interface View extends BaseContract.LoadingView {

        void onCardDeleted(String paymentMethodId);

        void onPaymentMethodReceived(List<PaymentMethodBO> listData);

        void hideNfc();

        void showNfc();

        boolean isComingFromGiftList();
    }

}
