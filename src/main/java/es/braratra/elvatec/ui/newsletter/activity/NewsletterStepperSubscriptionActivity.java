/*
 * Runs a two-step newsletter screen that starts on the subscribe fragment. It swaps between the
 * subscribe and unsubscribe fragments when its NewsLetterStepperClickListener methods are called.
 * onCreate injects dependencies, and onPostCreate binds the toolbar title, sets its text and
 * installs the first fragment. Unlike NewsletterActivity, it logs no analytics event in onCreate
 * and always shows the close icon on the toolbar.
 */
package es.braratra.elvatec.ui.newsletter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.newsletter.fragment.NewsLetterStepperClickListener;
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterSubscribeFragment;
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterUnsubscribeFragment;

public class NewsletterStepperSubscriptionActivity extends QuaravoActivity implements NewsLetterStepperClickListener {
    @BindView(R.id.toolbar_title)
    TextView              mTitle;

    public static void startActivity(Activity act) {
        Intent i = new Intent(act, NewsletterStepperSubscriptionActivity.class);
        act.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DIManager.getAppComponent().inject(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // This must come before setText, because mTitle is null until it is bound.
        ButterKnife.bind(this);
        mTitle.setText(es.braratra.elvatec.R.string.newsletter_title);

        // The first step uses the one-argument setFragment, while both later swaps pass false.
        setFragment(NewsletterSubscribeFragment.newInstance());
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder activityBuilder) {
        return super.configureActivityBuilder(activityBuilder).setToolbarBack(true).setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_close);
    }

    @Override
    public void onGoToCancelSubscriptionClicked() {
        // Called by whatever holds this activity as its listener; it replaces the current step
        // with the unsubscribe fragment.
        setFragment(NewsletterUnsubscribeFragment.newInstance(), false);
    }

    @Override
    public void onGoToSubscritionClicked() {
        // The reverse swap, returning to the subscribe fragment with the same false argument.
        setFragment(NewsletterSubscribeFragment.newInstance(), false);
    }
}
