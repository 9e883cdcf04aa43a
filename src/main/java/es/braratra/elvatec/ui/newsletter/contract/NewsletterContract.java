/*
 * Declares the view and presenter pair for the newsletter subscribe and drop-out flow. The
 * presenter receives user actions and email requests. It reports results through subscribeSuccess
 * and dropOutSuccess on a view that can also show loading and expose its screen state.
 */
package es.braratra.elvatec.ui.newsletter.contract;

import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.util.newsletter.NewsletterOriginBO;

public interface NewsletterContract {

    interface View extends BaseContract.LoadingView {

        void subscribeSuccess();

        void dropOutSuccess();

        NewsletterScreenState getScreenState();
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void onSubscriptionInit();

        void onDropOutInit();

        void onPolicyEventClick();

        void onMailInvalidFormat();

        /**
         * The three overloads differ only in how the origin is given: not at all, as a plain
         * String, or as a NewsletterOriginBO.
         */
        void subscribeNewsletter(String email, boolean subscribeNewsletter);

        void subscribeNewsletter(String email, boolean subscribeNewsletter, String origin);

        void subscribeNewsletter(String email, boolean subscribeNewsletter, NewsletterOriginBO newsletterOriginBO);

        void dropOutNewsletter(String email);

        String getHeaderText();
    }
}
