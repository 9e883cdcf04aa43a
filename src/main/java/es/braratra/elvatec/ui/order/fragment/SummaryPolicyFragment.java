/*
 * Shows the policy part of the order summary: a conditions checkbox whose state is passed to the
 * presenter, links to the privacy and purchase policies, and, for Turkey when a brand check
 * passes, three lists of policy texts loaded as content spots. initializeView first sets up the
 * country-specific pieces. It then resets the checkbox to unchecked, reports that to the
 * presenter, and adds the listener so later toggles also reach the presenter. Spot texts arrive
 * through an activity-scoped view model whose LiveData the fragment observes. Each list gets its
 * adapter once, from the first successful result for its spot.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.adapter.PoliticsAdapter;
import es.braratra.elvatec.ui.order.contract.SummaryInvoiceContract;
import es.braratra.elvatec.ui.order.viewmodel.SummaryPolicyViewModel;
import es.braratra.elvatec.ui.termsandconditions.activity.WebViewTermsAndConditionsActivity;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class SummaryPolicyFragment extends QuaravoFragment implements SummaryInvoiceContract.View {

    /**
     * Tag for the warning logged when the checkbox is missing on a container click.
     */
    private static final String TAG = "SummaryPolicyFragment";

    @Inject
    SummaryInvoiceContract.Presenter presenter;
    @Inject
    SessionData mSessionData;

    /**
     * The one view the binding requires; the code still null-checks it.
     */
    @BindView(R.id.order_summary_conditions_check)
    CompoundButton conditionsCheckView;

    /**
     * This and the other lists below are optional bindings and stay null when the layout lacks
     * them.
     */
    @BindView(R.id.fragment_order_summary_politics__list_cancalletion)
    RecyclerView mRecyclerViewCancellations;
    @BindView(R.id.fragment_order_summary_politics__list_terms)
    RecyclerView mRecyclerViewTerms;
    @BindView(R.id.fragment_order_summary_politics__list_distant)
    RecyclerView mRecyclerViewDistant;

    @BindView(R.id.fragment_summary_policy_turkey_container)
    LinearLayout mPolicyTurkeyContainer;

    /**
     * Shown while at least one spot is still in LOADING state, hidden otherwise.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    View mLoadingView;

    @BindView(R.id.order_summary_view_privacy_policy)
    View privacyPolicyContainer;

    @BindView(R.id.order_summary_view_purchase_policy)
    View purchasePolicyContainer;

    @BindView(R.id.summary_policy__container__conditions_check)
    View containerConditionsCheckView;

    @BindView(R.id.summary_policy__label__purchase_conditions_and_privacy_policy)
    RgpdPolicyComponentView policyComponentView;

    /**
     * Each adapter is created at most once, on the first successful result for its spot; later
     * emissions do not replace it.
     */
    private PoliticsAdapter mDistanceAdapter;
    private PoliticsAdapter mTermsAdapter;
    private PoliticsAdapter mCancelationAdapter;

    /**
     * Scoped to the activity through ViewModelProviders.of(getActivity()), so it outlives this
     * fragment's view; stays null unless the country and brand checks pass.
     */
    private SummaryPolicyViewModel mViewModel;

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
        // Does nothing unless the country is Turkey and the brand check passes.
        initTurkeyPolitics();

        // When the combined RGPD text is enabled, the separate privacy and purchase links are
        // hidden; this applies only if both views are bound.
        if (privacyPolicyContainer != null && purchasePolicyContainer != null) {
            if(AppConfiguration.isRgpdTextEnabled()) {
                privacyPolicyContainer.setVisibility(View.GONE);
                purchasePolicyContainer.setVisibility(View.GONE);
            }
        }

        if (conditionsCheckView != null) {
            // The checkbox always starts unchecked, and the presenter is told so before the
            // listener exists, so this reset does not also run onConditionsCheckChange.
            conditionsCheckView.setChecked(false);
            presenter.onConditionsCheckChanged(false);
            // From here every change of the checkbox, including those made by changeCheckBoxState
            // and onConditionsContainerClick, reaches the presenter.
            conditionsCheckView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onConditionsCheckChange();
                }
            });
        }

        setupIsraelPolicyView();

        // Lets accessibility services treat the container as a selectable compound element, since
        // clicking it toggles the checkbox.
        AccessibilityHelper.simulateElementAsSelectableForAccessibility(containerConditionsCheckView, AccessibilityHelper.AllowedCompoundTypes.TypeCompound.INSTANCE);
    }

    /**
     * Changes the text of the checkbox when the country is Israel and a different policy text should be shown
     */
    private void setupIsraelPolicyView() {
        // Optional view; nothing to change when the layout lacks it.
        if (policyComponentView == null) {
            return;
        }
        if (CountryUtils.isIsraelAndShouldShowDifferentPolicyText()) {
            // Swaps in the email-consent text, redraws the component with it, then underlines it.
            policyComponentView.setNonRgpdText(getResources().getString(R.string.privacy_policy__i_consent_to_receive_email_information));
            policyComponentView.drawTextAccordingToConfiguration();
            TextViewExtensions.underlineText(policyComponentView, true);
        }
    }

    private void initTurkeyPolitics() {
        // Both checks must pass; otherwise the container keeps its layout visibility and the view
        // model stays unset.
        if (!CountryUtils.isTurkey() || !BrandsUtils.isZaraHome()) {
            return;
        }

        if (mPolicyTurkeyContainer != null) {
            mPolicyTurkeyContainer.setVisibility(View.VISIBLE);
        }

        // The activity is needed to scope the view model and build layout managers; a missing or
        // finishing one skips the lists.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Zara home spots
        mViewModel = ViewModelProviders.of(getActivity()).get(SummaryPolicyViewModel.class);
        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        mViewModel.getSpotMessage().observe(this, spotMessageObserver);

        mRecyclerViewCancellations.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Fixed size lets the list skip re-measuring itself when its adapter content changes.
        mRecyclerViewCancellations.setHasFixedSize(true);

        mRecyclerViewTerms.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerViewTerms.setHasFixedSize(true);

        mRecyclerViewDistant.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerViewDistant.setHasFixedSize(true);
    }

    /**
     * Receives a map from spot id to a Resource with status, data and error, and scans it whole on
     * each emission. Any LOADING entry shows the loading view, each SUCCESS fills its list if not
     * yet filled, and ERROR entries are remembered. Example: {terms: SUCCESS, cancellation: ERROR}
     * fills the terms list, hides the loader and shows no dialog, because one spot loaded.
     */
    private final Observer<HashMap<String, Resource<Spanned>>> spotMessageObserver = new Observer<HashMap<String, Resource<Spanned>>>() {
        @Override public void onChanged(HashMap<String, Resource<Spanned>> spotsMessage) {
            if (spotsMessage == null) {
                return;
            }

            boolean loading = false;
            boolean spotLoaded = false;
            UseCaseErrorBO error = null;
            for (String spotId : spotsMessage.keySet()) {
                Resource<Spanned> spotMessageResource = spotsMessage.get(spotId);
                // LOADING entries only set the flag; they count as neither success nor error.
                if (spotMessageResource.status == Status.LOADING) {
                    loading = true;
                    continue;
                }

                if (spotMessageResource.status == Status.SUCCESS) {
                    switch (spotId) {
                    case "AND_ZH2_ESpot_TermsAndConditions":
                        // The null check keeps the first adapter; a later SUCCESS for the same id
                        // is ignored.
                        if (mTermsAdapter == null && mRecyclerViewTerms != null) {
                            // create data adapter
                            mTermsAdapter = new PoliticsAdapter(spotMessageResource.data);
                            // and set adapter to recycler view
                            mRecyclerViewTerms.setAdapter(mTermsAdapter);
                        }
                        break;

                    case "AND_ZH2_ESpot_CancellationPolicy":
                        if (mCancelationAdapter == null && mRecyclerViewCancellations != null) {
                            // create data adapter
                            mCancelationAdapter = new PoliticsAdapter(spotMessageResource.data);
                            // and set adapter to recycler view
                            mRecyclerViewCancellations.setAdapter(mCancelationAdapter);
                            // The cancellation and distant-sale lists are made visible here, while
                            // the terms list keeps the visibility set by the layout.
                            mRecyclerViewCancellations.setVisibility(View.VISIBLE);
                        }
                        break;

                    case "AND_ZH2_ESpot_DistantSaleContract":
                        if (mDistanceAdapter == null && mRecyclerViewDistant != null) {
                            // create data adapter
                            mDistanceAdapter = new PoliticsAdapter(spotMessageResource.data);
                            // and set adapter to recycler view
                            mRecyclerViewDistant.setAdapter(mDistanceAdapter);
                            mRecyclerViewDistant.setVisibility(View.VISIBLE);
                        }
                        break;
                    // Unmatched spot ids still count as loaded below.
                    default:
                        break;
                    }
                    // Set for any successful entry, including ids not matched by the switch.
                    spotLoaded = true;
                } else if (spotMessageResource.status == Status.ERROR) {
                    // Only the last error in iteration order is kept; HashMap order is
                    // unspecified, so with several errors which one is shown is not fixed.
                    error = spotMessageResource.error;
                }
            }

            // Loading view
            if (mLoadingView != null) {
                // Recomputed on every emission, so the loader hides as soon as no entry is
                // LOADING.
                mLoadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
            }

            // Error message only when no spot was loaded
            if (!spotLoaded && error != null) {
                // Shown even if other spots are still loading, as long as none has succeeded in
                // this emission.
                showMessage(error.getDescription());
            }
        }
    };

    @Override protected int getLayoutResource() {
        return R.layout.fragment_summary_policy;
    }

    @OnClick(R.id.order_summary_conditions_container) @Optional
    public void onConditionsContainerClick() {
        // With RGPD text enabled the click does nothing; otherwise a boolean resource chooses
        // between opening the policy page and toggling the checkbox.
        if (!AppConfiguration.isRgpdTextEnabled()) {
            if (ResourceUtil.getBoolean(R.bool.go_to_policy_view_from_checkout_policy_container_click)) {
                seePolicy();
            } else {
                if (conditionsCheckView == null) {
                    Log.w(TAG, "onConditionsContainerClick: conditionsCheckView no deberia ser null");
                    return;
                }
                // setChecked also fires the listener, so the presenter receives this new value
                // twice, once from the listener and once from the next call.
                boolean newValue = !conditionsCheckView.isChecked();
                conditionsCheckView.setChecked(newValue);
                presenter.onConditionsCheckChanged(newValue);
            }
        }
    }

    protected void seePolicy() {
        // Opens the terms web view activity for a result, then reports the click to the presenter.
        WebViewTermsAndConditionsActivity.startUrlForResult(getActivity(), "", R.string.footer_privacy, WebViewTermsAndConditionsActivity.MODE_FULL_URL_NON_SPOT);
        presenter.policyClick();
    }

    private void onConditionsCheckChange() {
        // Reads the checkbox state rather than the listener argument; both hold the same value
        // here.
        presenter.onConditionsCheckChanged(conditionsCheckView.isChecked());
    }

    @OnClick({ R.id.order_summary__label__privacy_policy, R.id.order_summary_view_privacy_policy }) @Optional
    public void onViewPrivacyPolicyClick() {
        presenter.onViewPrivacyPolicyClick();
    }

    @OnClick({ R.id.order_summary__label__purchase_policy, R.id.order_summary_view_purchase_policy }) @Optional
    public void onViewPurchasePolicyClick() {
        presenter.onViewPurchasePolicyClick();
    }

    @OnClick(R.id.summary_policy__container__conditions_check)
    @Optional
    public void changeCheckBoxState() {
        // Only flips the checkbox; the presenter learns of it through the listener set in
        // initializeView.
        conditionsCheckView.setChecked(!conditionsCheckView.isChecked());
    }

    public void showMessage(String message) {
        // With no attached activity there is no context for the dialog, so the message is dropped.
        if (getActivity() == null) {
            return;
        }
        DialogUtils.createOkDialog(getActivity(), message, false, null).show();
    }

    /**
     * This view ignores invoice status updates.
     */
    @Override
    public void getInvoiceStatus(boolean enabled) {

    }

    @Override
    public void setInvoiceStatus(Boolean cancelationEnabled, Boolean termsEnabled) {
    }
}
