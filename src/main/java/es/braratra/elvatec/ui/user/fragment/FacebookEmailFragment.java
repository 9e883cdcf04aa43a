/*
 * Shows a confirmation form for a social account, sends it through the presenter, and then routes
 * the user based on where the login started. Once the view exists, the password-step controls and
 * the loading view are hidden. The email input is shown and required only when the arguments say
 * the provider gave no email, and the icon and info text follow the presenter's social type.
 * onLoginClick checks the email when it is asked for, reads the newsletter switch and calls
 * loginBackEndFacebook. The presenter answers through onLoginSuccessful, onServerError, setLoading
 * or showErrorMessage, and analytics go to a view model made in initializeView.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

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
import es.braratra.elvatec.ui.user.activity.FacebookEmailActivity;
import es.braratra.elvatec.ui.user.contract.FacebookEmailContract;
import es.braratra.elvatec.ui.user.viewmodel.SocialLoginAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ViewUtils;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

import javax.inject.Inject;

/**
 * Step of a social login (Facebook, Google, Instagram) where the account is confirmed: the email
 * is asked for when the provider did not give one, and the user may subscribe to the newsletter.
 * The OK of the hosting {@link FacebookEmailActivity} runs {@link #onLoginClick()}.
 */
public class FacebookEmailFragment extends QuaravoFragment implements FacebookEmailContract.View {

    /**
     * Compared ignoring case with presenter.getSocialType; any other type keeps the icon and info
     * text from the layout.
     */
    private static final String FACEBOOK = "F";
    private static final String GOOGLE = "G";

    @Inject
    FacebookEmailContract.Presenter presenter;
    @Inject
    NavigationManager navigationManager;

