/*
 * Screen for checking a gift card's balance: the user enters card number, security code and, when
 * the layout has one, a captcha, and activateCard sends them to the injected presenter. The
 * presenter answers through the view-contract callbacks, which set the captcha image and its
 * loader, show the balance in a success panel, or show an error toast. Loading is shown in two
 * places: the host activity's loader, when the activity implements BaseContract.LoadingView, and
 * this fragment's own loading view. Captcha support depends on whether the captcha image view was
 * bound, which haveCaptcha reports. The warning container is shown only when forced and its text
 * is non-empty, and typing hides it again.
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
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.task.usecases.GetGuestGiftCardBalanceUC;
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

import javax.inject.Inject;

public class StdPullGiftCardDetailBalanceFragment extends QuaravoFragment implements GiftCardDetailBalanceContract.View, TextView.OnEditorActionListener, TextWatcher {

    @BindView(R.id.change_pass_captcha_image)
    ImageView captchaImageView;

    @BindView(R.id.change_pass_captcha_divider)
    View captchaDividerView;

    @BindView(R.id.change_pass_captcha)
    EditText captchaInputView;

    @BindView(R.id.change_pass_captcha_loader)
    View loaderCaptchaView;

    @BindView(R.id.warning_container)
    View wariningContainerView;

    @BindView(R.id.loading_text)
    TextView loadingTextView;

    @BindView(com.quaravo.lefties.R.id.loading)
    View loadingView;

    @Inject
    GiftCardDetailBalanceContract.Presenter presenter;

    @BindView(R.id.std_pull_gift_card_num)
    TextInputView giftCardNum;

    @BindView(R.id.std_pull_gift_card_ccv)
    TextInputView giftCardCcv;

    @BindView(R.id.warning_text)
    TextView changePassView;

    @Inject
    FormatManager formatManager;

    @Inject
    GetGuestGiftCardBalanceUC getGuestGiftCardBalanceUC;

    @Inject
    UseCaseHandler useCaseHandler;

    @BindView(R.id.std_pull_gift_card_success_price)
    TextView giftCardSuccessPrice;

    @BindView(R.id.std_pull_gift_card_success)
    View giftCardSuccess;

    @BindView(R.id.std_pull_gift_card_buy_user_validity)
    View giftCardValidityInfo;

    @BindView(R.id.std_pull_gift_card_buy_returns)
    View giftCardReturnsInfo;

    /**
     * Last captcha id received from the presenter; a null id keeps the previous value.
     */
    private String captchaId;

    /**
     * Creates the fragment with an empty argument bundle; nothing is read from it.
     */
    public static StdPullGiftCardDetailBalanceFragment newInstance() {

        Bundle args = new Bundle();

        StdPullGiftCardDetailBalanceFragment fragment = new StdPullGiftCardDetailBalanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        // Hands the fragment to the app component, which fills the @Inject fields through this
        // fragment's members injector.
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_std_pull_gift_card_detail_balance;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        // Marks both inputs as required before activateCard calls validate() on them.
        giftCardNum.setRequiredInput(true);
        giftCardCcv.setRequiredInput(true);
        // The hint follows a boolean resource: when gift_card_use_cvv2 is true the hint is
        // security_code, otherwise security_code_cvv.
        if (ResourceUtil.getBoolean(R.bool.gift_card_use_cvv2)) {
            giftCardCcv.setHintText(R.string.security_code);
        } else {
            giftCardCcv.setHintText(R.string.security_code_cvv);
        }
        // The captcha listeners are attached only when the captcha image view is bound, because
        // captchaInputView is used here without a null check.
        if (haveCaptcha()) {
            captchaInputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Before each edit the divider returns to the valid style and the warning
                    // container is hidden, which clears any earlier error shown for the captcha.
                    captchaValidationStyle(true);
                    showWarningMessage(false);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            captchaInputView.setOnEditorActionListener(this);
            captchaInputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // Gaining focus with an empty captcha immediately turns the divider red and
                    // sets the mandatory text.
                    if (hasFocus) {
                        validateCapcha(true);
                    }
                }
            });
        }
    }

    /**
     * Empty input turns the divider red; when showMessage is also true, the mandatory warning text
     * is set and focus moves to the captcha. The result is true only when the input is non-empty
     * and showMessage is true.
     */
    private Boolean validateCapcha(Boolean showMessage) {
        Boolean result = !TextUtils.isEmpty(captchaInputView.getText().toString());
        captchaValidationStyle(result);
        if (!result && showMessage) {
            // Only the warning text is set here; the container is made visible only by
            // showWarningMessage(true).
            changePassView.setText(R.string.change_pass_warning_mandatory);
            captchaInputView.requestFocus();
        }
        return result && showMessage;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public void showErrorMessage(String errorMessage) {
    }

    private void captchaValidationStyle(Boolean isValid) {
        if (isValid) {
            captchaDividerView.setBackgroundResource(R.color.gray_light);
        } else {
            captchaDividerView.setBackgroundResource(R.color.red);
        }
    }

    /**
     * Example: with force true and warning text present the container becomes VISIBLE; with force
     * false, or with empty text, it is GONE. The text watchers always pass false, so any edit
     * hides the warning.
     */
    public void showWarningMessage(Boolean force) {
        if (force && !TextUtils.isEmpty(changePassView.getText().toString())) {
            wariningContainerView.setVisibility(View.VISIBLE);
        } else {
            wariningContainerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCaptchaBitmapReceived(Bitmap captcha, String id) {
        // The image is set only while the fragment is attached and the captcha view exists, so a
        // late callback after detach is ignored.
        if (getActivity() != null && captchaImageView != null) {
            captchaImageView.setImageBitmap(captcha);
        }

        if (id != null) {
            captchaId = id;
        }
    }

    @Override
    public void showCaptchaLoader(Boolean show) {
        if (getActivity() != null) {
            if (show) {
                loaderCaptchaView.setVisibility(View.VISIBLE);
                captchaImageView.setVisibility(View.INVISIBLE);
            } else {
                loaderCaptchaView.setVisibility(View.INVISIBLE);
                captchaImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean haveCaptcha() {
        return captchaImageView != null;
    }

    @Override
    public void onSuccessActionWithGiftCard(String balance, String description) {
        // The host's loader is stopped only when the host activity implements LoadingView;
        // otherwise the call is skipped.
        if (getActivity() instanceof BaseContract.LoadingView) {
            ((BaseContract.LoadingView) getActivity()).setLoading(false);
        }

        // The success panel stays visible until onSuccessClose hides it.
        giftCardSuccess.setVisibility(View.VISIBLE);
        giftCardSuccessPrice.setText(balance);
    }

    @Override
    public void onErrorActionWithGiftCard(UseCaseErrorBO useCaseErrorBO) {
        if (getActivity() instanceof BaseContract.LoadingView) {
            ((BaseContract.LoadingView) getActivity()).setLoading(false);
        }
        Toast.makeText(getActivity(), useCaseErrorBO.getDescription(), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.std_pull_gift_card_activate_card)
    public void activateCard() {
        // The non-short-circuit & runs validate() on both inputs, so both fields report their
        // state even when the card number already fails.
        if (giftCardNum.validate() & giftCardCcv.validate()) {

            if (getActivity() instanceof BaseContract.LoadingView) {
                ((BaseContract.LoadingView) getActivity()).setLoading(true);
            }

            // An empty or missing captcha input is sent as null rather than an empty string.
            String captcha = null;
            if (captchaInputView != null && !TextUtils.isEmpty(captchaInputView.getText().toString())) {
                captcha = captchaInputView.getText().toString();
            }

            // The request goes only through the presenter; the use case injected into this
            // fragment is not called here.
            presenter.showGiftCardBalance(giftCardNum.getValue(), giftCardCcv.getValue(), captcha, null);
        }
    }

    @OnClick(R.id.std_pull_gift_card_success_close)
    public void onSuccessClose() {
        giftCardSuccess.setVisibility(View.GONE);
    }

    /**
     * The handler is bound as optional, so a layout without this id binds without error.
     */
    @Optional
    @OnClick(2131428305)
    public void onRefreshCaptchaClick() {
        presenter.onRefreshCaptchaClick();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        showWarningMessage(false);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void setLoading(boolean loading) {
        // Returns early when the fragment is detached, so the bound views are not touched.
        if (getActivity() == null) {
            return;
        }

        if (loading) {
            loadingTextView.setText(R.string.updating);
            loadingView.setVisibility(View.VISIBLE);
            // While loading, the captcha image is GONE, and it is shown again when loading ends;
            // both steps apply only when a captcha view exists.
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

    @OnClick(R.id.std_pull_gift_card_buy_user_validity)
    public void onClickUse() {
        InfoSpotActivity.startActivity(getContext(), getContext().getString(R.string.use_and_validity), "ST3_ESpot_GiftCard_UseAndValidity",
                1, true);
    }

    @OnClick(R.id.std_pull_gift_card_buy_returns)
    public void onClickRetunrs() {
        GiftCardReturnsConditionsActivity.startActivity(getActivity());
    }

    @OnClick(R.id.std_pull_gift_card_buy_conditions)
    public void onClickConditions() {

        // When the new privacy text is enabled, this click does nothing and no conditions screen
        // opens.
        final boolean newRGPD = StoreUtils.isRgpdNewPrivacyTextEnabled();
        if(newRGPD){
            return;
        }
        InfoSpotActivity.startActivity(getContext(), getContext().getString(R.string.giftcard_terms_and_conditions_of_use), "ST3_ESpot_GiftCard_TermsAndConditions",
                1, true);
    }
}
