/*
 * Ties the account home screen to a presenter that routes to login, registration, sharing, rating,
 * contact and settings, and reacts to resume and wish cart events. The view reports a
 * NavigationFrom and receives a badge update made of an enable flag and an item count passed as a
 * String.
 */
package es.braratra.elvatec.ui.user.contract;

import android.content.Intent;

import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.ui.base.BaseContract;

public interface LoginHomeContract {

    interface View extends BaseContract.LoadingView {
        NavigationFrom getFrom();
        void onLoginSuccessful();
        void updateWishCartTabBadget(boolean enableWishCart,String itemsCountWishCart);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void login(NavigationFrom from);
        void facebookLogin();
        void naverLogin();

        void register();
        void onRegisterClick(NavigationFrom from);
        void onShareClick();
        void onRateClick();
        void onConctactClick();
        void onConfigurationClick();


        void onResumeEvent();
        void onWishCartReceivedEvent();

        void onActivityResult(int requestCode, int resultCode, Intent data);

    }
}