    /**
     * Looked up in onViewCreated and null before that, or when the layout lacks the id, so every
     * use checks them.
     */
    private TextInputView emailInput;
    private View loading;
    private SwitchCompat switchCompatNewsletter;
    private ImageView socialIcon;
    private TextView infoLabel;
    /**
     * Used without a null check by onResume and the callbacks, so initializeView must have run
     * first.
     */
    private SocialLoginAnalyticsViewModel socialLoginAnalyticsViewModel;
    /**
     * The presenter sends the picture while the view is being created, before the views are
     * looked up; it is applied once they are.
     */
    private String pendingProfileImage;

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_facebook_login_form;
    }

    @Override
    protected void initializeView() {
        // Scoped to this fragment, so the same view model comes back while the fragment lives.
        socialLoginAnalyticsViewModel = new ViewModelProvider(this).get(SocialLoginAnalyticsViewModel.class);
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emailInput = view.findViewById(R.id.facebook_email_input);
        loading = view.findViewById(com.quaravo.lefties.R.id.loading);
        switchCompatNewsletter = view.findViewById(R.id.facebook_newsletter);
        socialIcon = view.findViewById(R.id.facebook_image_icon);
        infoLabel = view.findViewById(R.id.social_unify_account__label__info);

        // The password, its reminder and the connect button belong to the password step; here the
        // activity's OK sends the form.
        ViewUtils.setVisible(false, view.findViewById(R.id.facebook_password_input),
                view.findViewById(R.id.facebook_remember_password), view.findViewById(R.id.login_connect_account),
                view.findViewById(R.id.facebook_policy_label), view.findViewById(R.id.facebook_policy));
        ViewUtils.setVisible(false, loading);

        // Read once here, so the email input is shown and required for the same case that
        // onLoginClick later checks.
        boolean hasEmail = hasEmail();
        ViewUtils.setVisible(!hasEmail, emailInput);
        // Required only when shown, so validate asks for text only when the provider gave no
        // email.
        if (emailInput != null && !hasEmail) {
            emailInput.setRequiredInput(true);
        }
        setSocialType(presenter.getSocialType());
        // Applies a picture that setProfileImage queued before the views existed.
        if (pendingProfileImage != null) {
            setProfileImage(pendingProfileImage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        socialLoginAnalyticsViewModel.onResume(AnalyticsUtil.isInCheckout(getFrom()), false, getLoginType());
    }

    private boolean hasEmail() {
        // Missing arguments count as no email, so the input is shown.
        return getArguments() != null && getArguments().getBoolean(FacebookEmailActivity.HAS_EMAIL, false);
    }

    private LoginType getLoginType() {
        return AnalyticsUtil.getLoginType(presenter.getSocialType());
    }

    private void setSocialType(String socialType) {
        // Because case is ignored, a lowercase type also matches; each branch sets only the views
        // that were found.
        if (FACEBOOK.equalsIgnoreCase(socialType)) {
            ViewUtils.setText(getString(R.string.facebook_seems_email_message), infoLabel);
            if (socialIcon != null) {
                socialIcon.setImageResource(R.drawable.ic_facebook_blue);
            }
        } else if (GOOGLE.equalsIgnoreCase(socialType)) {
            ViewUtils.setText(getString(R.string.social_unify_account__info), infoLabel);
            if (socialIcon != null) {
                socialIcon.setImageResource(R.drawable.ic__social__google);
            }
        }
    }

    //region FacebookEmailContract.View

    @Override
    public void onLoginClick() {
        boolean isInCheckout = AnalyticsUtil.isInCheckout(getFrom());
        boolean hasEmail = hasEmail();
        // Stops with a field error event and focus on the input; nothing is sent.
        if (!hasEmail && emailInput != null && !emailInput.validate()) {
            socialLoginAnalyticsViewModel.onSocialLoginFieldError(isInCheckout, ErrorField.EMAIL, getLoginType());
            emailInput.requestInputFocus();
            return;
        }
        // An empty string means no subscription, whether the switch is off or missing.
        String newsletter = switchCompatNewsletter != null && switchCompatNewsletter.isChecked()
                ? CallWsSubscribeNewsletterUC.getNewsletterGeneralValue() : "";
        // Null rather than empty when the provider gave the email, so the presenter can tell the
        // two cases apart.
        String email = !hasEmail && emailInput != null ? emailInput.getValue() : null;
        presenter.loginBackEndFacebook(email, newsletter, hasEmail, isInCheckout);
    }

    @Override
    public void onLoginSuccessful() {
        Activity activity = getActivity();
        // When the activity cannot be used, no analytics event is sent and no navigation happens.
        if (!ViewUtils.canUse(activity)) {
            return;
        }
        NavigationFrom from = getFrom();
        boolean subscribed = switchCompatNewsletter != null && switchCompatNewsletter.isChecked();
        socialLoginAnalyticsViewModel.onSocialLoginSuccess(AnalyticsUtil.isInCheckout(from), getLoginType(), subscribed);
        // Tells the presenter whether the email was typed here.
        presenter.onFacebookLoginSuccess(!hasEmail());

        // Cart goes back to the cart and checkout, booking opens the booking form, and buy later
        // opens the cart. Every other origin, null included, opens the account screen, and only
        // that branch finishes the activity here.
        if (NavigationFrom.CART.equals(from)) {
            navigationManager.backToCartAndCheckout(this);
        } else if (NavigationFrom.BOOKING.equals(from)) {
            BookingFormActivity.startActivity(activity);
        } else if (NavigationFrom.CART_BUY_LATER.equals(from)) {
            navigationManager.goToCart(this);
        } else {
            navigationManager.goToMyAccount(this);
            activity.finish();
        }
    }

    /**
     * Facebook gives the user id: the picture is the one of the Facebook profile. Instagram keeps
     * its picture URL in the login manager.
     */
    @Override
    public void setProfileImage(String imageURL) {
        // Before onViewCreated the URL is stored, and a later call replaces any earlier pending
        // one.
        if (socialIcon == null) {
            pendingProfileImage = imageURL;
            return;
        }
        pendingProfileImage = null;
        String socialType = presenter.getSocialType();
        String url = null;
        // Only a Facebook type with a non-empty id builds the profile URL; any other case falls
        // back to the presenter's Instagram URL. Example: a "G" type with no Instagram URL loads
        // nothing and keeps the icon.
        if (FACEBOOK.equalsIgnoreCase(socialType) && !TextUtils.isEmpty(imageURL)) {
            url = "https://graph.facebook.com/" + imageURL + "/picture?type=large";
        } else if (!TextUtils.isEmpty(presenter.getInstagramImageUrl())) {
            url = presenter.getInstagramImageUrl();
        }
        if (url != null) {
            ImageLoaderExtension.loadImage(socialIcon, url);
        }
    }

    @Override
    public void onServerError(boolean registered, UseCaseErrorBO errorBO) {
        socialLoginAnalyticsViewModel.onSocialLoginServerError(registered, errorBO, getLoginType());
    }

    @Override
    public NavigationFrom getFrom() {
        // Null when hosted elsewhere; onLoginSuccessful then takes the account branch.
        Activity activity = getActivity();
        if (activity instanceof FacebookEmailActivity) {
            return ((FacebookEmailActivity) activity).getFrom();
        }
        return null;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Does nothing when the loading view was not found.
        ViewUtils.setVisible(isLoading, loading);
    }

    @Override
    public void showErrorMessage(String message) {
        // A null or empty message shows no dialog.
        if (ViewUtils.canUse(getActivity()) && !TextUtils.isEmpty(message)) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    //endregion
}
