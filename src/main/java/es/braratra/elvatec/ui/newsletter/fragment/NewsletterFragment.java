/*
 * Runs a newsletter screen with two tabs, subscribe and drop out, where the selected tab decides
 * whether saving subscribes or unsubscribes the typed email. The menu save item, the accept button
 * and a click-bound view all lead into saveClicked, which checks the policy switch and the email
 * before calling the presenter. When a resource flag asks for it, saveClicked first observes the
 * view model's origin list and passes the matching origin along. The presenter answers through the
 * contract callbacks, which show dialogs, log analytics and clear the email. Both view models are
 * created in initializeView, and the click handlers and onResume rely on them.
 */
package es.braratra.elvatec.ui.newsletter.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState;
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.newsletter.contract.NewsletterContract;
import es.braratra.elvatec.ui.newsletter.viewmodel.NewsletterAnalyticsViewModel;
import es.braratra.elvatec.ui.newsletter.viewmodel.NewsletterViewModel;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.newsletter.section.NewsLetterSectionView;
import es.braratra.elvatec.ui.widget.policy.view.PolicyViewWithCheck;
import es.braratra.elvatec.ui.widget.social.SocialButtonsView;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.newsletter.NewsletterOriginBO;
import es.braratra.elvatec.util.newsletter.NewsletterScope;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Most bound views are null-checked because a layout may omit them, but emailInput,
 * policyContainer and privacyPolicySwitch are dereferenced without checks, so the layout must
 * always provide them.
 */
