/*
 * Lets the user either check a gift card's balance or activate it, depending on a category type
 * passed in the fragment arguments. initializeView turns that type into isGiftCardActivationMode,
 * which then picks the field setup, the header image, the presenter call made by the accept button
 * and the success panel shown. A tap on accept validates the number, CCV and, in activation mode,
 * code fields, then requires policy acceptance from the switch or a stored session flag, else
 * opens the policy screen and retries when it returns. The presenter answers through the View
 * callbacks with a captcha image and verification id, a success balance, or an error that clears
 * and refreshes the captcha.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.PolicyTerm;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailBalanceContract;
import es.braratra.elvatec.ui.gift.util.GiftCardUtils;
import es.braratra.elvatec.ui.gift.viewmodel.GiftCardDetailBalanceActivationAnalyticsViewModel;
import es.braratra.elvatec.ui.user.activity.PolicyActivity;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Fragment to activate a GiftCard or check its balance
 */

public class GiftCardDetailBalanceActivationFragment extends QuaravoFragment implements GiftCardDetailBalanceContract.View,
      TextView.OnEditorActionListener, TextWatcher {

    @BindView(R.id.gift_card_num)
    TextInputView giftCardNum;

    @BindView(R.id.gift_card_ccv)
    TextInputView giftCardCcv;

    @BindView(R.id.gift_card_activation_key)
    TextInputView giftCardCode;

    @BindView(R.id.gift_card__switch__policy)
    Switch giftCardPolicySwitch;

    @BindView(R.id.loading_text)
    TextView loadingTextView;

    @BindView(R.id.change_pass_captcha_image)
    ImageView captchaImageView;

    @BindView(R.id.change_pass_captcha)
    View captchaBaseView;

    @BindView(R.id.change_pass_captcha_loader)
    View loaderCaptchaView;

    @BindView(com.quaravo.lefties.R.id.loading)
    View loadingView;

    @BindView(R.id.change_pass_captcha_divider)
    View captchaDividerView;

    @BindView(R.id.warning_text)
    TextView changePassView;

    @BindView(R.id.warning_container)
    View wariningContainerView;

    @BindView(R.id.balance_movement_card__btn__accept)
    View acceptButton;


    @BindView(R.id.ll_activation_success)
    View giftCardActivationSuccessView;

    @BindView(R.id.ll_balance_success)
    View giftCardBalanceSuccessView;

    @BindView(R.id.balance_movement_card__label__info)
    TextView mInfoLabel;

    @BindView(R.id.gift_card__image)
    ImageView giftCardImage;

    @BindView(R.id.gift_card_success_price)
    TextView giftCardSuccessPrice;

    @BindView(R.id.notify_product_stock_privacy_policy)
    View rgpdTextLabel;

    /**
     * Text field of the captcha, resolved by normalizeCaptchaInputView from captchaBaseView; stays
     * null when that view is neither a TextInputView nor an EditText.
     */
    private EditText captchaInputView;

    /**
     * Id delivered with the last captcha bitmap and sent next to the typed captcha value in every
     * balance or activation request; null until the first captcha arrives.
     */
    private String captchaVerificationId;
    /**
     * Read once at construction; when true the policy switch and its text are shown and the switch
     * gates the accept button.
     */
    private boolean isRrgpdTextEnabled;

    /**
     * False means balance mode; set from the arguments in initializeView and read by every later
     * mode decision.
     */
    private boolean isGiftCardActivationMode = false;

    private GiftCardDetailBalanceActivationAnalyticsViewModel analyticsViewModel;

    @Inject
    GiftCardDetailBalanceContract.Presenter presenter;

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    FormatManager formatManager;

    @Inject
    SessionData sessionData;

    /**
     * The category type is stored under GIFT_CARD_CATEGORY_TYPE_KEY and later passed to
     * GiftCardUtils.isActivationGiftCardCategory; a fragment without that argument stays in
     * balance mode.
     */
    public static GiftCardDetailBalanceActivationFragment newInstance(String giftCardCategoryType) {
        Bundle args = new Bundle();
        GiftCardDetailBalanceActivationFragment fragment = new GiftCardDetailBalanceActivationFragment();
        args.putString("GIFT_CARD_CATEGORY_TYPE_KEY", giftCardCategoryType);
        fragment.setArguments(args);
        return fragment;
    }

    // ----------------------------------------
    // [LIFECYCLE CALLBACK METHODS]

    public GiftCardDetailBalanceActivationFragment() {
        this.isRrgpdTextEnabled = AppConfiguration.isRgpdTextEnabled();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_gift_card_balance_and_movements;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activation mode shows the code input and makes it required, balance mode hides it; each
        // mode also sets its own intro text.
        if (isGiftCardActivationMode) {
            setupViewsForActivationCard();
        } else {
            setupViewsForCheckBalanceCard();
        }

        loadHeaderImage();
    }

    /**
     * Picks the header source from resource flags in order: one shared image when
     * gift_card_image_uses_unique_image_url is set and the view exists, a per-mode file name
     * (activar.jpg or saldo.jpg) when the path is variable, otherwise the virtual gift card image
     * URL.
     */
    private void loadHeaderImage() {
        if (giftCardImage != null && ResourceUtil.getBoolean(R.bool.gift_card_image_uses_unique_image_url)) {
            GiftCardUtils.loadHeaderImage(giftCardImage, null);
        } else if (ResourceUtil.getBoolean(R.bool.gift_card_header_image_has_variable_url_path)) {
            String imageName = isGiftCardActivationMode ? "activar.jpg" : "saldo.jpg";
            GiftCardUtils.loadHeaderImage(giftCardImage, imageName);
        } else {
            String imageUrl = ProductUtilsKt.getVirtualGiftCardImage();
            ImageLoaderExtension.loadImage(giftCardImage, imageUrl);
        }
    }

    private void setupViewsForCheckBalanceCard() {
        ViewUtils.setVisible(false, giftCardCode);
        if (mInfoLabel != null)
            mInfoLabel.setText(ResourceUtil.getString(R.string.balance_intro));
    }

    private void setupViewsForActivationCard() {
        ViewUtils.setVisible(true, giftCardCode);
        giftCardCode.setRequiredInput(true);
        if (mInfoLabel != null)
            mInfoLabel.setText(ResourceUtil.getString(R.string.activation_intro));
    }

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
        // The analytics view model is scoped to this fragment, so it is kept across configuration
        // changes of the fragment.
        this.analyticsViewModel = ViewModelProviders.of(this).get(GiftCardDetailBalanceActivationAnalyticsViewModel.class);

        if (getArguments() != null && getArguments().containsKey("GIFT_CARD_CATEGORY_TYPE_KEY")) {
            String currentGiftCardCategoryType = getArguments().getString("GIFT_CARD_CATEGORY_TYPE_KEY");
            this.isGiftCardActivationMode = GiftCardUtils.isActivationGiftCardCategory(currentGiftCardCategoryType);
        }

        // Resolves captchaInputView before the captcha listeners below are attached to it.
        normalizeCaptchaInputView();

        // Number and CCV are required in both modes; the code field is made required only by the
        // activation setup.
        giftCardNum.setRequiredInput(true);
        giftCardCcv.setRequiredInput(true);

        if (haveCaptcha()) {
            captchaInputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Any edit first resets the divider to its normal colour and hides the
                    // warning, clearing the state left by a failed captcha check.
                    captchaValidationStyle(true);
                    showWarningMessage(false);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            captchaInputView.setOnEditorActionListener(this);

            // Gaining focus runs validateCapcha, so an empty captcha is marked red and gets its
            // mandatory warning text as soon as the field is entered.
            captchaInputView.setOnFocusChangeListener((view, b) -> {
                if (b) {
                    validateCapcha();
                }
            });
        }

        // Accept starts enabled only if the switch is already on and then follows the switch; with
        // the policy text disabled the button keeps the state the layout gives it.
        if (isRrgpdTextEnabled && giftCardPolicySwitch != null && acceptButton != null) {
            acceptButton.setEnabled(giftCardPolicySwitch.isChecked());
            giftCardPolicySwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                acceptButton.setEnabled(isChecked);
            });
        }
        ViewUtils.setVisible(isRrgpdTextEnabled, rgpdTextLabel);
        ViewUtils.setVisible(isRrgpdTextEnabled, giftCardPolicySwitch);
    }

    /**
     * The captcha view may be a TextInputView wrapper or a bare EditText depending on the layout;
     * both end up as one EditText reference.
     */
    private void normalizeCaptchaInputView() {
        if (captchaBaseView instanceof TextInputView) {
            this.captchaInputView = ((TextInputView) captchaBaseView).getInput();
        } else if (captchaBaseView instanceof EditText) {
            this.captchaInputView = (EditText) captchaBaseView;
        }
    }

    /**
     * Returns true when the captcha field holds text. When empty it marks the divider red, sets
     * the mandatory warning text without showing the container and pulls focus back; the hint
     * turns red when empty and gray otherwise.
     */
    private Boolean validateCapcha() {
        Boolean valid = !TextUtils.isEmpty(captchaInputView.getText().toString());
        captchaValidationStyle(valid);
        if (!valid) {
            changePassView.setText(R.string.change_pass_warning_mandatory);
            captchaInputView.requestFocus();
        }

        if (captchaInputView.getText().toString().isEmpty()) {
            captchaInputView.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
        } else {
            captchaInputView.setHintTextColor(ContextCompat.getColor(getContext(), R.color.gray_light));
        }
        return valid;
    }

    private void captchaValidationStyle(Boolean valid) {
        if (captchaDividerView != null) {
            captchaDividerView.setBackgroundResource(valid ? R.color.gray_light : R.color.red);
        }
    }

    public void showWarningMessage(Boolean isVisible) {
        // The container appears only when asked and changePassView already holds text, so a call
        // with true before any warning text was set shows nothing.
        ViewUtils.setVisible(isVisible && !TextUtils.isEmpty(changePassView.getText().toString()), wariningContainerView);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }

    // ----------------------------------------
    // [GiftCardDetailBalanceContract.View]

    @Override
    public void onCaptchaBitmapReceived(Bitmap captchaBitmap, String captchaVerificationId) {
        // Skipped when the activity can't be used, so a late presenter callback changes nothing;
        // the id is stored only together with its image.
        if (ViewUtils.canUse(getActivity())) {
            if (captchaImageView != null) captchaImageView.setImageBitmap(captchaBitmap);
            this.captchaVerificationId = captchaVerificationId;
        }
    }

    @Override
    public void showCaptchaLoader(Boolean isVisible) {
        if (ViewUtils.canUse(getActivity())) {
            // Loader and captcha image swap, so only one of them is shown at a time.
            if (isVisible) {
                ViewUtils.setVisible(true, loaderCaptchaView);
                ViewUtils.setInvisible(true, captchaImageView);
            } else {
                ViewUtils.setInvisible(true, loaderCaptchaView);
                ViewUtils.setVisible(true, captchaImageView);
            }
        }
    }

    @Override
    public boolean haveCaptcha() {
        // Captcha support is detected from the layout: without a bound captcha image view the
        // captcha listeners are not attached.
        return captchaImageView != null;
    }

    @Override
    public void onSuccessActionWithGiftCard(final String giftCardBalance, String message) {
        // Stops the host activity's loading indicator when it offers one, then shows the panel
        // matching the mode; only balance mode writes the returned balance into
        // giftCardSuccessPrice.
        if (ViewUtils.canUse(getActivity())) {
            if (getActivity() instanceof BaseContract.LoadingView) {
                ((BaseContract.LoadingView) getActivity()).setLoading(false);
            }

            // show success container
            if (!isGiftCardActivationMode) {
                giftCardSuccessPrice.setText(giftCardBalance);
            }
            ViewUtils.setVisible(isGiftCardActivationMode, giftCardActivationSuccessView);
            ViewUtils.setVisible(!isGiftCardActivationMode, giftCardBalanceSuccessView);
        }

        // analytics
        this.analyticsViewModel.onSuccessActionWithGiftCard(isGiftCardActivationMode, giftCardBalance);
    }

    @Override
    public void showErrorMessage(String message) {
    }

    @Override
    public void onErrorActionWithGiftCard(UseCaseErrorBO useCaseErrorBO) {
        if (ViewUtils.canUse(getActivity())) {
            if (getActivity() instanceof BaseContract.LoadingView) {
                ((BaseContract.LoadingView) getActivity()).setLoading(false);
            }

            // Shows the error description, then empties the captcha field and asks the presenter
            // for a new captcha, so the next attempt starts with a fresh image.
            Toast.makeText(getActivity(), useCaseErrorBO.getDescription(), Toast.LENGTH_SHORT).show();
            captchaInputView.setText("");
            onRefreshCaptchaClick();
        }

        // analytics
        this.analyticsViewModel.onServerError(isGiftCardActivationMode, AnalyticsUtil.getServerError(useCaseErrorBO));
    }

    // ----------------------------------------
    // [METHODS]

    private void getBalance() {

        // The single & evaluates both validate calls, so each field shows its own error even when
        // the first one fails.
        if (!(giftCardNum.validate() & giftCardCcv.validate())) {
            return;
        }

        if (getActivity() instanceof BaseContract.LoadingView) {
            ((BaseContract.LoadingView) getActivity()).setLoading(true);
        }

        // An empty captcha field, or a layout without one, sends null rather than an empty string.
        String captchaValue = null;
        if (captchaInputView != null && !TextUtils.isEmpty(captchaInputView.getText().toString())) {
            captchaValue = captchaInputView.getText().toString();
        }

        this.presenter.showGiftCardBalance(giftCardNum.getValue(), giftCardCcv.getValue(), captchaValue, captchaVerificationId);
    }

    @OnClick(R.id.balance_movement_card__btn__accept)
    @Optional
    public void onAcceptClick() {
        // Mode decides the action: balance query when false, activation when true.
        if (!isGiftCardActivationMode) {
            getGiftCardBalance();
        } else {
            activateCard();
        }
    }

    /**
     * Runs field validation, which logs each failing field to analytics, then the policy gate;
     * without acceptance it opens the policy screen and the request continues from
     * onActivityResult.
     */
    public void getGiftCardBalance() {
        if (validate()) {
            if (policyHasBeenChecked()) {
                getBalance();
            } else {
                seePolicy();
            }
        }
    }

    /**
     * Either source is enough: the on-screen switch being on, or the session holding
     * POLICY_GIFT_CARD set to true.
     */
    private boolean policyHasBeenChecked() {
        return (giftCardPolicySwitch != null && giftCardPolicySwitch.isChecked())
                || (sessionData.containsData("POLICY_GIFT_CARD") && sessionData.getBoolean("POLICY_GIFT_CARD"));
    }

    public void activateCard() {
        if (validate()) {
            if (policyHasBeenChecked()) {
                activate();
            } else {
                seePolicy();
            }
        }
    }

    private void activate() {

        // Same as the balance check but also validates the activation code; & keeps every field's
        // error visible.
        if (!(giftCardNum.validate() & giftCardCcv.validate() & giftCardCode.validate())) {
            return;
        }

        if (getActivity() instanceof BaseContract.LoadingView) {
            ((BaseContract.LoadingView) getActivity()).setLoading(true);
        }

        String captchaValue = null;
        if (captchaInputView != null && !TextUtils.isEmpty(captchaInputView.getText().toString())) {
            captchaValue = captchaInputView.getText().toString();
        }

        this.presenter.activateGiftCard(giftCardNum.getValue(), giftCardCcv.getValue(), giftCardCode.getValue(), captchaValue, captchaVerificationId);
    }

    /**
     * Checks that the inputs are verified correctly
     *
     * @return true if inputs are verified, false otherwise
     */
    private boolean validate() {

        // Each check runs even after an earlier failure, so every invalid field reports its own
        // analytics error; the code field counts only in activation mode.
        boolean valid = true;

        if (!giftCardNum.validate()) {
            valid = false;
            this.analyticsViewModel.onFieldError(isGiftCardActivationMode, ErrorField.CARD_NUMBER);
        }

        if (!giftCardCcv.validate()) {
            valid = false;
            this.analyticsViewModel.onFieldError(isGiftCardActivationMode, ErrorField.CVV);
        }

        if (isGiftCardActivationMode && !giftCardCode.validate()) {
            valid = false;
            this.analyticsViewModel.onFieldError(isGiftCardActivationMode, ErrorField.CODE);
        }

        return valid;
    }

    /**
     * Go to Policy view
     */
    protected void seePolicy() {
        // Started for a result so onActivityResult can resume the pending request; the presenter
        // is also told about the policy click.
        Intent intent = PolicyActivity.getIntent(getActivity(), PolicyTerm.GIFT_CARD_NON_SPOT);
        startActivityForResult(intent, PolicyActivity.POLICY_REQUEST_CODE);
        this.presenter.policyClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a RESULT_OK reply carrying accept set to true retries. The retry goes through the
        // same validate and policy path, so acceptance must show in the switch or the session
        // flag, otherwise the policy screen opens again.
        if (requestCode == PolicyActivity.POLICY_REQUEST_CODE && resultCode == Activity.RESULT_OK
                && data.getBooleanExtra("accept", false)) {
            if (isGiftCardActivationMode) {
                activateCard();
            } else {
                getGiftCardBalance();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Optional
    @OnClick({R.id.change_pass_captcha_refresh})
    public void onRefreshCaptchaClick() {
        // Delegates to the presenter, which answers through showCaptchaLoader and
        // onCaptchaBitmapReceived.
        this.presenter.onRefreshCaptchaClick();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Wherever this fragment is registered as a TextWatcher, typing hides the warning
        // container.
        showWarningMessage(false);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void setLoading(boolean isLoading) {
        // While loading the label reads updating and the captcha image is hidden; when loading
        // ends the image comes back only if the layout has one.
        if (ViewUtils.canUse(getActivity())) {
            if (isLoading) {
                loadingTextView.setText(R.string.updating);
            }

            ViewUtils.setVisible(isLoading, loadingView);
            ViewUtils.setVisible(!isLoading && haveCaptcha(), captchaImageView);
        }
    }

    /**
     * Close the view showing the success of the card activation and return to the home
     * screen (previous screen).
     */
    @OnClick(R.id.ll_activation_success)
    public void closeActivationSuccessView() {
        // Clicks act only while the panel is visible: it is hidden, then the activity's back
        // action returns to the previous screen.
        if (giftCardActivationSuccessView.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisible(false, giftCardActivationSuccessView);

            FragmentActivity fragmentActivity = getActivity();
            if (ViewUtils.canUse(fragmentActivity)) {
                fragmentActivity.onBackPressed();
            }
        }
    }

    /**
     * Close the view showing the success of the card balance.
     */
    @OnClick(R.id.ll_balance_success)
    public void closeBalanceSuccessView() {
        // Unlike the activation panel, closing the balance panel keeps the user on this screen for
        // another query.
        if (giftCardBalanceSuccessView.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisible(false, giftCardBalanceSuccessView);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Reports the screen view with the current mode each time the fragment resumes.
        this.analyticsViewModel.onResume(isGiftCardActivationMode);
    }
}
