/*
 * Shows a policy-acceptance screen for a social login and, once the policy box is checked, asks
 * the presenter to log in with the social email held by SocialLoginManager. The fragment is the
 * view of a FacebookBrandPolicyContract presenter. initializeView hands it this view, and the
 * fragment implements callbacks such as setLoading, setProfileImage, onLoginSuccessful and
 * showErrorMessage. Where the user goes after success depends on the INTENT_FROM extra of the host
 * activity's intent. Analytics goes through a SocialLoginAnalyticsViewModel that initializeView
 * creates, so onResume and the click handlers need it to have run first.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterUC;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.book.activity.BookingFormActivity;
import es.braratra.elvatec.ui.user.contract.FacebookBrandPolicyContract;
import es.braratra.elvatec.ui.user.viewmodel.SocialLoginAnalyticsViewModel;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.DialogUtils;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

/**
 * This fragment is responsible for showing facebook profile data to user.
 * Showing these data to user is the final step of facebook connection and will create a background
 * session for user.
 */
public class FacebookBrandPolicyFragment extends QuaravoFragment
                                          implements FacebookBrandPolicyContract.View {
    /**
     * Bound by FacebookBrandPolicyFragment_ViewBinding. mNewsletter, mSwitchCompatPolicy and
     * mFbMessageView are optional and may be null, so code checks them before use.
     */
    @BindView(R.id.policy_facebook__img__profile) ImageView mProfileImage;
    @BindView(R.id.policy_facebook__check__newsletter) CheckBox mNewsletter;
    @BindView(com.quaravo.lefties.R.id.loading) View mLoading;
    @BindView(R.id.policy_facebook__label__see_policy) TextView mSeePolicies;
    @BindView(R.id.policy_facebook__check__policy) CheckBox mSwitchCompatPolicy;
    @BindView(R.id.fb_message) TextView mFbMessageView;
    /**
     * Set when injection() calls appComponent.inject.
     */
    @Inject NavigationManager mNavigationManager;
    @Inject FacebookBrandPolicyContract.Presenter mPresenter;
    @Inject SocialLoginManager socialLoginManager;

    /**
     * Scoped to this fragment through ViewModelProvider(this), and null until initializeView runs.
     */
    private SocialLoginAnalyticsViewModel socialLoginAnalyticsViewModel;


    @Override protected int getLayoutResource() {
        return R.layout.fragment_facebook_brand_policy_form;
    }

    @Override protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override protected BaseContract.Presenter getPresenter() {
        return mPresenter;
    }

    @Override protected void initializeView() {
        mPresenter.initializeView(this);
        socialLoginAnalyticsViewModel = new ViewModelProvider(this).get(
                SocialLoginAnalyticsViewModel.class);

        setPolicyListener();

        if(null!= mSeePolicies) {
            // OR-ing in the underline flag keeps any paint flags already set on the label.
            mSeePolicies.setPaintFlags(mSeePolicies.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen on every resume, with a checkout flag derived from getFrom() and a
        // login type derived from the presenter's social type.
        socialLoginAnalyticsViewModel.onResume(AnalyticsUtil.isInCheckout(getFrom()), true,
                AnalyticsUtil.getLoginType(mPresenter.getSocialType()));
    }

    /**
     * True only when the policy checkbox exists and is checked. An unchecked box shows the
     * validation dialog; a missing box returns false with no message, so login cannot go ahead
     * without the box.
     */
    private boolean validate() {
        if (null != mSwitchCompatPolicy) {
            if (mSwitchCompatPolicy.isChecked()) {
                return true;
            } else {
                showErrorMessage(getString(R.string.validation_policy));
            }
        }
        return false;
    }

    /**
     * Does nothing when validation fails or no social email is stored. The newsletter value is
     * sent only when its checkbox exists and is checked, otherwise null.
     */
    public void onViewClicked() {
        if (validate()) {
            String facebookEmail = socialLoginManager.getFaceMail();
            if (null != facebookEmail) {
                if (null != mNewsletter) {
                    mPresenter.loginBackEndFacebook(facebookEmail,
                            (mNewsletter.isChecked()) ? CallWsSubscribeNewsletterUC.getNewsletterGeneralValue() : null, AnalyticsUtil.isInCheckout(getFrom()));
                } else {
                    mPresenter.loginBackEndFacebook(facebookEmail, null, AnalyticsUtil.isInCheckout(getFrom()));
                }
            }
        }
    }

    @Override public void setLoading(boolean isVisible) {
        // mLoading is a required binding, so it is used without a null check.
        mLoading.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override public void setProfileImage(String facebookId) {
        // Builds the Graph API picture URL for the given id in large size; the Facebook
        // placeholder is passed in the loader options.
        String finalUrl = "https://graph.facebook.com/" + facebookId + "/picture?type=large";

        ImageManager.Options options = new ImageManager.Options();
        options.setPlaceholder(R.drawable.ic_facebook_blue);
        ImageLoaderExtension.loadImage(mProfileImage, finalUrl, options);
    }

    @Override public void onLoginSuccessful() {
        // from is read once here, but the BOOKING test calls getFrom() again, which gives the same
        // value while the activity's intent is unchanged.
        NavigationFrom from = getFrom();
        boolean hasNewsletter = mNewsletter != null && mNewsletter.isChecked();
        this.socialLoginAnalyticsViewModel.onSocialLoginRegisterSuccess(
                AnalyticsUtil.isInCheckout(from), AnalyticsUtil.getLoginType(mPresenter.getSocialType()),
                hasNewsletter);
        // CART returns to cart and checkout, and CART_BUY_LATER goes to the cart, both telling the
        // presenter true. BOOKING opens the booking form without notifying the presenter. Any
        // other value, null included, goes to My Account, finishes the host activity and tells the
        // presenter false.
        if (NavigationFrom.CART.equals(from)) {
            mNavigationManager.backToCartAndCheckout(this);
            mPresenter.onFacebookLoginSuccess(true);
        } else if(NavigationFrom.CART_BUY_LATER.equals(from)){
            mNavigationManager.goToCart(this);
            mPresenter.onFacebookLoginSuccess(true);
        } else if (NavigationFrom.BOOKING.equals(getFrom())) {
            if (getActivity() != null) {
                BookingFormActivity.startActivity(getActivity());
            }
        } else {
            mNavigationManager.goToMyAccount(this);
            if (getActivity() != null) {
                getActivity().finish();
            }
            mPresenter.onFacebookLoginSuccess(false);
        }
    }

    @Override
    public void onServerError(boolean isInCheckout, UseCaseErrorBO useCaseErrorBO) {
        this.socialLoginAnalyticsViewModel.onSocialLoginRegisterServerError(isInCheckout,
                useCaseErrorBO, AnalyticsUtil.getLoginType(mPresenter.getSocialType()));
    }

    @Override public void showErrorMessage(String errorMessage) {
        // Shows no dialog when detached or when the activity is finishing, so no dialog is shown
        // on a window that is going away.
        if (getActivity() != null && !getActivity().isFinishing()) {
            DialogUtils.createOkDialog(getActivity(), errorMessage, false, null).show();
        }
    }

    /**
     * Returns null when detached, when the intent has no extras or when INTENT_FROM is absent; the
     * cast assumes the stored Serializable is a NavigationFrom.
     */
    @Override public NavigationFrom getFrom() {
        NavigationFrom from = null;
        if (getActivity() != null) {
            if (getActivity().getIntent().getExtras() != null &&
                    getActivity().getIntent()
                            .getExtras()
                            .containsKey("INTENT_FROM")) {
                from = (NavigationFrom) getActivity().getIntent().getExtras().getSerializable("INTENT_FROM");
            }
        }
        return from;
    }

    private void setPolicyListener() {
        if(null!= mSwitchCompatPolicy) {
            mSwitchCompatPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes the new state back to the same box. setChecked with an unchanged
                    // value does not notify listeners again, so this cannot loop.
                    mSwitchCompatPolicy.setChecked(isChecked);
                }
            });
        }
    }

    @OnClick(R.id.policy_facebook__label__see_policy)
    @Optional public void onPolicyClick() {
        // Records the analytics event and opens the privacy policy only while the fragment is
        // attached to an activity.
        if(getActivity()!=null) {
            this.socialLoginAnalyticsViewModel.onSocialLoginRegisterPrivacyPolicyClicked(
                    AnalyticsUtil.isInCheckout(getFrom()), AnalyticsUtil.getLoginType(mPresenter.getSocialType()));
            mNavigationManager.goToShowOnlyPrivacyPolicy(getActivity());
        }
    }

   @Override public void onLoginClick() {
        // Entry point for the presenter; it runs the same validation and login as a direct click.
        onViewClicked();
    }
}
