/*
 * Binds the account screen to a presenter that checks newsletter state, counts local orders, logs
 * out and navigates to sections. The view toggles the wallet, payment and newsletter controls and
 * shows an order counter. loadBackgroundImage takes a Fresco SimpleDraweeView plus a banner id, a
 * language id and a URL prefix and suffix, so the presenter works on that widget directly.
 */
package es.braratra.elvatec.ui.user.contract;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.ui.base.BaseContract;

public interface MyAccountContract {

    interface View extends BaseContract.LoadingView {

        /**
         * Boxed Integer and Boolean parameters here can be null, unlike the primitive boolean of
         * showPaymentDataContainer.
         */
        void refreshAcountOrdersCounter(Integer counterValue);
        void showWalletSection(Boolean shouldShow);
        void showPaymentDataContainer(boolean shouldShow);
        void hideNewsletterActionView();
        void enableSubscribeNewsletterAction();
        void enableUnsubscribeNewsletterAction();
        void updateWishCartTabBadget(boolean enableWishCart, String itemsCountWishCart);
    }

    interface Presenter extends BaseContract.Presenter<MyAccountContract.View> {

        void checkNewsletterState();
        void loadBackgroundImage(SimpleDraweeView draweeView, String bannerId, String currentLanguageID, String urlPre, String backgroundThumbnailUrlPost);
        void logout();
        void goToNewsletterActivity();
        void countLocalOrdersPurchases();

        void onGoToTeenPayClick();

        void onAddressBookClicked();

        void onPersonalDataClick();

        void onContactClick();
        void onWishCartReceivedEvent();
    }

}
