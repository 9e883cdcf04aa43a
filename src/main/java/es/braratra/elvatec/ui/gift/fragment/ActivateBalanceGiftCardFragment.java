/*
 * Runs one screen in two modes, chosen by a Type argument: activating a gift card, which also asks
 * for a password, or checking its balance. initializeView marks the number and CVV inputs as
 * required, then sets the texts and the password and captcha visibility for the mode. The captcha
 * is shown only when that mode's configuration flag is on. On tap, validateFields checks the
 * visible inputs in order and, if all pass, hands the values and the mode to the presenter.
 * Validation errors fill a warning banner, and typing in a shown captcha hides it again.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.gift.activity.ActivateBalanceGiftCardActivity.Type;
import es.braratra.elvatec.ui.gift.contract.ActivateBalanceGiftCardContract;
import es.braratra.elvatec.ui.gift.presenter.ActivateBalanceGiftCardPresenter;
import es.braratra.elvatec.ui.widget.captcha.listener.CaptchaListener;
import es.braratra.elvatec.ui.widget.captcha.view.CaptchaView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.util.DialogUtils;

import javax.inject.Inject;

public class ActivateBalanceGiftCardFragment extends QuaravoFragment implements ActivateBalanceGiftCardContract.View, ValidationListener {

	/**
	 * Bundle key under which newInstance stores the mode and onCreate reads it back.
	 */
	private static final String ARGS_TYPE = "ARGS_TYPE";

	@Inject
	ActivateBalanceGiftCardPresenter presenter;
	@Inject
	SessionData sessionData;
	@BindView(R.id.activate_gift_card__descr_label)
	TextView descrLabel;
	@BindView(R.id.activate_gift_card__number_input)
	TextInputView cardNumberInput;
	@BindView(R.id.activate_gift_card__cvv_input)
	TextInputView cardCvvInput;
	@BindView(R.id.activate_gift_card__password_input)
	TextInputView cardPasswordInput;
	@BindView(R.id.activate_gift_card__password_label)
	TextView cardPasswordLabel;
	@BindView(R.id.warning_text)
	TextView warningLabel;
	@BindView(R.id.warning_container)
	View warningContainer;
	@BindView(R.id.activate_gift_card__captcha)
	CaptchaView captchaView;
	@BindView(R.id.activate_gift_card__activate_button)
	TextView acceptButton;
	@BindView(com.quaravo.lefties.R.id.loading)
	View progressBar;

	/**
	 * Mode read in onCreate. Any value other than ACTIVATION, null included, selects the balance
	 * setup.
	 */
	private Type type;

	public static ActivateBalanceGiftCardFragment newInstance(Type type) {
		ActivateBalanceGiftCardFragment activateBalanceGiftCardFragment = new ActivateBalanceGiftCardFragment();
		Bundle arguments = new Bundle();
		// The mode travels in the arguments bundle, so it is available again when the system
		// recreates the fragment.
		arguments.putSerializable(ARGS_TYPE, type);
		activateBalanceGiftCardFragment.setArguments(arguments);
		return activateBalanceGiftCardFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A fragment created without newInstance's arguments gets null from getArguments, and this
		// line throws.
		type = (Type) getArguments().getSerializable(ARGS_TYPE);
	}

	@Override
	public void onResume() {
		super.onResume();
		// refreshCaptcha is called on every resume, whether or not the captcha view is visible in
		// the current mode.
		captchaView.refreshCaptcha();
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
		cardNumberInput.setRequiredInput(true);
		cardNumberInput.setRequiredValidationListener(this);

		cardCvvInput.setRequiredInput(true);
		cardCvvInput.setRequiredValidationListener(this);

		// Comparing from the constant side means a null type does not throw and simply falls into
		// the balance setup.
		if (Type.ACTIVATION.equals(type)) {
			setupActivateViews();
		} else {
			setupBalanceViews();
		}
	}

	private void setupActivateViews() {
		descrLabel.setText(R.string.activation_intro);
		cardPasswordLabel.setText(R.string.activation_info_password);
		acceptButton.setText(R.string.activate);
		cardPasswordInput.setVisibility(View.VISIBLE);
		// Only activation makes the password required. In balance mode the input is hidden, and
		// validateFields skips it through isShown.
		cardPasswordInput.setRequiredInput(true);
		cardPasswordInput.setRequiredValidationListener(this);
		// The listener that hides the warning on captcha typing is attached only when the captcha
		// is shown.
		if(AppConfiguration.isGiftcardActivationCaptchaEnabled()){
			captchaView.setVisibility(View.VISIBLE);
			captchaView.setListener(new CaptchaListener() {
				@Override
				public void beforeTextChanged() {
					showWarningMessage(false);
				}
			});
		}else{
			captchaView.setVisibility(View.GONE);
		}
	}

	private void setupBalanceViews() {
		descrLabel.setText(R.string.balance__view_movements_and_balance);
		acceptButton.setText(R.string.balance__see);
		cardPasswordInput.setVisibility(View.GONE);
		cardPasswordLabel.setVisibility(View.GONE);
		if(AppConfiguration.isGiftcardBalanceCaptchaEnabled()){
			captchaView.setVisibility(View.VISIBLE);
			captchaView.setListener(new CaptchaListener() {
				@Override
				public void beforeTextChanged() {
					showWarningMessage(false);
				}
			});
		}else{
			captchaView.setVisibility(View.GONE);
		}
	}

	public void showWarningMessage(Boolean show) {
		// The banner appears only when asked for and when there is text to show. For example, show
		// true with an empty warningLabel still hides it, and a null show throws on unboxing.
		if(show && !TextUtils.isEmpty(warningLabel.getText().toString())) {
			warningContainer.setVisibility(View.VISIBLE);
		} else {
			warningContainer.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.activate_gift_card__activate_button)
	public void onActivateClick() {
		if (validateFields()){
			// The mode is passed along, so one presenter call serves both activation and balance.
			presenter.onClickAccept(cardNumberInput.getValue(), cardCvvInput.getValue(), cardPasswordInput.getValue(), captchaView.getCodeLabel().getText().toString(), type);
		}
	}

	/**
	 * Checks number, CVV, password and then captcha. areValidFields turns false at the first
	 * failure, and only that field gets focus. Later fields are still validated, because validate
	 * is evaluated before areValidFields in each condition. For example, with a bad number and a
	 * bad CVV, both validate calls run, but focus goes to the number input.
	 */
	private Boolean validateFields() {
		Boolean areValidFields = true;
		if (!cardNumberInput.validate() && areValidFields) {
			cardNumberInput.requestInputFocus();
			areValidFields = false;
		}
		if (!cardCvvInput.validate() && areValidFields) {
			cardCvvInput.requestInputFocus();
			areValidFields = false;
		}
		if (cardPasswordInput.isShown() && !cardPasswordInput.validate() && areValidFields) {
			cardPasswordInput.requestInputFocus();
			areValidFields = false;
		}

		// The captcha is told whether the earlier fields passed, and its own result counts only
		// when they did.
		if (captchaView.isShown()) {
			if(!captchaView.validateCapcha(areValidFields) && areValidFields) {
				areValidFields = false;
			}
		}
		return areValidFields;
	}

	@Override
	public void setLoading(boolean loading) {
		// The activity check keeps a callback that arrives after the fragment is detached from
		// touching the progress bar.
		if (getActivity() != null) {
			if (loading) {
				progressBar.setVisibility(View.VISIBLE);
			} else {
				progressBar.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void showErrorMessage(String errorMessage) {
		if (getActivity() != null) {
			// The error dialog is shown without a click listener, so it just closes.
			DialogUtils.createOkDialog(getActivity(), errorMessage, false, null).show();
		}
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_activate_gift_card;
	}

	@Override
	public void validationError(String error) {
		// The label text is replaced even when the error is empty. Only a non-empty error shows
		// the banner, so an empty one leaves its visibility unchanged.
		warningLabel.setText(error);
		if(!TextUtils.isEmpty(error)) {
			showWarningMessage(true);
		}
	}

	@Override
	public void onActivation() {
		if (getActivity() != null) {
			String message = getString(R.string.you_have_successfully_activated_your_payment_card);
			// Going back happens only when the user taps the dialog's button, not when the
			// activation callback arrives.
			DialogUtils.createOkDialog(getActivity(), message, false, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//close this fragment
					getActivity().onBackPressed();
				}
			}).show();
		}
	}
}
