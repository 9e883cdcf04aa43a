/*
 * Links a Facebook or Google sign-in to an account by asking for the account password, and for an
 * email when one is supplied, then sending them through the presenter. Connect clicks and the
 * contract's onLoginClick both run validate. It checks the policy switch, picks the newsletter
 * value, validates the inputs and logs field errors before loginBackEndFacebook is called.
 * Analytics go through a view model created in initializeView, so that method must run before
 * onResume, validation, or the success and server-error callbacks. The navigation source comes
 * from the activity intent's INTENT_FROM extra and sets both the checkout flag and the screen
 * opened after a successful login.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexanalytics.enums.LoginType;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterUC;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.book.activity.BookingFormActivity;
import es.braratra.elvatec.ui.user.activity.RecoverPasswordActivity;
import es.braratra.elvatec.ui.user.contract.FacebookPasswordContract;
import es.braratra.elvatec.ui.user.viewmodel.SocialLoginAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.DialogUtils;

import javax.inject.Inject;

public class FacebookPasswordFragment extends QuaravoFragment implements FacebookPasswordContract.View {

    // CONTRACT
    @Inject
    FacebookPasswordContract.Presenter presenter;
    /**
     * Filled by injection() together with presenter; used only by onLoginSuccessful for routing.
     */
    @Inject
    NavigationManager navigationManager;
    // LAYOUT
    @BindView(R.id.facebook_email_input)
    TextInputView emailInput;
    @BindView(R.id.facebook_password_input)
    TextInputView passwordInput;
    /**
     * Looked up without a required check, so it is null when the layout has no such view.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;
    @BindView(R.id.facebook_newsletter_label)
    TextView newsLetterLabel;
    /**
     * The newsletter and policy switches are optional bindings and every use checks them for null.
     * A layout without them skips the policy check and sends an empty newsletter value.
     */
    @BindView(R.id.facebook_newsletter)
    SwitchCompat switchCompatNewsletter;
    @BindView(R.id.facebook_policy_label)
    TextView policyLabel;
    @BindView(R.id.facebook_policy)
    SwitchCompat switchCompatPolicy;
    @BindView(R.id.login_connect_account)
    TextView loginButton;
    @BindView(R.id.fb_message)
    TextView fbMessageView;
    @BindView(R.id.facebook_header)
    TextView fbHeader;
    @BindView(R.id.facebook_remember_password)
    TextView fbRemenber;
    @BindView(R.id.facebook_image_icon)
    ImageView socialIcon;
    @BindView(R.id.social_unify_account__label__info)
    TextView infoLabel;

    /**
     * Recomputed by each validate() call and then sent with the login request: the general
     * newsletter value when the switch is on, otherwise an empty string.
     */
    private String newsLetterValue;
    private SocialLoginAnalyticsViewModel socialLoginAnalyticsViewModel;

    /**
     * Codes matched case-insensitively against the presenter's social type in setSocialType; any
     * other code leaves the label and icon as the layout set them.
     */
    private static final String FACEBOOK = "F";
    private static final String GOOGLE = "G";

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_facebook_login_form;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        // Scoped to this fragment rather than the activity.
        socialLoginAnalyticsViewModel = new ViewModelProvider(this).get(SocialLoginAnalyticsViewModel.class);
        presenter.initializeView(this);
        // Only the password is marked required here.
        passwordInput.setRequiredInput(true);

        setNewsletterListener();
        setPolicyListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen-view event: the checkout flag comes from the navigation source and the login type
        // from the presenter's social type.
        socialLoginAnalyticsViewModel.onResume(AnalyticsUtil.isInCheckout(getFrom()), false,
                AnalyticsUtil.getLoginType(presenter.getSocialType()));
    }

    @Override
    @Optional
    public void setLoading(boolean loading) {
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        // A dialog needs a host activity, so the message is dropped while the fragment is
        // detached.
        if(getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    @OnClick(R.id.facebook_remember_password)
    public void onRememberPasswordClicked() {
        // Forwards the navigation source so the recovery screen receives the same origin.
        RecoverPasswordActivity.startActivity(getActivity(),getFrom());
    }

    @OnClick(R.id.login_connect_account)
    public void onConnectAccountClicked() {
        if (validate()) {
            // The email is sent only while its field is visible; a hidden field sends null in its
            // place.
            presenter.loginBackEndFacebook(emailInput.getVisibility() == View.VISIBLE ? emailInput.getValue() : null, passwordInput.getValue(), newsLetterValue, AnalyticsUtil.isInCheckout(getFrom()));
        }
    }

    /**
     * Returns whether the form may be submitted. The policy switch is checked first, and a failure
     * there shows a dialog and returns false before the newsletter value is set or any field event
     * is logged. Example: with the email visible, an invalid email and a valid password give one
     * EMAIL field event and false; with the email hidden, the same inputs give true.
     */
    private boolean validate() {
        if (switchCompatPolicy != null && !switchCompatPolicy.isChecked()) {
            showErrorMessage(getString(R.string.validation_policy));
            return false;
        }

        if (switchCompatNewsletter != null && switchCompatNewsletter.isChecked()) {
            newsLetterValue = CallWsSubscribeNewsletterUC.getNewsletterGeneralValue();
        } else {
            newsLetterValue = "";
        }

        // Both inputs are validated before the results are combined, so each validate() runs even
        // when the other fails.
        boolean emailValid = emailInput.validate();
        boolean passwordValid = passwordInput.validate();

        boolean isInCheckout = AnalyticsUtil.isInCheckout(getFrom());
        LoginType loginType = AnalyticsUtil.getLoginType(presenter.getSocialType());
        // A hidden email field neither logs an error nor affects the result, whatever its
        // validate() returned.
        if (emailInput.getVisibility() == View.VISIBLE) {
            if (!emailValid) {
                socialLoginAnalyticsViewModel.onSocialLoginFieldError(isInCheckout, ErrorField.EMAIL, loginType);
            }
            if (!passwordValid) {
                socialLoginAnalyticsViewModel.onSocialLoginFieldError(isInCheckout, ErrorField.PASSWORD, loginType);
            }
            return emailValid && passwordValid;
        }

        if (!passwordValid) {
            socialLoginAnalyticsViewModel.onSocialLoginFieldError(isInCheckout, ErrorField.PASSWORD, loginType);
        }

        return passwordValid;
    }

    @Override
    public void onLoginSuccessful() {
        NavigationFrom navFrom = getFrom();
        // Counts as subscribed only when the optional newsletter switch exists and is on.
        boolean isSubscribed = this.switchCompatNewsletter != null && this.switchCompatNewsletter.isChecked();
        socialLoginAnalyticsViewModel.onSocialLoginSuccess(AnalyticsUtil.isInCheckout(navFrom), AnalyticsUtil.getLoginType(presenter.getSocialType()), isSubscribed);


        if (getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().containsKey("INTENT_FROM")) {
            navFrom = (NavigationFrom) getActivity().getIntent().getExtras().getSerializable("INTENT_FROM");
        }

        // Routing by origin: CART returns to cart and checkout, BOOKING opens the booking form,
        // and CART_BUY_LATER opens the cart. Any other value, null included, opens the account
        // screen and finishes the host activity.
        if (NavigationFrom.CART.equals(navFrom)) {
            navigationManager.backToCartAndCheckout(this);
        } else if (NavigationFrom.BOOKING.equals(navFrom)) {
            BookingFormActivity.startActivity(getActivity());
        } else if (NavigationFrom.CART_BUY_LATER.equals(navFrom)) {
            navigationManager.goToCart(this);
        } else {
            navigationManager.goToMyAccount(this);
            getActivity().finish();
        }
    }

    @Override
    public NavigationFrom getFrom() {
        // Returns null when the intent has no extras or no INTENT_FROM key; onLoginSuccessful and
        // onLoginClick compare constants against it with equals, so null takes their default
        // branches. Needs an attached activity.
        if (getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().containsKey("INTENT_FROM")) {
            return (NavigationFrom) getActivity().getIntent().getExtras().getSerializable("INTENT_FROM");
        }
        return null;
    }

    @Override
    public void setEmail(String email) {
        // A null email leaves the field untouched, so it stays as the layout set it.
        if (email != null) {
            emailInput.setVisibility(View.VISIBLE);
            emailInput.setValue(email);
            emailInput.setActivated(false);
        }
    }

    @Override
    public void onLoginClick() {
        if (validate()) {
            // Same submission as a connect click, except that the checkout flag is true only for a
            // CART origin instead of coming from AnalyticsUtil.
            presenter.loginBackEndFacebook(emailInput.getVisibility() == View.VISIBLE ? emailInput.getValue() : null, passwordInput.getValue(), newsLetterValue, NavigationFrom.CART.equals(getFrom()));
        }
    }

    @Override
    public void setSocialType(String socialType) {
        if (FACEBOOK.equalsIgnoreCase(socialType)) {
            this.infoLabel.setText(R.string.facebook_seems_email_message);
            this.socialIcon.setImageResource(R.drawable.ic_facebook_blue);
        } else if (GOOGLE.equalsIgnoreCase(socialType)) {
            this.infoLabel.setText(R.string.social_unify_account__info);
            this.socialIcon.setImageResource(R.drawable.ic__social__google);
        }
    }

    @Override
    public void onServerError(boolean isInCheckout, UseCaseErrorBO error) {
        // Logs the server error with the checkout flag supplied by the caller rather than one
        // derived here.
        socialLoginAnalyticsViewModel.onSocialLoginServerError(isInCheckout, error,
                AnalyticsUtil.getLoginType(presenter.getSocialType()));
    }

    private void setPolicyListener() {
        if (switchCompatPolicy != null) {
            switchCompatPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    switchCompatPolicy.setChecked(isChecked);
                }
            });
        }
    }

    private void setNewsletterListener() {
        if (switchCompatNewsletter != null) {
            switchCompatNewsletter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    switchCompatNewsletter.setChecked(isChecked);
                }
            });
        }
    }
}
