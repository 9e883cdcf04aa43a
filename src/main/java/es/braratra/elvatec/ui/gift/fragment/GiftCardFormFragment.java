/*
 * Collects a gift card number and its security code, checks both, and hands them on for saving.
 * The arguments from newInstance carry the prefilled number, the payment method and the origin.
 * onCreate passes these to the presenter, and initializeView later reads the number back to fill
 * the form and sets up the header, focus and accessibility. Validation errors from the inputs
 * arrive through validationError and open the warning box. Any edit closes it again. Saving either
 * goes to the hosting GiftCardFormActivity or builds a PaymentGiftCardBO for the presenter,
 * depending on a brand check.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.squareup.otto.Bus;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.SecureQuaravoFragment;
import es.braratra.elvatec.ui.gift.activity.GiftCardFormActivity;
import es.braratra.elvatec.ui.gift.contract.GiftCardFormContract;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.ui.order.viewmodel.AddCreditCardAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Serves as the TextWatcher for both inputs, so a keystroke in either field runs onTextChanged. It
 * also serves as the ValidationListener that receives their required-field errors.
 */
public class GiftCardFormFragment extends SecureQuaravoFragment implements
        GiftCardFormContract.View, ValidationListener, TextWatcher {

    @BindView(R.id.gift_form__label__description)
    TextView descriptionLabel;

    @BindView(R.id.gift_form__label__name)
    TextView nameLabel;

    @BindView(R.id.gift_form__img__logo)
    ImageView logoImage;

    @BindView(R.id.gift_form_number)
    TextInputView numberInputView;

    @BindView(R.id.gift_form_code)
    TextInputView codeInputView;

    @BindView(R.id.warning_text)
    TextView warningTextView;

    @BindView(R.id.warning_container)
    View warningContainerView;

    /**
     * This ID comes from a different R class than the other views. The binding looks it up as
     * required, so once bound the loader is never null.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    View loader;

    @BindView(R.id.gift_form__container__selected_method)
    View containerSelectedMethod;

    @BindView(R.id.gift_form__label__title)
    TextView titleLabel;
    @Inject
    Bus bus;
    @Inject
    GiftCardFormContract.Presenter presenter;
    /**
     * Created in initializeView and scoped to this fragment. onCardSuccessfulAdded forwards to it,
     * so that callback must come after initializeView.
     */
    private AddCreditCardAnalyticsViewModel addCreditCardAnalyticsViewModel;

    /**
     * The three argument keys must match the ones read in onCreate and getPaymentMethod. A null
     * code leaves the number field empty.
     */
    public static GiftCardFormFragment newInstance(String code, PaymentMethodBO paymentMethodBO, ProcedenceAnalyticsPayment key_procedence) {
        GiftCardFormFragment fragment = new GiftCardFormFragment();
        Bundle b = new Bundle();
        b.putString("data_gift_card_number", code);
        b.putParcelable("data_payment_method", paymentMethodBO);
        b.putSerializable("key_procedence", key_procedence);
        fragment.setArguments(b);
        return fragment;
    }


    /**
     * Falls back to CHECKOUT in onCreate when the arguments carry no origin.
     */
    private ProcedenceAnalyticsPayment procedenceAnalyticsPayment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set, as newInstance does; a fragment built without them fails
        // here.
        String cardCode = getArguments().getString("data_gift_card_number");
        this.procedenceAnalyticsPayment = (ProcedenceAnalyticsPayment) getArguments().getSerializable("key_procedence");
        if (procedenceAnalyticsPayment == null) procedenceAnalyticsPayment = ProcedenceAnalyticsPayment.CHECKOUT;
        // The presenter keeps the card number, and initializeView reads it back through
        // getCardNumber to prefill the form.
        this.presenter.onCreate(cardCode, procedenceAnalyticsPayment, getPaymentMethod());
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_gift_card_from;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void setLoading(boolean loading) {
        // When the fragment is no longer attached to an activity, the loader is left unchanged.
        Activity activity = getActivity();
        if (activity != null) {
            if (loading) {
                this.loader.setVisibility(View.VISIBLE);
            } else {
                this.loader.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        Activity activity = getActivity();
        // The dialog needs an activity, so the message is dropped while the fragment is detached.
        if (activity != null) {
            DialogUtils.createOkDialog(activity, errorMessage, false, null).show();
        }
    }

    @Override
    protected void initializeView() {
        Context context = getContext();
        // With the number already known, focus goes to the code field, but only when accessibility
        // is off, so focus is not moved for screen-reader users.
        if (presenter.getCardNumber() != null) {
            numberInputView.setValue(this.presenter.getCardNumber());
            if (!AccessibilityHelper.isAccessibilityEnabled(context)) {
                codeInputView.requestInputFocus();
            }
        }
        // Caps the number at 16 characters, the same length at which the keyboard screen opens
        // this form.
        numberInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        numberInputView.setHintText(getString(R.string.add_payment_card_number));
        numberInputView.setRequiredInput(true);
        // Both fields send required-field errors to validationError and keystrokes to
        // onTextChanged.
        numberInputView.setRequiredValidationListener(this);
        numberInputView.setInputWatcher(this);
        codeInputView.setHintText(getString(R.string.add_payment_cvv));
        codeInputView.setRequiredInput(true);
        codeInputView.setRequiredValidationListener(this);
        codeInputView.setInputWatcher(this);

        setupHeaderView();

        // Opens the keyboard only when accessibility is off and the resource flag allows it. The
        // call is posted after DELAY_OPEN_KEYBOARD milliseconds instead of running at once.
        if (!AccessibilityHelper.isAccessibilityEnabled(context) && ResourceUtil.getBoolean(R.bool.open_keyboard_after_load_screen)) {
            numberInputView.getInput().requestFocus();
            numberInputView.getInput().postDelayed(() -> KeyboardUtils.showSoftKeyboard(numberInputView.getInput()), AppConstants.DELAY_OPEN_KEYBOARD.intValue());
        }

        // Replaces the title text for these two countries, but only when the layout contains a
        // title view.
        if (CountryUtils.isIsrael() || CountryUtils.isMorocco()) {
            if (titleLabel != null) {
                titleLabel.setText(ResourceUtil.getString(R.string.enter_voucher_details));
            }
        }

        addCreditCardAnalyticsViewModel = ViewModelProviders.of(this).get(AddCreditCardAnalyticsViewModel.class);

        setUpAccessibility();
    }

    /**
     * Stops early when the layout lacks the name or description label, when there are no
     * arguments, or when the method or store is null. The description label is hidden when the
     * description is empty. The logo URL is the store's static URL followed by the method's image
     * path.
     */
    private void setupHeaderView() {

        StoreBO storeBO = StoreUtils.getStore();

        if (nameLabel == null || descriptionLabel == null || getArguments() == null){
            return;
        }

        PaymentMethodBO paymentMethod = getPaymentMethod();
        if (paymentMethod == null || storeBO == null){
            return;
        }

        nameLabel.setText(paymentMethod.getName());
        String description = PaymentUtils.getPaymentDescription(paymentMethod.getKind(), paymentMethod.getType());
        if (!TextUtils.isEmpty(description)){
            descriptionLabel.setText(description);
        }

        ViewUtils.setVisible(!TextUtils.isEmpty(description), descriptionLabel);

        String path = storeBO.getStaticUrl() + DIManager.getAppComponent().getMultimediaManager().getPaymentMethodImagePath(paymentMethod);
        ImageLoaderExtension.loadImage(logoImage, path);
    }

    /**
     * Returns null when there are no arguments or the parcelable key is missing.
     */
    private PaymentMethodBO getPaymentMethod(){
        return getArguments() != null ? (PaymentMethodBO) getArguments().getParcelable("data_payment_method") : null;
    }

    private void setUpAccessibility() {
        if (nameLabel != null && containerSelectedMethod != null) {

            // Content description combines the method name with the "payment method" label
            StringBuilder accessibilityString = new StringBuilder();
            StringBuilderExtensions.addPreparedContent(accessibilityString, nameLabel.getText(), getString(R.string.payment_method));

            containerSelectedMethod.setContentDescription(accessibilityString);
        }
    }

    /**
     * The non-short-circuit & runs both validations, so both fields show their errors at once. For
     * example, an invalid number with a valid code tracks card_number only, returns false and asks
     * to show the warning.
     */
    public Boolean checkValidations() {
        Boolean resultNumber = this.numberInputView.validate();
        if (!resultNumber) presenter.trackFormError("card_number", ErrorField.CARD_NUMBER);
        Boolean resultCode = this.codeInputView.validate();
        Boolean result = resultNumber & resultCode;
        // A CVV error is tracked only when the code field itself failed.
        if (!resultCode) presenter.trackFormError("cvv", ErrorField.CVV);
        this.showWarningMessage(!(result));
        return result;
    }

    /**
     * The container shows only when an error is requested and the warning text is non-empty.
     * Passing false always hides it.
     */
    public void showWarningMessage(Boolean isError) {
        ViewUtils.setVisible(this.warningTextView != null && isError && !TextUtils.isEmpty(this.warningTextView.getText().toString()), this.warningContainerView);
    }


    /**
     * Removes spaces from the number, so "1234 5678" becomes "12345678". The code is taken as
     * typed.
     */
    public PaymentGiftCardBO getPaymentGiftCard() {
        String cardNumber = this.numberInputView.getValue().replace(" ", "");
        String cvv = this.codeInputView.getValue();
        return new PaymentGiftCardBO(cardNumber, cvv);
    }

    @Override
    public String getMandatoryField() {
        return null;
    }

    @Override
    public String getErrorField() {
        return null;
    }

    /**
     * The warning text is replaced even with an empty error, but the box opens only for a
     * non-empty one.
     */
    @Override
    public void validationError(String error) {
        if (this.warningTextView != null) {
            this.warningTextView.setText(error);
            if (!TextUtils.isEmpty(error))
                this.showWarningMessage(true);
        }
    }

    /**
     * This setter and the following contract members down to setExpireDate have empty bodies, so
     * presenter calls to them change nothing on this screen.
     */
    @Override
    public void setCardNumberFocusListener(View.OnFocusChangeListener listener) {

    }

    @Override
    public void clearField() {

    }

    @Override
    public void setCardNumber(String cardNumber) {

    }

    @Override
    public void setCVV(String cvv) {

    }

    @Override
    public void setNifNie(String nifNie) {

    }

    @Override
    public void setHolder(String holder) {

    }

    @Override
    public void setExpireDate(Integer month, Integer year) {

    }

    /**
     * Any change in either field hides the warning box until the next failed validation.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.showWarningMessage(false);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Closes the screen through the activity's back handling once the card is in the wallet.
     */
    @Override
    public void onCardAddedToWallet() {
        Activity activity = getActivity();
        if (activity != null)
            activity.onBackPressed();
    }

    @Override
    public void onCardSuccessfulAdded(PaymentAnalyticsType paymentType, PaymentListPresenter.PaymentMode paymentMode, PaymentMethodBO paymentMethodBO) {
        addCreditCardAnalyticsViewModel.onCardSuccessfulAdded(paymentType, paymentMode, paymentMethodBO);
    }

    @OnClick(R.id.add_card_card_save)
    @Optional
    public void clickOnCardSave() {
        if (!BrandsUtils.isStradivarius()){
            if (ViewUtils.canUse(getActivity()) && getActivity() instanceof GiftCardFormActivity){
                ((GiftCardFormActivity) getActivity()).onOkButtonClick();
            }
        }else{
            PaymentGiftCardBO paymentGiftCard = getPaymentGiftCard();
            this.presenter.onOkButtonClick(paymentGiftCard);
        }

    }

    /**
     * Replaces the activity's main_content container. It fades unless custom slide animations are
     * requested and adds to the back stack under the tag only on request. It assumes the fragment
     * is attached, because getActivity is dereferenced.
     */
    protected void setFragment(Fragment fragment, String tag, boolean addToBackStack, boolean customAnims) {
        if (fragment != null && getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

            if (!customAnims) {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            } else {
                transaction.setCustomAnimations(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit);
            }

            transaction.replace(R.id.main_content, fragment, tag);
            if (addToBackStack) {
                transaction.addToBackStack(tag);
            }

            transaction.commit();
        }
    }
}
