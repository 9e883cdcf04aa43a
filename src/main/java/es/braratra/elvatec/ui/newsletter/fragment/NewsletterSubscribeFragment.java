/*
 * Fragment for the newsletter subscription step: it collects an email, a privacy-policy switch and
 * a two-option gender choice, and sends them through NewsletterViewModel. initializeView reads the
 * session store's newsletter sections and keeps them only when at least two exist. It then styles
 * the policy label, enables the subscribe button from the switch state and labels the gender
 * selector. A subscribe tap validates the input, builds the gender value and observes the view
 * model's result with the inherited mResponse observer. doOnSuccessCase shows the success dialog
 * and clears the email. The view model is obtained in onActivityCreated, and the step listener is
 * taken from the host in onAttach.
 */
package es.braratra.elvatec.ui.newsletter.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.NewsletterBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.newsletter.viewmodel.NewsletterViewModel;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.ui.widget.selector.DualSelectorView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.LegalUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment that hosts the NEWSLETTER Subscription.
 */
public class NewsletterSubscribeFragment extends NewsLetterStepperFragment {
    //region BIND VIEWS
    @BindView(R.id.newsletter_subscribe__switch__privacy_policy) SwitchCompat mPrivacyPolicySwitch;
    /**
     * Bound to views by NewsletterSubscribeFragment_ViewBinding, and all four are required there,
     * so they are non-null while the view is bound.
     */
    @BindView(R.id.newsletter_subscribe__label__privacy_policy) TextView mPrivacyPolicyLabel;
    @BindView(R.id.newsletter_subscribe__button_subscribe) TextView mSubscribeButton;
    @BindView(R.id.newsletter_screen__selector__gender) DualSelectorView mGenderSelectorView;

    //endregion

    //region FIELDS
    private NewsLetterStepperClickListener mNewsLetterStepperClickListener;
    /**
     * Set by the members injector when injection() calls appComponent.inject; used to open the
     * privacy policy screen.
     */
    @Inject NavigationManager mNavigationManager;

    /**
     * Store newsletter sections used as gender options; stays null unless the store has at least
     * two, which keeps the get(0) and get(1) calls below within range.
     */
    private List<NewsletterBO> newsletterBOGenderList = null;
    /**
     * Assigned in onActivityCreated; the click handlers that use it rely on the activity having
     * been created.
     */
    private NewsletterViewModel mNewsletterViewModel;
    //endregion

    //region FRAGMENT METHODS

