/*
 * Declares the view, presenter and activity callbacks for activating a wallet card. onPostCreate
 * hands the presenter the card and an ActivityView. Through the view it can switch which input
 * field is shown, read and validate the values, set up brand-specific inputs, and report server
 * errors or success. ActivityView has a single callback for a successful activation.
 */
package es.braratra.elvatec.ui.wallet.contract;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.Calendar;

public interface ActivateCardContract {

    interface View extends BaseContract.LoadingView {

        void onDateFieldEnable();

        void onNumberFieldEnable();

        void onCvvFieldEnable();

        void showWarningMessage(Boolean isVisible);

        void showActivationErrorMessage();

        Calendar getDateValue();

        String getCvvValue();

        String getNumberValue();

        Boolean validateFields();

        void setupVisacardData();

        void setupAmexData();

        void setupMastercardData();

        void setupPostepaycardData();

        void setupGiftData();

        void setupAffinityData();

        void setupHolderNameByPaymentMethod(String holderName);

        void setupImageIconByPaymentMethod(String paymentMethodIcon);

        void onServerError(UseCaseErrorBO error);

        void onActivationSuccess(String currentCVVCode);
    }

    interface Presenter extends BaseContract.Presenter<ActivateCardContract.View> {
        void onPostCreate(ActivityView activityView, WalletCardByDeviceBO walletCardByDevice);
        void onNextButtonClick();
    }

    interface ActivityView {
        void onSuccessfulActivation();
    }
}
