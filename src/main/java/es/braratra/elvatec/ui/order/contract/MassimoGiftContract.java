/*
 * Declares a second, smaller gift contract with one request call and a view for the ticket state
 * and message visibility.
 */
package es.braratra.elvatec.ui.order.contract;

import androidx.annotation.NonNull;

import es.braratra.elvatec.ui.base.BaseContract;

public interface MassimoGiftContract {

    interface Presenter extends BaseContract.Presenter<View> {


        void initializeActivityView(@NonNull MassimoGiftContract.ActivityView giftView);
        /**
         * The message comes second here, while GiftContract's onRequestClick takes it last and
         * adds SKU ids, so the two methods cannot be called the same way.
         */
        void onRequestClick(boolean wrapGift, String giftMessage, boolean tagGift, boolean useGiftMessange);

    }

    interface ActivityView{

    }

    interface View extends BaseContract.LoadingView {

        void setGiftTicketSelected(Boolean selected);

        void showMessageView(Boolean show);

        void onGiftValuesUpdated();


    }

}