    public static NewsletterSubscribeFragment newInstance() {
        return new NewsletterSubscribeFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_newsletter_subscribe;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        // No presenter for this step; the work goes through NewsletterViewModel instead.
        return null;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView() {
        super.initializeView();
        StoreBO store = DIManager.getAppComponent().getSessionData().getStore();
        // hasAtLeast(…, 2) guards the later get(0) and get(1); with fewer sections, or no store,
        // the list stays null and the selector keeps its layout texts.
        if (store != null && CollectionExtensions.hasAtLeast(store.getNewsletterSections(), 2)) {
            newsletterBOGenderList = store.getNewsletterSections();
        }
        setupPrivacyPolicyLabel();
        // The button starts enabled only if the switch is already checked; onChangedSwitchPolicy
        // keeps the two in step afterwards.
        mSubscribeButton.setEnabled(mPrivacyPolicySwitch.isChecked());
        setupGenderSelector();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes.
        mNewsletterViewModel = ViewModelProviders.of(this).get(NewsletterViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is taken only when the host implements it; otherwise the
        // go-to-cancel-subscription link does nothing.
        if (context != null && context instanceof NewsLetterStepperClickListener) {
            mNewsLetterStepperClickListener = (NewsLetterStepperClickListener) context;
        }
    }

    @Override void doOnSuccessCase() {
        // Returns early when ViewUtils.canUse rejects the activity, so no dialog is built on it
        // and the email is not cleared.
        if (!ViewUtils.canUse(getActivity())) {
            return;
        }

        if (DIManager.getAppComponent().getSessionData().getStore() != null &&
                AppConfiguration.isNewsletterDoubleOptInEnabled()) {
            String title =
                    ResourceUtil.getString(R.string.newsletter_subscribe_success_dropin).toLowerCase();
            // Upper-cases only the first character of the lower-cased text, e.g. "THANKS FOR
            // JOINING" becomes "Thanks for joining".
            title = title.substring(0, 1).toUpperCase() + title.substring(1);
            DialogUtils.createOkDialog(getActivity(), title, false, null).show();
        } else {
            DialogUtils.createOkDialog(getActivity(), getString(R.string.newsletter_subscribe_success),
                    false, null).show();
        }
        // The email input is cleared after either dialog.
        mEmailInput.setValue("");
    }
    //endregion

    //region SETTING METHODS
    //region VALIDATORS
    private boolean validateRequiredFields() {
        // The email is checked first, and the policy message is shown only when the email passes,
        // so at most one of the two problems is reported per tap.
        boolean isOk = mEmailInput.validate();
        if (isOk && !mPrivacyPolicySwitch.isChecked()) {
            isOk = false;
            showErrorMessage(ResourceUtil.getString(R.string.newsletter_accept_policy));
        }

        return isOk;
    }

    private void setupPrivacyPolicyLabel() {

        if (mPrivacyPolicyLabel != null) {

            // CMS legal text is used only when the flag is set and the label really is an
            // RgpdPolicyComponentView; otherwise the plain label is kept.
            if (ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts) && mPrivacyPolicyLabel instanceof RgpdPolicyComponentView) {
                ((RgpdPolicyComponentView) mPrivacyPolicyLabel).setCmsRgpdTextAndDraw(LegalUtils.getNewsletterSubscriptionText());
            } else {
                if (!StoreUtils.isRgpdNewPrivacyTextEnabled()) {
                    // Apply underline style only to the privacy policy label when it's not RGPD.
                    int paintFlags = mPrivacyPolicyLabel.getPaintFlags();
                    // OR adds the underline bit while keeping every other paint flag already set.
                    paintFlags = paintFlags | Paint.UNDERLINE_TEXT_FLAG;
                    mPrivacyPolicyLabel.setPaintFlags(paintFlags);
                }
            }
        }
    }

    private void setupGenderSelector() {
        if (ResourceUtil.getBoolean(R.bool.should_get_gender_information_from_store_newsletter_sections)) {
            if (newsletterBOGenderList != null) {
                // Section descriptions become the visible labels, index 0 on the left and index 1
                // on the right; onSubscribeButtonClicked maps back to names in the same order.
                mGenderSelectorView.setLeftText(newsletterBOGenderList.get(0).getDescription());
                mGenderSelectorView.setRightText(newsletterBOGenderList.get(1).getDescription());
            }
        }
        // Left is always the default choice, whatever the labels say.
        mGenderSelectorView.selectLeft();
    }
    //endregion

    //endregion

    //region CLICK LISTENERS
    @OnClick(R.id.newsletter_subscribe__button_subscribe)
    public void onSubscribeButtonClicked() {
        if (validateRequiredFields()) {
            String email = mEmailInput.getValue();
            boolean checked = mPrivacyPolicySwitch.isChecked();
            // Default gender codes: the left option maps to "M" and the right to "F".
            String gender = mGenderSelectorView.isLeftOptionSelected() ? "M" : "F";

            // When configured, the gender values come from the store's newsletter sections
            if (ResourceUtil.getBoolean(R.bool.should_get_gender_information_from_store_newsletter_sections)) {
                if (newsletterBOGenderList != null) {
                    // With store sections, the section name replaces the code, e.g. with the left
                    // option selected the name from get(0) is sent.
                    gender = mGenderSelectorView.isLeftOptionSelected() ?
                            newsletterBOGenderList.get(0).getName() :
                            newsletterBOGenderList.get(1).getName();
                }
            }

            // A new result is observed on each valid tap, with this fragment as lifecycle owner so
            // observation stops when the fragment is destroyed.
            mNewsletterViewModel.subscribeNewsletter(email, checked, gender)
                    .observe(this, mResponse);
        }
    }

    @OnClick(R.id.newsletter_subscribe__container__go_to_cancel_subscription)
    public void onGoToCancelSubscriptionClicked() {
        if (mNewsLetterStepperClickListener != null) {
            mNewsLetterStepperClickListener.onGoToCancelSubscriptionClicked();
        }
    }

    @OnClick(R.id.newsletter_subscribe__label__privacy_policy)
    public void onPolicyClicked() {

        // When the new RGPD privacy text is enabled, tapping the label does nothing: no navigation
        // and no event.
        if (!StoreUtils.isRgpdNewPrivacyTextEnabled()) {
            mNavigationManager.goToShowOnlyPrivacyPolicy(getActivity());
            // The policy click is reported to the view model after navigation has been requested.
            mNewsletterViewModel.onPolicyEventClick();
        }
    }

    @OnCheckedChanged(R.id.newsletter_subscribe__switch__privacy_policy)
    public void onChangedSwitchPolicy(boolean checked) {
        // Keeps the subscribe button enabled only while the switch is on; validateRequiredFields
        // still rechecks the switch on submit.
        mSubscribeButton.setEnabled(checked);
    }
    //endregion

    //endregion

}
