/*
 * Declares the gift options screen: a presenter that starts with an analytics origin and sends the
 * chosen wrapping, ticket and message settings with SKU ids, and a view it updates with each
 * option's state and visibility. An empty ActivityView type lets the presenter hold the hosting
 * activity.
 */
package es.braratra.elvatec.ui.order.contract;

import androidx.annotation.NonNull;

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface GiftContract {

    /**
     * View here is the nested interface below, not the Android class, which this file does not
     * import.
     */
    interface Presenter extends BaseContract.Presenter<View> {

        void init(ProcedenceAnalyticsGift procedenceAnalyticsGift);

        /**
         * The message text is passed next to the flag that says whether to use it, so an
         * implementation must check the flag before using the text.
         */
        void onRequestClick(boolean wrapGift, boolean tagGift, boolean useGiftMessange, String giftMessange, List<Long> referencesSkuIds);

        void notifyGiftTicketSelected();

        void trackPageView();

        void initializeActivityView(@NonNull GiftContract.ActivityView giftView);

        /**
         * Returns a primitive array instead of a list, for example to fit into an Intent or
         * Bundle.
         */
        long[] getAllSkus();
    }

    interface ActivityView{

    }

    interface View extends BaseContract.LoadingView {

        /**
         * Boxed Boolean parameters allow null, which implementations must handle apart from true
         * and false.
         */
        void isGiftPackingSelected(Boolean selected);

        void isGiftTickectSelected(Boolean selected);

        void isMessageSelected(Boolean selected, String giftMessage);

        void onGiftValuesUpdated();

        void showMessageView(Boolean show);

        void showTicketView(Boolean show);

        void showPackingView(Boolean show);
    }

}
