/*
 * Declares the main wallet screen contract. The view shows active mode by gender, wallet-user
 * state and a wish cart tab badge. The presenter navigates to PIN, tickets, purchases, scan or
 * payment data, and has foreground and activity-result hooks.
 */
package es.braratra.elvatec.ui.wallet.contract;

import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.ui.base.BaseContract;

public class MyWalletContract {


    public interface View extends BaseContract.LoadingView {

        void showActiveMode(Gender gender, boolean active);

        void onWalletUser(Boolean isWalletUser);

        void updateWishCartTabBadget(boolean visible, String text);
    }

    public interface Presenter extends BaseContract.Presenter<View> {

        void navigateToPin(boolean registered);

        void navigateToAddTicket();

        void navigateToMyPurchases();

        void navigateToScan();

        void navigateToPaymentDataList();

        void onForeground();

        void onPaymentWalletActivityResult();

    }

}
