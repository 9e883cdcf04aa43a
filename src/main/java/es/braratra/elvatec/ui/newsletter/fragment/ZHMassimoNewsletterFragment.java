/*
 * Runs a newsletter screen that switches between subscribe and drop-out modes, records the current
 * mode in subscribeMode, and sends the user's choice to the presenter or the view model.
 * initializeView sets up the policy widget by country. When the layout has no subscribe or
 * drop-out toggle buttons, it picks the starting mode from the sections stored in the session. The
 * accept button goes through validateAllFields, which checks policy acceptance, the email and an
 * optional repeated email, before subscribing or dropping out. Without toggles, each success
 * switches the screen to the opposite mode. The modify switch and button send section updates, and
 * their progress returns through updateSectionsObserver.
 */
package es.braratra.elvatec.ui.newsletter.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.ui.newsletter.viewmodel.NewsletterAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.policy.constant.PolicyType;
import es.braratra.elvatec.ui.widget.policy.view.PolicyViewWithCheck;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

public class ZHMassimoNewsletterFragment extends NewsletterFragment {

    @BindView(R.id.policy_view)
    PolicyViewWithCheck policyView;
    @BindView(R.id.newsletter__label__header_text)
    TextView mHeaderText;
    @BindView(R.id.newsletter_screen_accept)
    Button acceptButton;
    @Nullable
    @BindView(R.id.newsletter_screen_email_repeat)
    protected TextInputView emailInputRepeat;

    @Nullable
    @BindView(R.id.newsletter__label__subheader_text)
    TextView subheaderText;

    /**
     * True after onSubscribeClick and false after onDropOutClick; it stands in for the toggle
     * buttons when they are absent and also drives validation.
     */
    private boolean subscribeMode;

    @Nullable
    @BindView(R.id.newsletter__switch__modify_newsletter)
    CompoundButton modifySwitch;

    @Nullable
    @BindView(R.id.fragment_newsletter__button__modify)
    Button modifyButton;

    @Nullable
    @BindView(R.id.newsletter__group__modification)
    View modifyGroup;

    private NewsletterAnalyticsViewModel newsletterAnalyticsViewModel;

    /**
     * Dependencies are injected here, before the fragment is attached; the arguments bundle is
     * empty.
     */
    public static ZHMassimoNewsletterFragment newInstance() {
        ZHMassimoNewsletterFragment newsletterFragment = new ZHMassimoNewsletterFragment();
        Bundle args = new Bundle();

        newsletterFragment.setArguments(args);
        DIManager.getAppComponent().inject(newsletterFragment);
        return newsletterFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_newsletter;
    }

    @Override
    protected void initializeView() {
        super.initializeView();

        // Scoped to this fragment, so repeated calls return the same view model instance.
        newsletterAnalyticsViewModel = ViewModelProviders.of(this).get(NewsletterAnalyticsViewModel.class);

        // Korea gets the divided policy type without newsletter; every other country gets the
        // simple type, which also receives the activity.
        if (CountryUtils.isKorea()) {
            policyView.setupType(PolicyType.DIVIDED_WITHOUT_NEWSLETTER);
        } else {
            policyView.setupType(PolicyType.SIMPLE);
            policyView.setActivity(getActivity());
        }

        // The accept button state is refreshed each time the policy check toggles.
        policyView.setPolicyCheckClick(accept -> setupAcceptButton());
        policyView.setPolicyClickListener(
                () -> newsletterAnalyticsViewModel.onPrivacyPolicyClicked());

        if (mHeaderText != null) {
            mHeaderText.setText(presenter.getHeaderText());
            // When this flag is set, the presenter's header text is written first and then
            // replaced.
            if (ResourceUtil.getBoolean(R.bool.newsletter_fragment_set_subscribe_title)) {
                mHeaderText.setText(R.string.subscribe_to_our_newsletter);
            }
        }

        ViewUtils.setVisible(AppConfiguration.isRepeatEmailInputInNewsletterEnabled(), emailInputRepeat);

        // Without toggle buttons, the mode comes from session data: a non-empty stored sections
        // value opens drop-out mode, and any other value opens subscribe mode.
        if (subscribeButton == null && dropOutButton == null) {
            String sections = DIManager.getAppComponent().getSessionData().getString("SESSION_NEWSLETTER_SECTION");

            // The sections view is filled with the stored value and redrawn before the mode is
            // chosen.
            if (mNewsletterSections != null) {
                mNewsletterSections.setData(sections);
                mNewsletterSections.invalidate();
            }

            if (StringExtensions.isNotEmpty(sections)) {
                onDropOutClick();
            } else {
                onSubscribeClick();
            }
        }

        // Modification
        newsletterViewModel.getUpdateNewsletterLiveData().observe(getViewLifecycleOwner(), updateSectionsObserver);
    }

