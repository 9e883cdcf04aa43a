/*
 * Declares the wallet PIN screen contract. The presenter checks, sets, confirms, resets and
 * recovers the PIN, and can navigate to QR. It is given an ActivityView that toggles toolbar
 * editing and sets the toolbar title from a string resource. The view is told the check outcome,
 * the entered PIN length, when to confirm and when to finish.
 */
package es.braratra.elvatec.ui.wallet.contract;

import androidx.annotation.StringRes;

import es.braratra.elvatec.ui.base.BaseContract;

public interface WalletPinContract {

    interface View extends BaseContract.LoadingView {

        void onPinChecked();

        void onPinCheckedFailure();

        void notifyPinInserted(int lenghtPin);

        void finishActivity();

        void showConfirmation();

    }

    interface Presenter extends BaseContract.Presenter<View> {

        void initializeActivityView(ActivityView activityView);

        void checkPin(String pinCode);

        void resetPin();

        void changePinCode();

        void firstPin(String pinCode);

        void pinConfirmation();

        void activatedPinRequest();

        void forgetPin();

        void notifyWalletManager();

        void navigateToQr();

    }

    interface ActivityView {

        void enableEditToolbar();

        void disableEditToolbar();

        void updateToolbar(@StringRes int resId);
    }
}