public class NewsletterFragment extends QuaravoFragment implements NewsletterContract.View, ValidationListener,
        SocialButtonsView.SocialButtonsViewClickListener {

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    protected NewsletterContract.Presenter presenter;

    @BindView(R.id.newsletter_screen_drop_out)
    protected TextView dropOutButton;

    @BindView(R.id.newsletter_screen_subscribe)
    protected View subscribeButton;

    @BindView(R.id.newsletter_screen_policy_container)
    protected View policyContainer;

    @BindView(R.id.newsletter_screen_policy_text)
    protected TextView policyText;

    @BindView(R.id.accept_button)
    protected TextView acceptButtonView;

    @BindView(R.id.policy_view)
    PolicyViewWithCheck policyViewComponent;

    @BindView(R.id.newsletter_text_info)
    protected TextView info;

    @BindView(R.id.newsletter_screen_switch)
    protected SwitchCompat privacyPolicySwitch;

    @BindView(R.id.newsletter_screen_email)
    protected TextInputView emailInput;

    @BindView(com.quaravo.lefties.R.id.loading)
    protected View loadingView;

    @BindView(R.id.newsletter__newslettersection_sections)
    NewsLetterSectionView mNewsletterSections;

    @BindView(R.id.newsletter__view__unsubscribe_underline)
    View unsubscribeUnderlineView;
    @BindView(R.id.newsletter__view__subscribe_underline)
    View subscribeUnderlineView;

    @BindView(R.id.newsletter__view__social_buttons)
    SocialButtonsView socialButtonsView;

    /**
     * Both view models stay null until initializeView assigns them.
     */
    protected NewsletterViewModel newsletterViewModel;
    protected NewsletterAnalyticsViewModel newsletterAnalyticsViewModel;

    /**
     * Injects the fragment as soon as it is built, so the presenter and navigation manager are set
     * before the fragment is attached; the arguments bundle is empty.
     */
    public static NewsletterFragment newInstance() {
        NewsletterFragment fragment = new NewsletterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        DIManager.getAppComponent().inject(fragment);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The save item exists only when this resource flag is true, so otherwise
        // onOptionsItemSelected never sees menu_save.
        if (ResourceUtil.getBoolean(R.bool.should_use_save_menu_item_in_newsletter)) {
            inflater.inflate(R.menu.menu_save, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();

        if (menuId == R.id.menu_save) {
            saveClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(2131430062)
    @Optional
    protected void saveClicked() {
        // The selected tab picks the action, and validateAllFields runs only for that branch,
        // which may show an error dialog; if neither tab is selected nothing happens.
        if (subscribeButton != null && subscribeButton.isSelected() && validateAllFields()) {
            // With the flag on, subscribing waits until the origin list emits, and
            // newsletterOriginsObserver then makes the presenter call; the observation is tied to
            // the view lifecycle.
            if (ResourceUtil.getBoolean(R.bool.newsletter_origin_uses_api_call)) {
                newsletterViewModel.getNewsletterOrigins().observe(this.getViewLifecycleOwner(), newsletterOriginsObserver);
            } else {
                presenter.subscribeNewsletter(emailInput.getValue(), isAcceptButtonEnabled());
            }
        } else if (dropOutButton != null && dropOutButton.isSelected() && validateAllFields()) {
            presenter.dropOutNewsletter(emailInput.getValue());
        }
    }

    /**
     * On SUCCESS with a non-empty list, finds the fetched origin whose description equals that of
     * the locally provided MY_ACCOUNT origin and subscribes with it, else subscribes without an
     * origin. Example: fetched descriptions [A, B] and a local description B send the fetched B
     * entry. Statuses other than SUCCESS and ERROR are ignored.
     */
    private Observer<? super Resource<List<NewsletterOriginBO>>> newsletterOriginsObserver = new Observer<Resource<List<NewsletterOriginBO>>>() {
        @Override
        public void onChanged(Resource<List<NewsletterOriginBO>> resource) {
            switch (resource.status) {
                case SUCCESS:
                    List<NewsletterOriginBO> newsletterOriginBOS = resource.data;
                    if(CollectionExtensions.isNotEmpty(newsletterOriginBOS)){
                        NewsletterOriginBO newsletterOriginBO = Managers.newsLetterOriginProvider()
                                .getNewsletterOrigin(NewsletterScope.MY_ACCOUNT);

                        // The fetched object is the one sent, not the local one; the two are
                        // matched only by description text.
                        NewsletterOriginBO filteredNewsletterSource = CollectionsKt.firstOrNull(newsletterOriginBOS,
                                originSource -> originSource.getDescription().contentEquals(newsletterOriginBO.getDescription()));
                        if(filteredNewsletterSource!=null){
                            presenter.subscribeNewsletter(emailInput.getValue(), isAcceptButtonEnabled(), filteredNewsletterSource);
                        } else {
                            presenter.subscribeNewsletter(emailInput.getValue(), isAcceptButtonEnabled());
                        }
                    } else {
                        presenter.subscribeNewsletter(emailInput.getValue(), isAcceptButtonEnabled());
                    }
                    break;
                // A failed origin fetch still subscribes, just without an origin, so the fetch
                // error does not block the user.
                case ERROR:
                    presenter.subscribeNewsletter(emailInput.getValue(), isAcceptButtonEnabled());
                    break;
            }
        }
    };

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        // Both view models are scoped to this fragment, so they outlive configuration changes.
        newsletterViewModel = ViewModelProviders.of(this).get(NewsletterViewModel.class);
        newsletterAnalyticsViewModel = ViewModelProviders.of(this).get(NewsletterAnalyticsViewModel.class);

        // The screen starts on the subscribe tab.
        if (subscribeButton != null && dropOutButton != null) {
            subscribeButton.setSelected(true);
            dropOutButton.setSelected(false);
        }

        setUpPolicyTextInput();
        setUpEmailInput();

        if (socialButtonsView != null) {
            socialButtonsView.setListener(this);
        }

        // The accept button starts disabled, and each toggle of the switch recomputes it through
        // setupAcceptButton.
        if (acceptButtonView != null) {
            acceptButtonView.setEnabled(false);

            if (privacyPolicySwitch != null) {
                privacyPolicySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        setupAcceptButton();
                    }
                });
            }
        }

        // Replaces the policy wording when this country check is true.
        if (this.policyViewComponent != null && CountryUtils.isIsraelAndShouldShowDifferentPolicyText()) {
            this.policyViewComponent.setSimplePolicyText(this.getResources().getString(R.string.newsletter__i_want_to_receive_newsletter_information));
        }
    }

    protected void setUpPolicyTextInput() {
        if (policyText != null) {
            // The underline is added under the same condition in which onPolicyClicked navigates,
            // so the text only looks like a link when it acts as one.
            if (!StoreUtils.isRgpdNewPrivacyTextEnabled()) {
                policyText.setPaintFlags(policyText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        }
    }

    protected void setUpEmailInput() {
        emailInput.setRequiredInput(true);
        // Email validation failures are reported to validationError, because this fragment is the
        // validator's listener.
        PatternValidator emailValidator = new PatternValidator(ValidationConstants.EMAIL_PATTERN);
        emailValidator.setInvalidMsg(R.string.validation_email);
        emailValidator.setValidationListener(this);
        emailInput.setInputValidator(emailValidator);
    }

    public void setupAcceptButton() {
        if (acceptButtonView != null) {
            acceptButtonView.setEnabled(isAcceptButtonEnabled());
        }
    }

    @OnClick(R.id.newsletter_screen_policy_text)
    @Optional
    public void onPolicyClicked() {
        if (!StoreUtils.isRgpdNewPrivacyTextEnabled()) {
            newsletterAnalyticsViewModel.onPrivacyPolicyClicked();
            mNavigationManager.goToShowOnlyPrivacyPolicy(getActivity());
            presenter.onPolicyEventClick();
        }
    }

    @OnClick(R.id.accept_button)
    @Optional
    public void onAcceptButtonClick() {
        saveClicked();
    }

    /**
     * Equivalent to "switch checked or container hidden": accepting the policy is required only
     * while it is visible. Example: on the drop-out tab the container is hidden, so this returns
     * true whatever the switch says.
     */
    protected boolean isAcceptButtonEnabled() {
        return (privacyPolicySwitch.isChecked() && policyContainer.isShown()) || !policyContainer.isShown();
    }

    protected boolean validateAllFields() {
        // The policy check runs first, so when both checks fail only the policy dialog appears and
        // no email form error is logged.
        if (privacyPolicySwitch != null && policyContainer.isShown() && !privacyPolicySwitch.isChecked()) {
            showErrorMessage(ResourceUtil.getString(R.string.newsletter_accept_policy));
            return false;
        }
        if (!emailInput.validate()) {
            newsletterAnalyticsViewModel.onNewsletterFormError("email", getScreenState());
            return false;
        }

        return true;
    }

    /**
     * Returns null rather than an empty string when there is no section view or no section is
     * chosen, and that value goes to the analytics.
     */
    private String getNewsletterSections() {
        if (mNewsletterSections != null) {
            final String sections = mNewsletterSections.getSections();

            if (!sections.isEmpty()) {
                return sections;
            }
        }
        return null;
    }

    /*
     * Newsletter presenter callbacks.
     */

    @Override
    public void dropOutSuccess() {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            // The email is read here, before it is cleared at the end of this method.
            newsletterViewModel.unSubscribeFromRetailRocket(emailInput.getValue());
            if (AppConfiguration.isNewsletterDoubleOptInEnabled()) {
                // Lowercases the text and then capitalizes its first character. Example: "YOU ARE
                // OUT" becomes "You are out".
                String formattedMessage = ResourceUtil.getString(R.string.newsletter_drop_out_success_dropin).toLowerCase();
                formattedMessage = formattedMessage.substring(0, 1).toUpperCase() + formattedMessage.substring(1);
                DialogUtils.createOkDialog(activity, formattedMessage, false, null).show();
            } else {
                DialogUtils.createOkDialog(activity, getString(R.string.newsletter_drop_out_success), false, null).show();
                newsletterAnalyticsViewModel.onScreenConfirmationDropNewsletterShown();
            }

            // Drop-out analytics get null sections, because sections apply only to subscribing.
            newsletterAnalyticsViewModel.onDropOutSuccess(null);

            // The field is cleared only when the activity is usable, together with the dialog.
            emailInput.setValue("");
        }
    }

    @Override
    public void subscribeSuccess() {
        FragmentActivity activity = getActivity();

        if (ViewUtils.canUse(activity)) {
            if (AppConfiguration.isNewsletterDoubleOptInEnabled()) {
                StringBuilder messageBuilder = new StringBuilder();
                String formattedMessage = ResourceUtil.getString(R.string.newsletter_subscribe_success_dropin).toLowerCase();
                formattedMessage = formattedMessage.substring(0, 1).toUpperCase() + formattedMessage.substring(1);
                StringBuilderExtensions.addContent(messageBuilder, formattedMessage);

                // With discount codes enabled, an HTML spot dialog shows the message and a
                // promo-code string, and messageBuilder goes unused.
                if (AppConfiguration.isNewsletterDiscountCodeEnabled()) {
                    DialogUtils.createHTMLSpotDialog(activity, false, formattedMessage, ResourceUtil.getString(R.string.mspot__newsletter_promo_code), null).show();
                } else {
                    DialogUtils.createOkDialog(activity, messageBuilder, false, null).show();
                }

            } else {
                DialogUtils.createOkDialog(activity, getString(R.string.newsletter_subscribe_success), false, null).show();
            }

            // The sections come from the section view at success time, or null if none are
            // selected.
            newsletterAnalyticsViewModel.onSubscribeSuccess(getNewsletterSections());

            emailInput.setValue("");
        }
    }

    @Override
    public NewsletterScreenState getScreenState() {
        // Subscribe is checked first; NEWSLETTER_MAIN is returned only when neither tab view is
        // selected or present.
        if (ViewUtils.isSelected(subscribeButton)) {
            return NewsletterScreenState.NEWSLETTER_SUBSCRIBE;
        } else if (ViewUtils.isSelected(dropOutButton)) {
            return NewsletterScreenState.NEWSLETTER_UNSUBSCRIBE;
        } else {
            return NewsletterScreenState.NEWSLETTER_MAIN;
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewUtils.setVisible(isLoading, loadingView);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            DialogUtils.createOkDialog(activity, errorMessage, false, null).show();
        }
    }

    @Override
    public void validationError(String errorMessage) {
        // Validator failures show a dialog only when this resource flag is true; otherwise they
        // stay silent here.
        if (ResourceUtil.getBoolean(R.bool.show_validation_dialog)) {
            showErrorMessage(errorMessage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The current tab's screen state is logged on every resume.
        newsletterAnalyticsViewModel.onResume(getScreenState());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_newsletter;
    }

    @Optional
    @OnClick(R.id.newsletter_screen_drop_out)
    public void onDropOutClick() {
        updateSuscriptionTab(false);
        if (mNewsletterSections != null) {
            AutoTransition transition = new AutoTransition();
            // The transition must start before the visibility change so the hiding of the sections
            // is animated.
            TransitionManager.beginDelayedTransition(mNewsletterSections, transition);
        }
        // Hiding the policy container makes isAcceptButtonEnabled return true on this tab.
        ViewUtils.setVisible(false, policyContainer, mNewsletterSections);
        if (info != null) {
            if (ResourceUtil.getBoolean(R.bool.newsletter_show_unsubscribe_msg)) {
                info.setText(ResourceUtil.getString(R.string.newsletterunsubscribefooterlabel));
            } else {
                info.setVisibility(View.GONE);
            }
        }

        // setChecked fires the switch listener only when the state actually changes, so
        // setupAcceptButton is also called below to cover a switch that was already off. Clearing
        // the switch means going back to subscribe requires accepting the policy again.
        resetPolicySwitchState();
        if (acceptButtonView != null) {
            setupAcceptButton();
        }
    }

    @Optional
    @OnClick(R.id.newsletter_screen_subscribe)
    public void onSubscribeClick() {
        updateSuscriptionTab(true);
        if (mNewsletterSections != null) {
            AutoTransition transition = new AutoTransition();
            TransitionManager.beginDelayedTransition(mNewsletterSections, transition);
        }
        // The info view is shown again because the drop-out tab may have hidden it.
        ViewUtils.setVisible(true, policyContainer, mNewsletterSections, info);
        if (info != null) {
            info.setText(ResourceUtil.getString(R.string.newsletter_info));
        }

        if (acceptButtonView != null) {
            setupAcceptButton();
        }
    }

    private void updateSuscriptionTab(boolean isSubscribe) {
        if (subscribeButton != null && dropOutButton != null) {
            subscribeButton.setSelected(isSubscribe);
            dropOutButton.setSelected(!isSubscribe);
            newsletterAnalyticsViewModel.onResume(getScreenState()); // Para que se vuelva a loguear al alternar entre pestañas

            if (subscribeUnderlineView != null && unsubscribeUnderlineView != null) {
                // The underline of the active tab turns black and the other turns light gray.
                subscribeUnderlineView.setBackgroundColor(ResourceUtil.getColor(isSubscribe ? R.color.black : R.color.gray_another_light_f9));
                unsubscribeUnderlineView.setBackgroundColor(ResourceUtil.getColor(isSubscribe ? R.color.gray_another_light_f9 : R.color.black));
            }
        }
    }

    protected void resetPolicySwitchState() {
        if (privacyPolicySwitch != null) {
            privacyPolicySwitch.setChecked(false);
        }
    }

    @Override
    public void onClick(SocialNetworkField socialNetwork) {
        // The click is logged together with the tab that was active at the time.
        newsletterAnalyticsViewModel.onSocialButtonClicked(socialNetwork, getScreenState());
    }
}
