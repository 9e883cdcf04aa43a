/*
 * Shows a policy-acceptance screen whose text, "read" action and accept outcome are chosen from
 * intent extras. The getIntent factories put a PolicyTerm, an espot string, or both into the
 * intent. configureActivityBuilder reads INTENT_CANCELABLE to set up the toolbar, and onPostCreate
 * binds views, injects dependencies, reads the term and INTENT_POLICIES_CHANGED, then fills the
 * description. onRead opens the matching terms screen, and onOk records the acceptance in session
 * data and then either returns a result or goes home. The cancelable flag is shared by toolbar
 * setup, onOk and onBackPressed.
 */
package es.braratra.elvatec.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.PolicyTerm;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.termsandconditions.activity.PolicySpotActivity;
import es.braratra.elvatec.ui.termsandconditions.activity.WebViewTermsAndConditionsActivity;
import es.braratra.elvatec.ui.user.viewmodel.PolicyAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.LegalUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;

import javax.inject.Inject;

public class PolicyActivity extends QuaravoActivity {

    /**
     * Neither key is set by any getIntent factory here, so callers that want a non-cancelable
     * screen or the policies-changed text add these extras themselves.
     */
    public static final String INTENT_CANCELABLE = "INTENT_CANCELABLE";
    public static final String INTENT_POLICIES_CHANGED = "INTENT_POLICIES_CHANGED";

    /**
     * When the screen is cancelable, a caller starting it for a result receives RESULT_OK with an
     * "accept" extra of true from onOk.
     */
    public static final int POLICY_REQUEST_CODE = 234;
    private static final String INTENT_POLICY = "INTENT_POLICY";
    private static final String INTENT_ESPOT = "INTENT_ESPOT";

    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView title;
    @BindView(R.id.policy_description)
    RgpdPolicyComponentView policyDescriptionText;
    @BindView(R.id.policy_ok)
    TextView policyOk;
    @BindView(R.id.policy_read)
    View mReadBtn;

    /**
     * Boxed and assigned in configureActivityBuilder, where it defaults to true; onOk and
     * onBackPressed unbox it.
     */
    private Boolean cancelableActivity;
    /**
     * Stays DEFAULT unless the intent carries INTENT_POLICY; DEFAULT matches no branch in onRead,
     * so the read button then does nothing without an espot.
     */
    private PolicyTerm policyTerm = PolicyTerm.DEFAULT;
    /**
     * Stays null when the extra is absent; every check uses Boolean.TRUE.equals, so null behaves
     * as false.
     */
    private Boolean policiesChanged;

    /**
     * Obtained in onPostCreate, which Android runs before onResume, so onResume can forward to it.
     */
    private PolicyAnalyticsViewModel analyticsViewModel;
    @Inject NavigationManager navigationManager;
    @Inject SessionData mSessionData;

    /**
     * Creates the Policy Activity for the given policy term.
     *
     * @param context Context
     * @return Intent
     */
    public static Intent getIntent(Context context, PolicyTerm policyTerm) {
        Intent intent = new Intent(context, PolicyActivity.class);
        // With SINGLE_TOP, starting this screen while it is already on top reuses that instance
        // instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(INTENT_POLICY, policyTerm);
        return intent;
    }