    /**
     * Null resources are ignored. LOADING shows the loader, and every other status hides it.
     * SUCCESS reuses subscribeSuccess, so without toggles the screen ends in drop-out mode. Any
     * other status shows the error description if there is one, and otherwise only hides the
     * loader.
     */
    private final Observer<Resource> updateSectionsObserver = new Observer<Resource>() {
        @Override
        public void onChanged(@Nullable Resource resource) {
            if (resource == null) {
                return;
            }

            if (Status.LOADING == resource.status) {
                setLoading(true);
            } else {
                setLoading(false);

                if (Status.SUCCESS == resource.status) {
                    subscribeSuccess();
                } else if (resource.error != null) {
                    showErrorMessage(resource.error.getDescription());
                }
            }
        }
    };

    @Optional
    @OnCheckedChanged(R.id.newsletter__switch__modify_newsletter)
    protected void setModifySwitch(boolean isChecked) {
        // The modify button is enabled only while the switch is checked.
        KotlinCompat.setEnabledSafely(isChecked, modifyButton);
    }

    @Optional
    @OnClick(R.id.fragment_newsletter__button__modify)
    protected void modifyClicked() {
        // Nothing is sent if there is no session user, no email, no sections view, no switch, or
        // the switch is off. The email comes from the session user, not from the typed field.
        UserBO userBO = Session.user();
        if (userBO == null
                || userBO.getEmail() == null
                || mNewsletterSections == null
                || modifySwitch == null
                || !modifySwitch.isChecked()) {
            return;
        }

        newsletterViewModel.updateSections(userBO.getEmail(), mNewsletterSections.getSections());
    }

    @Override
    @Optional
    @OnClick(R.id.newsletter_screen_accept)
    protected void saveClicked() {
        // The subscribe path sends the policy flag and, when the sections view exists, the chosen
        // sections. The drop-out path sends only the typed email. Boolean.TRUE.equals treats a
        // null policy answer as not accepted.
        if ((ViewUtils.isSelected(subscribeButton) || subscribeMode) && validateAllFields()) {
            if (mNewsletterSections == null) {
                presenter.subscribeNewsletter(emailInput.getValue(), Boolean.TRUE.equals(policyView.policyAccepted()));
            } else {
                presenter.subscribeNewsletter(emailInput.getValue(), Boolean.TRUE.equals(policyView.policyAccepted()), mNewsletterSections.getSections());
            }
        } else if ((ViewUtils.isSelected(dropOutButton) || !subscribeMode) && validateAllFields()) {
            presenter.dropOutNewsletter(emailInput.getValue());
        }
    }

    @Override
    protected boolean isAcceptButtonEnabled() {
        // Enabled when the policy container is hidden, or when it is shown and accepted. For
        // example, a shown container with a null answer gives false.
        return (Boolean.TRUE.equals(policyView.policyAccepted()) && policyContainer.isShown())
                || !policyContainer.isShown();
    }

    @Override
    protected boolean validateAllFields() {
        boolean valid = true;

        // A policy error skips the email checks. Only an explicit FALSE blocks here, so a null
        // answer passes on to the email checks.
        if (policyView != null && policyContainer.isShown() && Boolean.FALSE.equals(policyView.policyAccepted())) {
            showErrorMessage(ResourceUtil.getString(R.string.newsletter_accept_policy));
            valid = false;
        } else {
            // The && means the repeat check runs only if the primary email validates.
            valid = emailInput.validate() && validateEmailInputRepeatIfNeeds();

            // In subscribe mode with sections visible, at least one section must also be chosen.
            if (ViewUtils.isVisible(mNewsletterSections) && subscribeMode) {
                valid = valid && !mNewsletterSections.getSections().isEmpty();
            }
        }

        // On any failure with the repeat field enabled and not matching, the mismatch message and
        // an "email" analytics error are also produced, even when the failure came from the policy
        // check.
        if (!valid && isDoubleInputEnabledAndEmailRepeatIsInvalid()) {
            showErrorMessage(ResourceUtil.getString(R.string.emails_dont_match));

            newsletterAnalyticsViewModel.onNewsletterFormError("email", getScreenState());
        }

        return valid;
    }

