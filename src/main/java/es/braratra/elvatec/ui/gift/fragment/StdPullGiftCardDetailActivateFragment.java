/*
 * Gift card activation form. Pressing the activate button validates three required text inputs
 * plus an optional captcha, shows the host activity's loading indicator and asks the presenter to
 * activate the card. The presenter reports back through the view callbacks, which hide the loading
 * indicator and then either reveal a success panel naming the code or show a generic error toast.
 * Captcha listeners are attached only when the layout contains the captcha image, which is also
 * what haveCaptcha checks; the presenter supplies captcha images and loader state. Other buttons
 * open info and conditions screens.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.task.usecases.ActivateGuestGiftCardUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.gift.activity.GiftCardReturnsConditionsActivity;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailBalanceContract;
import es.braratra.elvatec.ui.info.activity.InfoSpotActivity;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class StdPullGiftCardDetailActivateFragment extends QuaravoFragment
        implements GiftCardDetailBalanceContract.View, TextView.OnEditorActionListener, TextWatcher {

    //region ----------------- INJECTION ---------------------------------
    @Inject UseCaseHandler useCaseHandler;
    @Inject ActivateGuestGiftCardUC activateGuestGiftCardUC;
    @Inject FormatManager formatManager;
    /**
     * Drives activation and captcha refresh, and is returned to the base class through
     * getPresenter.
     */
    @Inject GiftCardDetailBalanceContract.Presenter presenter;
    //endregion

    //region ----------------- BINDS ---------------------------------
    @BindView(R.id.std_pull_gift_card_num) TextInputView giftCardNum;
    @BindView(R.id.std_pull_gift_card_ccv) TextInputView giftCardCcv;
    @BindView(R.id.std_pull_gift_card_code) TextInputView giftCardCode;

    /**
     * Captcha views; the captcha-specific logic below is guarded by haveCaptcha, which only tests
     * the image view.
     */
    @BindView(R.id.std_pull_gift_card__label__captcha) EditText captchaInputView;
    @BindView(R.id.std_pull_gift_card__view__divider) View captchaDividerView;
    @BindView(R.id.std_pull_gift_card__img__loader) View loaderCaptchaView;
    @BindView(R.id.std_pull_gift_card__img__captcha) ImageView captchaImageView;

    @BindView(R.id.std_pull_gift_card_buy_returns) View giftCardReturnsInfo;
    @BindView(R.id.std_pull_gift_card_buy_user_validity) View giftCardValidityInfo;

    @BindView(R.id.warning_text) TextView changePassView;
    @BindView(R.id.warning_container) View warningContainerView;

    @BindView(R.id.loading_text) TextView loadingTextView;
    @BindView(com.quaravo.lefties.R.id.loading) View loadingView;


    @BindView(R.id.std_pull_gift_card_success) View giftCardSuccess;
    @BindView(R.id.std_pull_gift_card_success_price) TextView giftCardSuccessPrice;
    @BindView(R.id.activate_gift_card__label__activated) TextView successfullyActivatedCardLabel;
    //endregion

    public static StdPullGiftCardDetailActivateFragment newInstance() {
        Bundle args = new Bundle();

        StdPullGiftCardDetailActivateFragment fragment = new StdPullGiftCardDetailActivateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override protected int getLayoutResource() {
        return R.layout.fragment_gift_card_detail_activate;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        giftCardNum.setRequiredInput(true);
        giftCardCcv.setRequiredInput(true);
        giftCardCode.setRequiredInput(true);

        if (haveCaptcha()) {
            captchaInputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Any edit first resets the divider to the normal colour and hides the
                    // warning, so an earlier red state does not linger while typing.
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
            // This fragment's onEditorAction returns false, so the keyboard action keeps its
            // default handling.
            captchaInputView.setOnEditorActionListener(this);
            captchaInputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        // Gaining focus validates with warnings on, so an empty captcha turns the
                        // divider red and sets the mandatory message as soon as the field is
                        // entered.
                        validateCapcha(true);
                    }
                }
            });
        }
    }

    /**
     * Checks that the captcha has text and styles the divider to match. The result is true only
     * when the captcha is valid and showWarning is set. An empty captcha with showWarning sets the
     * warning text and refocuses the field, while a filled one with showWarning false still
     * returns false.
     */
    private boolean validateCapcha(boolean showWarning) {

        boolean isValid = StringExtensions.isNotEmpty(captchaInputView.getText());

        captchaValidationStyle(isValid);

        if(!isValid && showWarning){
            changePassView.setText(R.string.change_pass_warning_mandatory);
            captchaInputView.requestFocus();
        }

        return isValid && showWarning;
    }

    @OnClick(R.id.std_pull_gift_card_use)
    public void activateCard() {
        // The single & evaluates all three validate calls, so every invalid field is flagged at
        // once rather than stopping at the first failure.
        if(
            giftCardNum.validate() &
                    giftCardCcv.validate() &
                    giftCardCode.validate()
        ){
            if (getActivity() instanceof BaseContract.LoadingView) {
                ((BaseContract.LoadingView)getActivity()).setLoading(true);
            }
            
            // A missing or empty captcha is sent as null rather than as an empty string.
            String code = captchaInputView != null && !TextUtils.isEmpty(captchaInputView.getText().toString()) ? captchaInputView.getText().toString() : null;
            presenter.activateGiftCard(giftCardNum.getValue(), giftCardCcv.getValue(), giftCardCode.getValue(), code, null);
        }
    }

    /**
     * Colors the captcha divider as normal when valid, red otherwise
     */
    private void captchaValidationStyle(boolean isOk) {
        int color = isOk ? R.color.gray_light : R.color.red;
        captchaDividerView.setBackgroundResource(color);
    }

    public void showWarningMessage(boolean show) {
        // The warning container appears only when show is true and a message has been set; with
        // empty text it stays hidden even when show is true.
        boolean emptyWarning = TextUtils.isEmpty(changePassView.getText().toString());
        ViewUtils.setVisible(show && !emptyWarning, warningContainerView);
    }

    @Override
    public void onCaptchaBitmapReceived(Bitmap bitmap, String error) {
        // A null bitmap leaves the previous image in place; the error text is not used here.
        if (captchaImageView != null && bitmap != null) {
            captchaImageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void showCaptchaLoader(Boolean show) {
        // The two views are toggled in opposite directions, so only one of the loader and the
        // captcha image is shown.
        ViewUtils.setInvisible(!show, loaderCaptchaView);
        ViewUtils.setInvisible(show, captchaImageView);
    }

    @Override
    public void showErrorMessage(String error) {
    }

    @Override
    public boolean haveCaptcha() {
        // Whether the captcha image view is present decides whether this screen has a captcha at
        // all.
        return captchaImageView != null;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        showWarningMessage(false);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @OnClick(R.id.std_pull_gift_card_refresh_captcha)
    public void onRefreshCaptchaClick() {
        presenter.onRefreshCaptchaClick();
    }

    /**
     * Undoes the loading shown by activateCard, then reveals the success panel with the code in
     * the activated message.
     */
    @Override
    public void onSuccessActionWithGiftCard(String amount, String code) {
        if (getActivity() instanceof BaseContract.LoadingView) {
            ((BaseContract.LoadingView)getActivity()).setLoading(false);
        }
        giftCardSuccess.setVisibility(View.VISIBLE);
        ViewUtils.setText(successfullyActivatedCardLabel, ResourceUtil.getString(R.string.activate_success, code));

    }

    @Override
    public void onErrorActionWithGiftCard(UseCaseErrorBO errorBO) {
        if (getActivity() instanceof BaseContract.LoadingView) {
            ((BaseContract.LoadingView)getActivity()).setLoading(false);
        }
        // Every failure shows the same default error text; the error object's details are not
        // shown.
        Toast.makeText(getActivity(), R.string.default_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setLoading(boolean loading) {
        // Uses this fragment's own loading overlay rather than the activity's, and does nothing
        // once detached from an activity. The captcha image is hidden while loading and shown
        // again afterwards. If loading is true but loadingTextView is absent, the else branch runs
        // and hides the loader.
        if (getActivity() != null) {
            if (loading && loadingTextView != null) {
                loadingTextView.setText(R.string.updating);
                loadingView.setVisibility(View.VISIBLE);
                if (haveCaptcha()) {
                    captchaImageView.setVisibility(View.GONE);
                }

            } else {
                loadingView.setVisibility(View.GONE);
                if (haveCaptcha()) {
                    captchaImageView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @OnClick(R.id.giftcard_detail_onboarding_success_close)
    public void onSuccessClose() {
        // Closing only hides the success panel; the entered values are left as they were.
        giftCardSuccess.setVisibility(View.GONE);
    }

    @OnClick(R.id.std_pull_gift_card_buy_user_validity)
    public void onClickUse() {
        // Opens an info screen for the named content spot, titled with the use-and-validity text.
        InfoSpotActivity.startActivity(getContext(), getContext().getString(R.string.use_and_validity),
                "ST3_ESpot_GiftCard_UseAndValidity", 1, true);
    }

    @OnClick(R.id.std_pull_gift_card_buy_returns)
    public void onClickRetunrs() {
        GiftCardReturnsConditionsActivity.startActivity(getActivity());
    }

    @OnClick(R.id.std_pull_gift_card_buy_conditions)
    public void onClickConditions() {
        // When the new privacy text setting is enabled, this click does nothing.
        if(!StoreUtils.isRgpdNewPrivacyTextEnabled()){
            InfoSpotActivity.startActivity(getContext(),
                    getContext().getString(R.string.giftcard_terms_and_conditions_of_use),
                    "ST3_ESpot_GiftCard_TermsAndConditions", 1, true);
        }
    }
}