    /**
     * Creates the Policy Activity with the given espot.
     * @param context
     * @param espot
     * @return
     */
    public static Intent getIntent(Context context, String espot) {
        // Only the espot is set, so onRead always opens the spot screen and the description falls
        // to the default branch.
        Intent intent = new Intent(context, PolicyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(INTENT_ESPOT, espot);
        return intent;
    }

    /**
     * The espot still takes precedence in onRead, while the term selects the description text and
     * what onOk records.
     */
    public static Intent getIntent(Context context, String espot, PolicyTerm policyTerm) {
        Intent intent = new Intent(context, PolicyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(INTENT_ESPOT, espot);
        intent.putExtra(INTENT_POLICY, policyTerm);
        return intent;
    }

    /**
     * Creates the closable Policy Activity.
     *
     * @param context Context
     * @return Intent
     */
    public static Intent getIntent(Context context) {
        // No extras: the term is DEFAULT and the screen is cancelable, so onOk returns a result
        // without recording anything.
        Intent intent = new Intent(context, PolicyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        UnderActivity.Builder b = super
                .configureActivityBuilder(builder)
                .setContentLayout(R.layout.fragment_policy);

        // Defaults to true; the intent value replaces it only when the extra is present.
        cancelableActivity = true;

        if (getIntent().hasExtra(INTENT_CANCELABLE)) {
            cancelableActivity = getIntent().getBooleanExtra(INTENT_CANCELABLE, true);
        }

        // A non-cancelable screen gets no toolbar back button, which matches onBackPressed only
        // finishing.
        b.setToolbarBack(cancelableActivity);

        // The close icon replaces the back icon only when the screen is cancelable and the
        // resource flag is on.
        if (cancelableActivity && ResourceUtil.getBoolean(R.bool.close_action_in_policy_activity_toolbar)) {
            b.setToolbarBackIcon( R.drawable.toolbar_close);
        }

        return b;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Binding and injection must come before setupDescriptionText and the click handlers,
        // which use the bound views and injected managers.
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);

        analyticsViewModel = ViewModelProviders.of(this).get(PolicyAnalyticsViewModel.class);

        // getSerializableExtra returns Serializable, so the stored enum is cast back to
        // PolicyTerm.
        if (getIntent().hasExtra(INTENT_POLICY)) {
            policyTerm = (PolicyTerm) getIntent().getSerializableExtra(INTENT_POLICY);
        }

        if (getIntent().hasExtra(INTENT_POLICIES_CHANGED)) {
            policiesChanged = getIntent().getBooleanExtra(INTENT_POLICIES_CHANGED, false);
        }

        title.setText(R.string.policy);
        setupDescriptionText();

        // The slide-in from the bottom is paired with onBackPressed, which cancels the exit
        // animation under the same flag.
        if (ResourceUtil.getBoolean(R.bool.policy_activity_enter_from_bottom)) {
            overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.slide_from_top_exit);
        }
    }

    private void setupDescriptionText() {
        // Both gift card terms share this text. With CMS texts on, the component receives the
        // checkout gift card text; otherwise four resource strings fill its parts.
        if (PolicyTerm.GIFT_CARD.equals(policyTerm) || PolicyTerm.GIFT_CARD_NON_SPOT.equals(policyTerm)) {
            if (ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts)) {
                policyDescriptionText.setCmsRgpdTextAndDraw(LegalUtils.getCheckoutPaymentGiftCardText());
            } else {
                policyDescriptionText.setNonRgpdText(ResourceUtil.getString(R.string.have_you_read_and_accept_gift_card_terms_and_conditions));
                policyDescriptionText.setmRgpdTextWithKeys(ResourceUtil.getString(R.string.gift_card__i_could_read_and_i_understand_gift_card_terms_and_i_understand_data_personal_use));
                policyDescriptionText.setmRgpdPrivacyPolicyLinkText(ResourceUtil.getString(R.string.privacy_policy_rgpd));
                policyDescriptionText.setGiftCardTermsAndConditionsText(ResourceUtil.getString(R.string.gift_card_use_conditions));
            }
        } else if (Boolean.TRUE.equals(policiesChanged)) {
            String policiesChangedText = getString(R.string.policy__has_changed) + "\n" + getString(R.string.policy__read);
            policyDescriptionText.setNonRgpdText(policiesChangedText);
            policyDescriptionText.setmRgpdTextWithKeys(ResourceUtil.getString(R.string.purchase__i_could_read_and_i_understand_terms_conditions_and_i_agree_data_use_explained_in_the_privacy_policy));
            policyDescriptionText.setmRgpdPrivacyPolicyLinkText(ResourceUtil.getString(R.string.privacy_policy_rgpd));
            policyDescriptionText.setTermsAndConditionsText(ResourceUtil.getString(R.string.purchase_terms_rgpd));
            policyOk.setText(R.string.continue_);
        } else {
            // The default branch differs only in its leading plain text, and it sets no
            // terms-and-conditions text.
            if (CountryUtils.isIsraelAndShouldShowDifferentPolicyText()){
                policyDescriptionText.setNonRgpdText(ResourceUtil.getString(R.string.register__i_understood_every_policy_terms));
            }else {
                policyDescriptionText.setNonRgpdText(ResourceUtil.getString(R.string.policy_info_text));
            }
            policyDescriptionText.setmRgpdTextWithKeys(ResourceUtil.getString(R.string.purchase__i_could_read_and_i_understand_the_information_about_personal_data_use_explained_in_the_privacy_policy));
            policyDescriptionText.setmRgpdPrivacyPolicyLinkText(ResourceUtil.getString(R.string.privacy_policy_rgpd));
        }
        // Runs after every branch, so whatever the branch set is drawn in one pass.
        policyDescriptionText.drawTextAccordingToConfiguration();

        // When RGPD text is enabled in configuration, the separate read button is hidden.
        if (AppConfiguration.isRgpdTextEnabled()) {
            mReadBtn.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.policy_read)
    public void onRead() {
        // getExtras returns null when the intent has no extras, as with the no-argument factory,
        // hence the null check.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(INTENT_ESPOT)) {
            // Any espot extra wins over the policy term.
            PolicySpotActivity.startActivity(this, extras.getString(INTENT_ESPOT));
        } else {
            if (PolicyTerm.GIFT_CARD.equals(policyTerm)) {
                PolicySpotActivity.startActivity(this);
            } else if (PolicyTerm.GIFT_CARD_NON_SPOT.equals(policyTerm)) {
                navigationManager.goToShowGiftCardConditions(this);
            } else if (PolicyTerm.FULL_POLICIES_NON_SPOT.equals(policyTerm)) {
                // Opens the web terms screen for a result with an empty URL string in the full
                // non-spot mode.
                WebViewTermsAndConditionsActivity.startUrlForResult(getActivity(), "", R.string.footer_privacy,
                        WebViewTermsAndConditionsActivity.MODE_FULL_URL_NON_SPOT);
            }
        }
    }