    /**
     * Passes when the repeat field matches, when the repeat feature is off, when a subscribe
     * toggle exists but is unselected, or when there is no subscribe toggle and the screen is in
     * drop-out mode.
     */
    private boolean validateEmailInputRepeatIfNeeds() {
        // Example: the feature is on, there is no subscribe toggle, subscribeMode is true and the
        // repeat field differs; all four terms are false, so validation fails.
        return isDoubleInputEnabledAndEmailRepeatIsValid() ||
                !AppConfiguration.isRepeatEmailInputInNewsletterEnabled() ||
                (subscribeButton != null && !subscribeButton.isSelected()) ||
                (subscribeButton == null && !subscribeMode);
    }

    private boolean isDoubleInputEnabledAndEmailRepeatIsValid() {
        return AppConfiguration.isRepeatEmailInputInNewsletterEnabled() && emailRepeatIsValid();
    }

    private boolean isDoubleInputEnabledAndEmailRepeatIsInvalid() {
        return AppConfiguration.isRepeatEmailInputInNewsletterEnabled() && !emailRepeatIsValid();
    }

    private boolean emailRepeatIsValid() {
        return emailInputRepeat != null && emailInputRepeat.validate() && emailInputRepeat.getValue().equalsIgnoreCase(emailInput.getValue());
    }

    @Override
    public void onSubscribeClick() {
        super.onSubscribeClick();

        // The repeat field reappears only if configured, since onDropOutClick always hides it.
        ViewUtils.setVisible(AppConfiguration.isRepeatEmailInputInNewsletterEnabled(), emailInputRepeat);

        if (ResourceUtil.getBoolean(R.bool.newsletter_fragment_change_text_on_suscribe_unsuscribe)) {
            ViewUtils.setVisible(false, subheaderText);
            ViewUtils.setText(ResourceUtil.getString(R.string.subscribe_to_our_newsletter), mHeaderText);
            ViewUtils.setText(ResourceUtil.getString(R.string.accept), acceptButton);
        }

        // The modification group is hidden in subscribe mode and shown only in drop-out mode.
        subscribeMode = true;
        ViewUtils.setVisible(false, modifyGroup);
    }

    @Override
    public void onDropOutClick() {
        super.onDropOutClick();
        // Drop-out needs a single email; validateEmailInputRepeatIfNeeds also passes in this mode
        // when there is no toggle.
        ViewUtils.setVisible(false, emailInputRepeat);

        if (ResourceUtil.getBoolean(R.bool.newsletter_fragment_change_text_on_suscribe_unsuscribe)) {
            ViewUtils.setVisible(true, subheaderText);
            ViewUtils.setText(ResourceUtil.getString(R.string.cancel_subscription), mHeaderText);
            ViewUtils.setText(ResourceUtil.getString(R.string.drop_out), acceptButton);
        }

        subscribeMode = false;
        // The policy container and view are forced visible, so the accept-button and validation
        // checks require policy acceptance in drop-out mode too.
        ViewUtils.setVisible(true, modifyGroup, policyContainer, policyView);
    }

    @Override
    protected void resetPolicySwitchState() {
        policyView.resetSwitchState();
    }

    @Override
    public void subscribeSuccess() {
        super.subscribeSuccess();
        // Without toggles, a successful subscribe, including a sections update through the
        // observer, moves the screen to drop-out mode.
        if (subscribeButton == null && dropOutButton == null) {
            onDropOutClick();
        }
    }

    @Override
    public void dropOutSuccess() {
        super.dropOutSuccess();
        // Without toggles, a successful drop-out returns the screen to subscribe mode.
        if (subscribeButton == null && dropOutButton == null) {
            onSubscribeClick();
        }
    }
}
