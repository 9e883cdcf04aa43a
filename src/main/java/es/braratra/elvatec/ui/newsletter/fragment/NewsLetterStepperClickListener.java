/*
 * Implemented by NewsletterStepperSubscriptionActivity, which swaps to the unsubscribe or
 * subscribe fragment on each call.
 */
package es.braratra.elvatec.ui.newsletter.fragment;

public interface NewsLetterStepperClickListener {
    void onGoToCancelSubscriptionClicked();

    void onGoToSubscritionClicked();
}