    @OnClick(R.id.policy_ok)
    public void onOk() {
        // Gift card acceptance stores a "POLICY_GIFT_CARD" flag; a policies-changed acceptance
        // stores the current policies version; any other term records nothing.
        if (PolicyTerm.GIFT_CARD.equals(policyTerm) || PolicyTerm.GIFT_CARD_NON_SPOT.equals(policyTerm)) {
            DIManager.getAppComponent().getSessionData().setData("POLICY_GIFT_CARD", true);
        } else if (Boolean.TRUE.equals(policiesChanged)) {
            Integer currentPoliciesVersion = StoreUtils.getCurrentPoliciesVersion();
            DIManager.getAppComponent().getSessionData().setPoliciesVersion(currentPoliciesVersion);
        }

        // Cancelable: return RESULT_OK with "accept" set to true to the caller. Non-cancelable:
        // navigate home, then close this screen.
        if (cancelableActivity) {
            Intent intent = new Intent();
            intent.putExtra("accept", true);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            DIManager.getAppComponent().getNavigationManager().goToHome(this);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsViewModel.onResume();
    }

    @Override
    public void onBackPressed() {
        // Cancelable screens use the normal back behaviour. Otherwise the screen finishes without
        // setting a result, so a caller waiting for one receives RESULT_CANCELED.
        if (cancelableActivity) {
            super.onBackPressed();

            if (ResourceUtil.getBoolean(R.bool.policy_activity_enter_from_bottom)) {
                overridePendingTransition(0, 0);
            }
        } else {
            finish();
        }
    }
}
