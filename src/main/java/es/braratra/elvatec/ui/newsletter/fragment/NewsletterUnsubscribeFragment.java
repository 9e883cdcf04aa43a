/*
 * Fragment for the newsletter unsubscribe step: it validates the email input and asks
 * NewsletterViewModel to unsubscribe that address, observing the result with the inherited
 * mResponse observer. doOnSuccessCase shows a confirmation dialog whose text depends on double
 * opt-in being enabled while a store is in session, then clears the email. The step listener taken
 * from the host in onAttach switches to the subscribe step. validationError shows messages only
 * when the show_validation_dialog flag is true.
 */
package es.braratra.elvatec.ui.newsletter.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.newsletter.viewmodel.NewsletterViewModel;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;

public class NewsletterUnsubscribeFragment extends NewsLetterStepperFragment {
    //region FIELDS
    private NewsLetterStepperClickListener mNewsLetterStepperClickListener;

    private NewsletterViewModel mNewsletterViewModel;
    //endregion

    //region FRAGMENT METHODS
    public static NewsletterUnsubscribeFragment newInstance() {
        return new NewsletterUnsubscribeFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_newsletter_unsubscribe;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        // No presenter for this step; the work goes through the view model.
        return null;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView() {
        super.initializeView();
    }

    @Override
    void doOnSuccessCase() {
        // Skips both the dialog and the clearing of the email when ViewUtils.canUse rejects the
        // activity.
        if (!ViewUtils.canUse(getActivity())) return;

        if (DIManager.getAppComponent().getSessionData().getStore() != null &&
                AppConfiguration.isNewsletterDoubleOptInEnabled()) {
            String message =
                    ResourceUtil.getString(R.string.newsletter_drop_out_success_dropin).toLowerCase();
            // The text is lower-cased before StringUtils.toTitleCase, so any capitals in the
            // resource are replaced by the title-case result.
            message = StringUtils.toTitleCase(message);
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        } else {
            DialogUtils.createOkDialog(getActivity(), getString(R.string.newsletter_drop_out_success),
                    false, null).show();
        }
        mEmailInput.setValue("");
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assigned here, so onUnsuscribeButtonClicked relies on the activity having been created.
        mNewsletterViewModel = ViewModelProviders.of(this).get(NewsletterViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Without a host that implements the listener, the go-to-subscription link does nothing.
        if (context != null && context instanceof NewsLetterStepperClickListener) {
            mNewsLetterStepperClickListener = (NewsLetterStepperClickListener) context;
        }
    }

    //endregion

    //region CLICK LISTENERS
    @OnClick(R.id.newsletter_unsubscribe__button_unsubscribe)
    public void onUnsuscribeButtonClicked() {
        // Nothing is sent unless the email input validates.
        if (this.mEmailInput.validate()) {
            String email = mEmailInput.getValue();
            mNewsletterViewModel.unSubscribeNewsletter(email).observe(this, mResponse);
        }
    }

    @OnClick(R.id.newsletter_unsubscribe__container__go_to_subscription)
    public void onGoToSubscriptionClicked() {
        if (mNewsLetterStepperClickListener != null) {
            mNewsLetterStepperClickListener.onGoToSubscritionClicked();
        }
    }

    @Override
    public void validationError(String errorMessage) {
        // When the flag is false, validation errors are not shown by this method.
        if (ResourceUtil.getBoolean(R.bool.show_validation_dialog)) {
            showErrorMessage(errorMessage);
        }
    }
    //endregion
}
